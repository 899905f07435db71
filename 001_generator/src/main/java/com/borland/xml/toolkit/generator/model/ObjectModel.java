package com.borland.xml.toolkit.generator.model;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.XmlObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The root element object_model, holding class elements. */
public class ObjectModel extends XmlObject {

    // child '_Class' objects
    protected ArrayList _objClass = new ArrayList();

    /** @return an unmodifiable list of the _Class objects, in document order */
    public List get_ClassList() {
        return Collections.unmodifiableList(_objClass);
    }

    /** Reads an object-model file. */
    public static ObjectModel unmarshal(File file) throws IOException {
        return unmarshal(Element.parse(file));
    }

    public static ObjectModel unmarshal(Element elem) {
        if (elem == null) {
            return null;
        }
        ObjectModel __objObjectModel = new ObjectModel();
        for (Object __obj : elem.getChildObjects()) {
            if (__obj instanceof Element __e && __e.getName().equals(_Class._tagName)) {
                __objObjectModel._objClass.add(_Class.unmarshal(__e));
            }
        }
        return __objObjectModel;
    }

    public static String _tagName = "object_model";

    public String get_TagName() {
        return _tagName;
    }
}
