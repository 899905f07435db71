package com.borland.xml.toolkit;

/** An element without content, whose presence is a flag that is on. */
public abstract class EmptyElement extends XmlObject {

    private boolean state;

    public EmptyElement() {
        this(true);
    }

    public EmptyElement(boolean state) {
        this.state = state;
    }

    public boolean isOn() {
        return state;
    }

    public Element marshal() {
        return new Element(get_TagName());
    }

    /** @return obj, which is on, or null when elem is null */
    public static EmptyElement unmarshal(Element elem, EmptyElement obj) {
        if (elem == null) {
            return null;
        }
        obj.state = true;
        return obj;
    }
}
