package com.borland.xml.toolkit;

/**
 * An attribute of a data class. Its value is the default value until one is
 * set.
 */
public class Attribute {

    private final String name;
    private final String defaultValue;
    private String value;

    /**
     * @param name         attribute name
     * @param type         DTD type, such as CDATA or ID
     * @param defaultType  DTD default type, such as REQUIRED
     * @param defaultValue value while none is set
     */
    public Attribute(String name, String type, String defaultType, String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value == null ? defaultValue : value;
    }

    /** @param value the value, or null to fall back to the default value */
    public void setValue(String value) {
        this.value = value;
    }

    /** @return this attribute, or null when no value is set, so that it is left out */
    public Attribute marshal() {
        return value == null ? null : this;
    }
}
