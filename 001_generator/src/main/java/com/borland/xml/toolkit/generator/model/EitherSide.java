package com.borland.xml.toolkit.generator.model;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A side of an either, {@link Left} or {@link Right}: child and either elements. */
public abstract class EitherSide extends XmlObject {

    // child 'Child' and 'Either' objects in document order
    protected ArrayList _objChildEither = new ArrayList();

    public List getChildEitherList() {
        return Collections.unmodifiableList(_objChildEither);
    }

    /** Reads the child and either elements of elem into obj; returns obj, or null when elem is null. */
    static EitherSide unmarshal(Element elem, EitherSide obj) {
        if (elem == null) {
            return null;
        }
        for (Object __obj : elem.getChildObjects()) {
            if (__obj instanceof Element __e) {
                Either.unmarshalChildEither(__e, obj._objChildEither);
            }
        }
        return obj;
    }
}
