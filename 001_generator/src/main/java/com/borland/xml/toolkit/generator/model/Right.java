/*
 * Unmarshals a right element by handing a new Right to the shared EitherSide reader, which fills
 * its child and either list.
 */
package com.borland.xml.toolkit.generator.model;

import com.borland.xml.toolkit.Element;

/** The right side of an either. */
public class Right extends EitherSide {

    public static Right unmarshal(Element elem) {
        return (Right) EitherSide.unmarshal(elem, new Right());
    }

    public static String _tagName = "right";

    public String get_TagName() {
        return _tagName;
    }
}
