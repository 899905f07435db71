package sna.object;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

public class Originator extends TextElement {

	/**
	 * Constructor
	 */
	public Originator() {
		super();
	}

	/**
	 * Constructor
	 */
	public Originator(String text) {
		super(text);
	}

	/**
	 * Unmarshal a Element and its subelements;
	 * 
	 * @param elem
	 *            TextElement
	 */
	public static Originator unmarshal(Element elem) {
		Originator __objOriginator = (Originator) TextElement.unmarshal( elem, new Originator() );
		return __objOriginator;
	} //-- Originator unmarshal(elem)
	
	public static String _tagName = "originator";

	/**
	 * Return the name of this element.
	 * 
	 * @return String
	 */
	public String get_TagName() {
		return _tagName;
	} //-- get_TagName

} //-- class Originator
