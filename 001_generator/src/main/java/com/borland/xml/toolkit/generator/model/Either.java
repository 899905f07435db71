package com.borland.xml.toolkit.generator.model;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.XmlObject;

import java.util.List;

/** An either element: a choice between its left and right, with an optional operator. */
public class Either extends XmlObject {

    protected String _operator;
    protected Left _objLeft;
    protected Right _objRight;

    public Left getLeft() {
        return _objLeft;
    }

    public Right getRight() {
        return _objRight;
    }

    /** @return optional, zero-or-more, one-or-more, or null */
    public String getOperatorText() {
        return _operator;
    }

    public static Either unmarshal(Element elem) {
        if (elem == null) {
            return null;
        }
        Either __objEither = new Either();
        for (Object __obj : elem.getChildObjects()) {
            if (!(__obj instanceof Element __e)) {
                continue;
            }
            switch (__e.getName()) {
                case "operator" -> __objEither._operator = __e.getText();
                case "left" -> __objEither._objLeft = Left.unmarshal(__e);
                case "right" -> __objEither._objRight = Right.unmarshal(__e);
                default -> { }
            }
        }
        return __objEither;
    }

    /** Adds a child or either element to list, as a Child or Either; other elements add nothing. */
    static void unmarshalChildEither(Element elem, List list) {
        if (elem.getName().equals(Child._tagName)) {
            list.add(Child.unmarshal(elem));
        } else if (elem.getName().equals(_tagName)) {
            list.add(unmarshal(elem));
        }
    }

    public static String _tagName = "either";

    public String get_TagName() {
        return _tagName;
    }
}
