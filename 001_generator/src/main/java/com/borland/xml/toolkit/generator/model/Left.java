/*
 * Unmarshals a left element by handing a new Left to the shared EitherSide reader, which fills its
 * child and either list.
 */
package com.borland.xml.toolkit.generator.model;

import com.borland.xml.toolkit.Element;

/** The left side of an either. */
public class Left extends EitherSide {

    public static Left unmarshal(Element elem) {
        return (Left) EitherSide.unmarshal(elem, new Left());
    }

    public static String _tagName = "left";

    public String get_TagName() {
        return _tagName;
    }
}
