package com.borland.xml.toolkit;

/** An element that holds text only. */
public abstract class TextElement extends XmlObject {

    private String text;

    public TextElement() {
    }

    public TextElement(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public Element marshal() {
        Element elem = new Element(get_TagName());
        elem.setText(text);
        return elem;
    }

    /**
     * Reads the text of elem into obj.
     *
     * @return obj, or null when elem is null
     */
    public static TextElement unmarshal(Element elem, TextElement obj) {
        if (elem == null) {
            return null;
        }
        obj.text = elem.getText();
        return obj;
    }
}
