/*
 * Reads a class element of an object model into a _Class. unmarshal sends each child element, by
 * name, to a text field, the empty flag, the attribute list or the shared child/either list. The
 * getters expose the lists as unmodifiable views. setContentModelText lets a later step replace
 * the content model text.
 */
package com.borland.xml.toolkit.generator.model;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A class element: name, tag_name, content_model, child and either
 * elements, an optional empty element, and attribute elements.
 */
public class _Class extends XmlObject {

    protected String _name;
    protected String _tagNameText;
    protected String _contentModel;
    // child 'Child' and 'Either' objects in document order
    protected ArrayList _objChildEither = new ArrayList();
    protected EmptyElement _objEmpty;
    protected ArrayList _objAttribute = new ArrayList();

    public String getNameText() {
        return _name;
    }

    public String getTagNameText() {
        return _tagNameText;
    }

    public String getContentModelText() {
        return _contentModel;
    }

    /**
     * Overwrites whatever content_model text was read. The tests expect OM2Dtd.updateContentModel
     * to store values such as "(#PCDATA)" or "EMPTY" here.
     */
    public void setContentModelText(String value_) {
        _contentModel = value_;
    }

    /** @return the Child and Either objects in document order */
    public List getChildEitherList() {
        return Collections.unmodifiableList(_objChildEither);
    }

    /** @return the empty element, or null when the class has none */
    public EmptyElement getEmpty() {
        return _objEmpty;
    }

    public List getAttributeList() {
        return Collections.unmodifiableList(_objAttribute);
    }

    public static _Class unmarshal(Element elem) {
        if (elem == null) {
            return null;
        }
        _Class __objClass = new _Class();
        for (Object __obj : elem.getChildObjects()) {
            if (!(__obj instanceof Element __e)) {
                continue;
            }
            switch (__e.getName()) {
                case "name" -> __objClass._name = __e.getText();
                case "tag_name" -> __objClass._tagNameText = __e.getText();
                case "content_model" -> __objClass._contentModel = __e.getText();
                // The anonymous subclass supplies the tag name "empty" that the abstract
                // EmptyElement needs. unmarshal turns it on, so getEmpty returns non-null only
                // when an empty element was present.
                case "empty" -> __objClass._objEmpty = EmptyElement.unmarshal(__e, new EmptyElement() {
                    public String get_TagName() {
                        return "empty";
                    }
                });
                case "attribute" -> __objClass._objAttribute.add(Attribute.unmarshal(__e));
                // Every other name goes to unmarshalChildEither, which keeps child and either
                // elements in document order and drops anything else.
                default -> Either.unmarshalChildEither(__e, __objClass._objChildEither);
            }
        }
        return __objClass;
    }

    public static String _tagName = "class";

    public String get_TagName() {
        return _tagName;
    }
}
