/*
 * Checks OM2Dtd against the sample model in four ways: the DTD text it prints, line wrapping at a
 * width limit, writing content models back into the classes, and refusing a model in which every
 * class is named as a child.
 */
package com.borland.xml.toolkit.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.borland.xml.toolkit.generator.model.ObjectModel;
import com.borland.xml.toolkit.generator.model._Class;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

public class OM2DtdTest {

    private static ObjectModel model() throws Exception {
        // The relative path resolves against the working directory, so these tests expect to run
        // from the module folder.
        return ObjectModel.unmarshal(new File("src/test/resources/model.xml"));
    }

    @Test
    public void printsTheDtdOfAModel() throws Exception {
        assertEquals("<!ELEMENT library (title, book*, note?)>\n"
                + "<!ATTLIST library version CDATA #FIXED \"1.0\">\n"
                + "<!ELEMENT book (title, (author | editor)+, lent?)>\n"
                + "<!ATTLIST book isbn ID #REQUIRED>\n"
                + "<!ELEMENT title (#PCDATA)>\n"
                + "<!ELEMENT author (#PCDATA)>\n"
                + "<!ELEMENT editor (#PCDATA)>\n"
                + "<!ELEMENT note (#PCDATA)>\n"
                + "<!ELEMENT lent EMPTY>\n"
                + "<!ATTLIST lent until CDATA #IMPLIED>\n",
                OM2Dtd.traverseOM(model()).toString());
    }

    /**
     * The timeout turns a wrapping loop that never finishes into a failure rather than a hung
     * build.
     */
    @Test(timeout = 10000)
    public void wrapsLongLinesAtSpaces() throws Exception {
        String dtd = OM2Dtd.traverseOM(model(), 30).toString();
        // Continuation lines are indented to the width of the declaration prefix: 18 spaces for
        // "<!ELEMENT library " and 15 for "<!ELEMENT book ". The substring stops at the title
        // declaration, so only the first two classes are compared.
        assertEquals("<!ELEMENT library (title, book*,\n"
                + "                  note?)>\n"
                + "<!ATTLIST library version CDATA\n"
                + "                  #FIXED \"1.0\">\n"
                + "<!ELEMENT book (title, (author\n"
                + "               | editor)+, lent?)>\n"
                + "<!ATTLIST book isbn ID #REQUIRED>\n",
                dtd.substring(0, dtd.indexOf("<!ELEMENT title")));
        // a limit below the indent puts each word on its own line
        assertEquals("<!ELEMENT library\n"
                + "                  (title,\n"
                + "                  book*,\n"
                + "                  note?)>\n",
                OM2Dtd.traverseOM(model(), 10).toString().split("<!ATTLIST")[0]);
    }

    @Test
    public void writesTheContentModelsBack() throws Exception {
        ObjectModel om = model();
        OM2Dtd.updateContentModel(om);
        List<_Class> classes = om.get_ClassList();
        // Indices follow the class order of the file, which the first test shows as library, book,
        // title, author, editor, note, lent. Index 6 is therefore lent, whose DTD line is EMPTY.
        assertEquals("(title, (author | editor)+, lent?)", classes.get(1).getContentModelText());
        assertEquals("(#PCDATA)", classes.get(2).getContentModelText());
        assertEquals("EMPTY", classes.get(6).getContentModelText());
    }

    @Test
    public void refusesAModelWithoutRootClass() throws Exception {
        File file = File.createTempFile("noroot", ".xml");
        file.deleteOnExit();
        Files.writeString(file.toPath(), "<object_model>"
                + "<class><name>A</name><tag_name>a</tag_name><child><name>B</name></child></class>"
                + "<class><name>B</name><tag_name>b</tag_name>"
                + "<either><left><child><name>A</name></child></left></either></class>"
                + "</object_model>");
        ObjectModel om = ObjectModel.unmarshal(file);
        // A names B directly, and B names A inside an either's left side. Every class is therefore
        // some child, and DataModel finds no root.
        assertThrows(DataModel.MissingRootClassException.class, () -> OM2Dtd.traverseOM(om));
    }
}
