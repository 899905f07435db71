package sna.object;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

/**
 * A case of a process: its log lines in log order.
 */
public class Case extends XmlObject {

	// this object has 2 attributes
	public Attribute description = new Attribute( "description", "CDATA", "" , "none");
	public Attribute id = new Attribute( "id", "ID", "REQUIRED", "");

	// child 'LogLine' objects
	protected ArrayList _objLogLine = new ArrayList();

	/**
	 * Get id property
	 */
	public String getId() {
		return id.getValue();
	} //-- getId

	/**
	 * Return the 'log_line' object at the specified index.
	 */
	public LogLine getLogLine(int index) {
		return (LogLine) _objLogLine.get(index);
	} //-- LogLine getLogLine(index)

	/**
	 * Return the number of child 'log_line' objects that this object contains.
	 */
	public int getLogLineCount() {
		return _objLogLine.size();
	} //-- int getLogLineCount()

	/**
	 * @return the log lines whose event is of the given kind, in log order.
	 */
	private ArrayList getLogLines(String kind) {
		ArrayList lines = new ArrayList();
		for (Iterator it = _objLogLine.iterator(); it.hasNext();) {
			LogLine line = (LogLine) it.next();
			if (line.checkEvent(kind))
				lines.add(line);
		}
		return lines;
	}

	/**
	 * Return the number of log lines whose event is of the given kind.
	 */
	public int getLogLineCount(String kind) {
		return getLogLines(kind).size();
	} //-- int getLogLineCount(kind)

	/**
	 * Return the k-th of the log lines whose event is of the given kind.
	 */
	public LogLine getLogLine(int k, String kind) {
		return (LogLine) getLogLines(kind).get(k);
	} //-- LogLine getLogLine(k, kind)

	/**
	 * Is there a log line of the given kind by the given originator?
	 */
	public boolean isInCase(String originator, String kind) {
		for (Iterator it = getLogLines(kind).iterator(); it.hasNext();) {
			if (originator.equals(((LogLine) it.next()).getOriginatorText()))
				return true;
		}
		return false;
	} //-- boolean isInCase(originator, kind)

	/**
	 * The originators, in log order, of the reassign lines of a task before
	 * line l.
	 * 
	 * @return the originators, or null when l is past the last line: the
	 *         reassignment has nobody to go to.
	 */
	public Vector getPreviousReassignmentVector(int l, String taskName) {
		if (l >= getLogLineCount())
			return null;
		Vector users = new Vector();
		for (int i = 0; i < l; i++) {
			LogLine line = getLogLine(i);
			if (line.checkEvent("reassign") && taskName.equals(line.getTaskNameText()))
				users.add(line.getOriginatorText());
		}
		return users;
	} //-- Vector getPreviousReassignmentVector(l, taskName)

	/**
	 * Marshals this object to an Element.
	 */
	public Element marshal() {
		Element elem = new Element(get_TagName());
		elem.addAttribute(description.marshal());
		elem.addAttribute(id.marshal());
		for (Iterator it1 = _objLogLine.iterator(); it1.hasNext();) {
			elem.addContent(((LogLine) it1.next()).marshal());
		}
		return elem;
	} //-- Element marshal()

	/**
	 * Unmarshals a case object and its log lines.
	 */
	public static Case unmarshal(Element elem) {
		if (elem == null) {
			return null;
		}
		Case __objCase = new Case();
		__objCase.description.setValue(elem.getAttribute("description"));
		__objCase.id.setValue(elem.getAttribute("id"));
		Iterator it = elem.getChildObjects().iterator();
		while (it.hasNext()) {
			Object __obj = it.next();
			if (__obj instanceof Element && ((Element) __obj).getName().equals(LogLine._tagName)) {
				LogLine __objLogLine = LogLine.unmarshal((Element) __obj);
				__objLogLine._setParent(__objCase);
				__objCase._objLogLine.add(__objLogLine);
			}
		}
		return __objCase;
	} //-- Case unmarshal(elem)

	/**
	 * Validation method.
	 * 
	 * @retun returns null if object is valid otherwise it returns something !=
	 *        null, typically an ErrorList.
	 */
	public ErrorList validate(boolean firstError) {
		ErrorList errors = new ErrorList();

		return (errors.size() == 0) ? null : errors;
	} //-- ErrorList validate(boolean)

	public static String _tagName = "case";

	/**
	 * Return the name of this element.
	 */
	public String get_TagName() {
		return _tagName;
	} //-- get_TagName

} //-- class Case
