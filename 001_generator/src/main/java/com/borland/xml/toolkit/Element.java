package com.borland.xml.toolkit;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/** An XML element: its name, attributes, text, and child elements and comments in document order. */
public class Element {

    private final String name;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final List<Object> children = new ArrayList<>();
    private String text = "";

    public Element(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** @return the attribute's value, or null when the element has no such attribute */
    public String getAttribute(String name) {
        return attributes.get(name);
    }

    /** @param attribute what {@link Attribute#marshal()} returns; null adds nothing */
    public void addAttribute(Attribute attribute) {
        if (attribute != null) {
            attributes.put(attribute.getName(), attribute.getValue());
        }
    }

    /** @param comments a list of {@link Comment}s, or null */
    public void addComment(List comments) {
        if (comments != null) {
            children.addAll(comments);
        }
    }

    public void addContent(Element child) {
        children.add(child);
    }

    /** @return the child elements and comments in document order */
    public List getChildObjects() {
        return children;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** Reads an XML file with the JDK's parser into a tree of Elements. */
    public static Element parse(File file) throws IOException {
        try {
            return of(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(file).getDocumentElement());
        } catch (SAXException | ParserConfigurationException e) {
            throw new IOException(file + ": " + e.getMessage(), e);
        }
    }

    private static Element of(Node node) {
        Element elem = new Element(node.getNodeName());
        StringBuilder text = new StringBuilder();
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            switch (child.getNodeType()) {
                case Node.ELEMENT_NODE -> elem.addContent(of(child));
                case Node.COMMENT_NODE -> elem.children.add(new Comment(child.getNodeValue()));
                case Node.TEXT_NODE, Node.CDATA_SECTION_NODE -> text.append(child.getNodeValue());
                default -> { }
            }
        }
        for (int i = 0; i < node.getAttributes().getLength(); i++) {
            Node attribute = node.getAttributes().item(i);
            elem.attributes.put(attribute.getNodeName(), attribute.getNodeValue());
        }
        elem.text = text.toString();
        return elem;
    }
}
