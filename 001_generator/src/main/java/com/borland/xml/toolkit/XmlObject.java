package com.borland.xml.toolkit;

import java.util.List;

/**
 * Base of every data class that stands for one XML element. It keeps the
 * comments found in front of the element and those at the bottom of it.
 */
public abstract class XmlObject {

    private XmlObject _parent;
    private List _comments;
    private List _bottomComments;

    public void _setParent(XmlObject parent) {
        _parent = parent;
    }

    /** @return the comments in front of this element, or null */
    public List _marshalCommentList() {
        return _comments;
    }

    public void _unmarshalCommentList(List comments) {
        _comments = comments;
    }

    /** @return the comments after the last child of this element, or null */
    public List _marshalBottomCommentList() {
        return _bottomComments;
    }

    public void _unmarshalBottomCommentList(List comments) {
        _bottomComments = comments;
    }

    /** @return the name of the element this object stands for */
    public abstract String get_TagName();
}
