package com.borland.xml.toolkit;

/** An XML comment among the children of an {@link Element}. */
public class Comment {

    private final String text;

    public Comment(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
