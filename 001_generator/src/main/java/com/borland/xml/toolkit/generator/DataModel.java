package com.borland.xml.toolkit.generator;

import com.borland.xml.toolkit.generator.model.Child;
import com.borland.xml.toolkit.generator.model.Either;
import com.borland.xml.toolkit.generator.model.ObjectModel;
import com.borland.xml.toolkit.generator.model._Class;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The classes of an object model, which must have a root class: one that no child names. */
public class DataModel {

    /** Thrown when every class of the model is the child of another, or there is no class. */
    public static class MissingRootClassException extends Exception {
        public MissingRootClassException(String message) {
            super(message);
        }
    }

    private final List<_Class> classList;

    public DataModel(ObjectModel om) throws MissingRootClassException {
        classList = om.get_ClassList();
        Set<String> childNames = new HashSet<>();
        for (_Class theClass : classList) {
            addChildNames(theClass.getChildEitherList(), childNames);
        }
        for (_Class theClass : classList) {
            if (!childNames.contains(theClass.getNameText())) {
                return;
            }
        }
        throw new MissingRootClassException("The object model has no root class, a class that no child names");
    }

    private static void addChildNames(List childEitherList, Set<String> childNames) {
        for (Object childEither : childEitherList) {
            if (childEither instanceof Child child) {
                childNames.add(child.getNameText());
            } else {
                Either either = (Either) childEither;
                if (either.getLeft() != null) {
                    addChildNames(either.getLeft().getChildEitherList(), childNames);
                }
                if (either.getRight() != null) {
                    addChildNames(either.getRight().getChildEitherList(), childNames);
                }
            }
        }
    }

    /** @return the class whose name is name, or null */
    public _Class findClass(String name) {
        for (_Class theClass : classList) {
            if (name.equals(theClass.getNameText())) {
                return theClass;
            }
        }
        return null;
    }
}
