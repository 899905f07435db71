package sna.object;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;

/**
 * The event of a log line, an empty element whose kind is complete, reassign,
 * start, schedule and so on.
 */
public class Event extends EmptyElement {

	public Event() {
		super();
	}

	// this object has 1 attributes
	public Attribute kind = new Attribute( "kind", "CDATA", "REQUIRED", "");

	/**
	 * Get kind property
	 */
	public String getKind() {
		return kind.getValue();
	} //-- getKind

	/**
	 * Marshals this object to an Element.
	 */
	public Element marshal() {
		Element elem = super.marshal();
		elem.addAttribute(kind.marshal());
		return elem;
	} //-- Element marshal()

	/**
	 * Unmarshals an event object.
	 */
	public static Event unmarshal(Element elem) {
		Event __objEvent = (Event) EmptyElement.unmarshal(elem, new Event());
		if (__objEvent != null) {
			__objEvent.kind.setValue(elem.getAttribute("kind"));
		}
		return __objEvent;
	} //-- Event unmarshal(elem)

	public static String _tagName = "event";

	/**
	 * Return the name of this element.
	 */
	public String get_TagName() {
		return _tagName;
	} //-- get_TagName

} //-- class Event
