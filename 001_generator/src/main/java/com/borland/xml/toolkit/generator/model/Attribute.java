/*
 * Turns an attribute element of an object-model file into a data object. unmarshal walks the
 * element's child elements once and copies each known child's text into the matching field. The
 * get…Text methods then return those fields unchanged.
 */
package com.borland.xml.toolkit.generator.model;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.XmlObject;

/**
 * An attribute element of a class: name, type, default_type, default_value,
 * property_name and value_type.
 */
public class Attribute extends XmlObject {

    /**
     * A field stays null when its child element is absent, so any getter can return null.
     */
    protected String _name;
    protected String _type;
    protected String _defaultType;
    protected String _defaultValue;
    protected String _propertyName;
    protected String _valueType;

    public String getNameText() {
        return _name;
    }

    public String getTypeText() {
        return _type;
    }

    public String getDefaultTypeText() {
        return _defaultType;
    }

    public String getDefaultValueText() {
        return _defaultValue;
    }

    public String getPropertyNameText() {
        return _propertyName;
    }

    public String getValueTypeText() {
        return _valueType;
    }

    public static Attribute unmarshal(Element elem) {
        if (elem == null) {
            return null;
        }
        Attribute __objAttribute = new Attribute();
        for (Object __obj : elem.getChildObjects()) {
            // Comment children are skipped, because only child elements carry values.
            if (!(__obj instanceof Element __e)) {
                continue;
            }
            // Each recognised name overwrites its field, so a repeated name keeps its last value.
            // For example, type children "CDATA" then "ID" leave _type as "ID". Unknown names fall
            // to default and are ignored.
            switch (__e.getName()) {
                case "name" -> __objAttribute._name = __e.getText();
                case "type" -> __objAttribute._type = __e.getText();
                case "default_type" -> __objAttribute._defaultType = __e.getText();
                case "default_value" -> __objAttribute._defaultValue = __e.getText();
                case "property_name" -> __objAttribute._propertyName = __e.getText();
                case "value_type" -> __objAttribute._valueType = __e.getText();
                default -> { }
            }
        }
        return __objAttribute;
    }

    public static String _tagName = "attribute";

    public String get_TagName() {
        return _tagName;
    }
}
