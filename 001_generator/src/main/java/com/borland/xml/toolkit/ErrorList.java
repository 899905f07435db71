package com.borland.xml.toolkit;

import java.util.ArrayList;

/** The errors that a validate method found. */
public class ErrorList extends ArrayList {

    /** Adds the errors of a child; a child that is valid returns null and adds nothing. */
    public boolean add(ErrorList errors) {
        return errors != null && addAll(errors);
    }
}
