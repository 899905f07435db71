/*
 * Reads a child element of an object model into a Child that holds the name of a class and an
 * optional operator text.
 */
package com.borland.xml.toolkit.generator.model;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.XmlObject;

/** A child element: the name of a class, and an optional operator. */
public class Child extends XmlObject {

    protected String _name;
    protected String _operator;

    public String getNameText() {
        return _name;
    }

    /** @return optional, zero-or-more, one-or-more, or null */
    public String getOperatorText() {
        return _operator;
    }

    public static Child unmarshal(Element elem) {
        if (elem == null) {
            return null;
        }
        Child __objChild = new Child();
        // Anything other than a name or operator element is ignored, comments included. A repeated
        // name or operator keeps its last text, and an absent one leaves its field null.
        for (Object __obj : elem.getChildObjects()) {
            if (__obj instanceof Element __e && __e.getName().equals("name")) {
                __objChild._name = __e.getText();
            } else if (__obj instanceof Element __e && __e.getName().equals("operator")) {
                __objChild._operator = __e.getText();
            }
        }
        return __objChild;
    }

    public static String _tagName = "child";

    public String get_TagName() {
        return _tagName;
    }
}
