/*
 * Turns an ObjectModel into DTD text, with one <!ELEMENT> declaration per _Class and one
 * <!ATTLIST> line per attribute. traverseOM(om) builds that text, and traverseChildEitherList
 * recursively renders each class's Child and Either nodes as content-model groups. The overload
 * taking a length rewraps the finished text to that width. updateContentModel regenerates the DTD
 * and parses each class's content model back out of it. main prints the DTD built from the file
 * named by the first argument.
 */
package com.borland.xml.toolkit.generator;

import com.borland.xml.toolkit.generator.model.Attribute;
import com.borland.xml.toolkit.generator.model.Child;
import com.borland.xml.toolkit.generator.model.Either;
import com.borland.xml.toolkit.generator.model.Left;
import com.borland.xml.toolkit.generator.model.ObjectModel;
import com.borland.xml.toolkit.generator.model.Right;
import com.borland.xml.toolkit.generator.model._Class;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class OM2Dtd {

    /**
     * Any failure, including a missing first argument or an unmarshal error, is caught and printed
     * as a stack trace, so nothing reaches standard output in that case.
     */
    public static void main(String args[])
    {
        try {

            ObjectModel om =
                ObjectModel.unmarshal(new File(args[0]));
            StringBuffer content = traverseOM(om);

            System.out.println(content.toString());

       } catch (Exception ex) {
            ex.printStackTrace();
       }
    }

    /** Updates the ContentModelText of every _Class in the given object
      * model. The object model is traversed to generate the DTD, and each
      * _Class gets the content model found in the DTD for its tag name.
      * @param om object model whose _ClassList is updated
      */

    public static void updateContentModel(ObjectModel om) {
        // Generation or lookup failures are only printed; classes updated before an exception keep
        // their new text, and later ones keep their old text.
        try {
            // traverse the object model passed in and generate the Dtd from it
            StringBuffer buffer = OM2Dtd.traverseOM(om);
            String content = buffer.toString();
            // Search buffer for ClassList tag names and pull out the
            // content model from the DTD and set the value
            for (_Class currentClass : (List<_Class>) om.get_ClassList()) {
                String tagName = currentClass.getTagNameText();
                String contentModelFromDTD = getContentModel(content, tagName);
                    currentClass.setContentModelText(contentModelFromDTD);
            }
        }
        catch (Exception exc) {
            exc.printStackTrace();
        }
    }


    // Extracts the content model of the <!ELEMENT> declaration for the given tag name
    private static String getContentModel(String content, String tagName) {
        // The trailing space in the search text stops "book" from matching "bookList". For
        // "<!ELEMENT book (title, author*)>\n", end is the '>' before the newline. closePos is 14,
        // so the second substring runs from 15 up to but not including the '>', giving "(title,
        // author*)". If the tag is absent, start is -1 and the substring throws.
        int start = content.indexOf("<!ELEMENT " + tagName + " ");
        int end = content.indexOf(">\n", start);

        String elementEntry = content.substring(start, end+1);
        int closePos = ("<!ELEMENT "+ tagName).length();

        String contentModel = elementEntry.substring(closePos+1,
            elementEntry.length()-1);
        return contentModel;
    }

    /**
     * Generates the DTD and wraps lines longer than the given length at
     * spaces, indenting the continuation lines.
     */
    public static StringBuffer traverseOM(ObjectModel om, int length) throws DataModel.MissingRootClassException {

        // Only newline-terminated text is processed; every entry from traverseOM ends in ">\n", so
        // nothing is dropped. Each line is indented by the index of its second space, which is the
        // column just after the tag name.
        StringBuffer buffer = traverseOM(om);
        String output = buffer.toString();
        StringBuffer outputBuff = new StringBuffer();
        int current    = 0;
        int next_pos   = 0;
        int limit_size = length;
        boolean first = true;

        // This while loop will traverse through the output and anytime
        // another line is encountered add it to the outputBuff
        while (output.indexOf("\n", next_pos) != -1) {
           current = next_pos;
           next_pos = output.indexOf("\n", next_pos);
           next_pos += 1;

           String currentString = output.substring(current, next_pos);

           int first_space_at = currentString.indexOf(" ");
           int spaces_start = currentString.indexOf(" ", first_space_at + 1);

           StringBuffer spaceBuff = new StringBuffer();
           // When the line has only one space, spaces_start is -1, this loop adds nothing, and
           // continuation lines get no indentation.
           for (int s = 0; s < spaces_start; s++) {
               spaceBuff.append(" ");
           }
           String extraSpaces = spaceBuff.toString();

           first = true;
           int limit_copy = limit_size;
           int space_pos = 0;
           // Each cut is made at the first space at or after the limit, so a segment can exceed
           // the width when no space falls exactly at it. When no space remains, the whole rest is
           // taken, and no newline is added because the line's own "\n" is already inside it.
           while (currentString.length() > limit_copy) {
               space_pos = currentString.indexOf(" ", limit_copy);
               if (space_pos == -1)
                   space_pos = currentString.length();
               String temp = currentString.substring(0, space_pos);
               if (first == true) {
                   outputBuff.append(temp);
                   if (space_pos != currentString.length()) {
                       outputBuff.append("\n");
                   }
                   first = false;
                   // Continuation lines get a smaller limit so that indentation plus text aims at
                   // the same total width. The floor of 1 keeps indexOf from starting at zero or a
                   // negative position when the indentation exceeds the width.
                   limit_copy = Math.max(limit_size - spaces_start, 1);
               } else {
                   outputBuff.append(extraSpaces).append(temp);
                   if (space_pos != currentString.length()) {
                       outputBuff.append("\n");
                   }

               }
               // The remainder keeps the space it was cut at, so continuation text starts one
               // column after the indentation. When the cut was at the end, the remainder is empty
               // and the final append below is skipped.
               currentString = currentString.substring(space_pos, currentString.length());

           } //while currentString
           if (!currentString.equalsIgnoreCase("")) {
               if (first == true) {
                   outputBuff.append(currentString);
               } else {
                   outputBuff.append(extraSpaces).append(currentString);
               }
               // if currentString was not empty
           }
        } //while next_pos / output
        return outputBuff;
    }

    /**
     * DataModel may throw MissingRootClassException, and that exception propagates to the caller.
     * Classes with a non-empty child list go in the first buffer and all others in the second,
     * which is appended last. Within each group, order follows _ClassList.
     */
    public static StringBuffer traverseOM(ObjectModel om)
        throws DataModel.MissingRootClassException
    {
        StringBuffer entriesWithChildren = new StringBuffer();
        StringBuffer entriesWithoutChildren = new StringBuffer();

        DataModel	dataModel	=	new DataModel(om);

        // get a list of _Classes
        List classList = om.get_ClassList();
        Iterator classListIterator = classList.iterator();

        // iterate through the list and get needed info
        while(classListIterator.hasNext())
        {
            _Class	theClass	=	(_Class) classListIterator.next();
            String tagName = theClass.getTagNameText();

            // get a list of ChildEitherTypes which will have Children
            List childEitherList = theClass.getChildEitherList();

            // print out all the content model information
            // if this class has Children append this information to the entriesWithChildren buffer
            // if it has no children append the content model to entriesWithoutChildren bufer
            if(childEitherList != null && childEitherList.size() > 0) {
                entriesWithChildren.append("<!ELEMENT ").append(tagName).append(" ");
                entriesWithChildren.append("(");
                    traverseChildEitherList(dataModel,
                                            entriesWithChildren,
                                            childEitherList);
                entriesWithChildren.append(")");
                entriesWithChildren.append(">\n");
            }
            else {
                // no children need to check for empty option
                if(theClass.getEmpty() != null && theClass.getEmpty().isOn()) {
                    entriesWithoutChildren.append("<!ELEMENT ").append(tagName).append(" ");
                    entriesWithoutChildren.append("EMPTY");
                    entriesWithoutChildren.append(">\n");
                }
                else {
                    entriesWithoutChildren.append("<!ELEMENT ").append(tagName).append(" ");
                    entriesWithoutChildren.append("(#PCDATA)");
                    entriesWithoutChildren.append(">\n");
                }
            }

            // take care of all the attributes for this class
            List attributeList = theClass.getAttributeList();
            if(attributeList != null) {
                Iterator attributeIter = attributeList.iterator();
                while(attributeIter.hasNext()) {
                    Attribute currentAttribute = (Attribute)attributeIter.next();
                    String attrName = currentAttribute.getNameText();
                    String type = currentAttribute.getTypeText();
                    String defaultType = currentAttribute.getDefaultTypeText();
                    String defaultValue = currentAttribute.getDefaultValueText();
                    String propertyName = currentAttribute.getPropertyNameText();
                    String propertyType = currentAttribute.getValueTypeText();

                    // Each attribute goes into the same buffer as its element, so its ATTLIST
                    // lines follow that element's declaration.
                    if(childEitherList != null && childEitherList.size() > 0) {
                        entriesWithChildren.append("<!ATTLIST ").append(tagName).append(" ");
                        entriesWithChildren.append(attrName).append(" ").append(type).append(" ");
                        // Example: defaultType "IMPLIED" alone gives "#IMPLIED>", "FIXED" with
                        // value "1" gives "#FIXED \"1\">", and a value alone gives "\"1\">". With
                        // neither, the line ends with the type, a space, and ">".
                        if(defaultType != null) {
                            entriesWithChildren.append("#").append(defaultType);
                        }
                        if(defaultValue != null) {
                            entriesWithChildren.append(defaultType != null ? " \"" : "\"").append(defaultValue).append("\"");
                        }
                        entriesWithChildren.append(">\n");
                    }
                    else {
                        entriesWithoutChildren.append("<!ATTLIST ").append(tagName).append(" ");
                        entriesWithoutChildren.append(attrName).append(" ").append(type).append(" ");
                        if(defaultType != null) {
                            entriesWithoutChildren.append("#").append(defaultType);
                        }
                        if(defaultValue != null) {
                            entriesWithoutChildren.append(defaultType != null ? " \"" : "\"").append(defaultValue).append("\"");
                        }
                        entriesWithoutChildren.append(">\n");
                    }
                }
            }
        }
        // needs to take the entriesWithoutChildren and add them to entriesWithChildren
        entriesWithChildren.append(entriesWithoutChildren.toString());
        return entriesWithChildren;
    }


    /**
     * Appends the comma-separated items of one list level without outer parentheses; callers and
     * the Either branch supply those. Any entry that is not a Child is cast to Either.
     */
    private static void traverseChildEitherList(DataModel	dataModel,
                                         StringBuffer buffer,
                                         List childEitherList)
    {
        // index counts items already written at this level, so ", " goes only between siblings.
        // Each recursive call starts its own count at zero.
        int index = 0;
        Iterator eitherListIterator = childEitherList.iterator();

        while(eitherListIterator.hasNext())
        {
            // ChildEither for traversal
            Object	childEither	=	eitherListIterator.next();
            if (childEither instanceof Child)
            {
                if(index > 0) {
                    buffer.append(", ");
                }
                Child	child	=	(Child)childEither;
                String childName = child.getNameText();
                String opText = child.getOperatorText();
                // The child's name is resolved through DataModel.findClass, and the found class's
                // tag name is written, so the DTD uses tag names rather than child names.
                buffer.append(dataModel.findClass(childName).getTagNameText());
                if(opText != null) {
                    // Operator text is matched case-insensitively; null or any other value adds no
                    // suffix.
                    if(opText.equalsIgnoreCase("optional"))
                        buffer.append("?");
                    else if(opText.equalsIgnoreCase("zero-or-more"))
                        buffer.append("*");
                    else if(opText.equalsIgnoreCase("one-or-more"))
                        buffer.append("+");
                }
                index++;
            }
            else	//	is an Either
            {
               if(index > 0) {
                   buffer.append(", ");
               }
               Either either = (Either)childEither;
               Left left = either.getLeft();
               Right right = either.getRight();
               String opText = either.getOperatorText();


                    // An Either with left [a], right [b, c] and operator "zero-or-more" renders as
                    // "(a | b, c)*". The " | " is written only when the left side has a list.
                    buffer.append("(");
                if(left != null && left.getChildEitherList() != null) {
                    traverseChildEitherList(dataModel, buffer, left.getChildEitherList());
                    buffer.append(" | ");
                }

                if(right != null && right.getChildEitherList() != null) {
                    traverseChildEitherList(dataModel, buffer, right.getChildEitherList());
                }
                buffer.append(")");

               // The same operator mapping as for a Child applies here, but to the whole
               // parenthesised group.
               if(opText != null) {
                   if(opText.equalsIgnoreCase("optional"))
                       buffer.append("?");
                   else if(opText.equalsIgnoreCase("zero-or-more"))
                       buffer.append("*");
                   else if(opText.equalsIgnoreCase("one-or-more"))
                       buffer.append("+");
               }
               index++;
            }
       }
    }
} // OM2Dtd
