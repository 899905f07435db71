package sna.object;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.XmlObject;

import java.util.Iterator;

/**
 * A line of the log: task name, task instance, event and originator, each
 * optional.
 */
public class LogLine extends XmlObject {

	protected TaskName _objTaskName;
	protected TaskInstance _objTaskInstance;
	protected Event _objEvent;
	protected Originator _objOriginator;

	public String getTaskNameText() {
		return _objTaskName == null ? null : _objTaskName.getText();
	} //-- String getTaskNameText()

	public String getTaskInstanceText() {
		return _objTaskInstance == null ? null : _objTaskInstance.getText();
	} //-- String getTaskInstanceText()

	/**
	 * @return the event, or null when the line has none.
	 */
	public Event getEvent() {
		return _objEvent;
	} //-- Event getEvent()

	/**
	 * @return the originator, or null when the line has none.
	 */
	public String getOriginatorText() {
		return _objOriginator == null ? null : _objOriginator.getText();
	} //-- String getOriginatorText()

	/**
	 * Is the event of this line of the given kind?
	 */
	public boolean checkEvent(String kind) {
		return _objEvent != null && kind.equals(_objEvent.getKind());
	} //-- boolean checkEvent(kind)

	/**
	 * Marshals this object to an Element.
	 */
	public Element marshal() {
		Element elem = new Element(get_TagName());
		if (_objTaskName != null)
			elem.addContent(_objTaskName.marshal());
		if (_objTaskInstance != null)
			elem.addContent(_objTaskInstance.marshal());
		if (_objEvent != null)
			elem.addContent(_objEvent.marshal());
		if (_objOriginator != null)
			elem.addContent(_objOriginator.marshal());
		return elem;
	} //-- Element marshal()

	/**
	 * Unmarshals a log_line object and its children.
	 */
	public static LogLine unmarshal(Element elem) {
		if (elem == null) {
			return null;
		}
		LogLine __objLogLine = new LogLine();
		Iterator it = elem.getChildObjects().iterator();
		while (it.hasNext()) {
			Object __obj = it.next();
			if (__obj instanceof Element) {
				Element __e = (Element) __obj;
				String __name = __e.getName();
				if (__name.equals(TaskName._tagName))
					__objLogLine._objTaskName = TaskName.unmarshal(__e);
				else if (__name.equals(TaskInstance._tagName))
					__objLogLine._objTaskInstance = TaskInstance.unmarshal(__e);
				else if (__name.equals(Event._tagName))
					__objLogLine._objEvent = Event.unmarshal(__e);
				else if (__name.equals(Originator._tagName))
					__objLogLine._objOriginator = Originator.unmarshal(__e);
			}
		}
		return __objLogLine;
	} //-- LogLine unmarshal(elem)

	public static String _tagName = "log_line";

	/**
	 * Return the name of this element.
	 */
	public String get_TagName() {
		return _tagName;
	} //-- get_TagName

} //-- class LogLine
