package sna.object;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.XmlObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The root element of a workflow log: an optional source and process elements.
 */
public class WorkFlowLog extends XmlObject {

	protected Source _objSource;
	// child 'Process' objects
	protected ArrayList _objProcess = new ArrayList();

	/**
	 * @return the source of the log, or null.
	 */
	public Source getSource() {
		return _objSource;
	} //-- Source getSource()

	/**
	 * Return the 'process' object at the specified index.
	 */
	public Process getProcess(int index) {
		return (Process) _objProcess.get(index);
	} //-- Process getProcess(index)

	/**
	 * Return the number of child 'process' objects that this object contains.
	 */
	public int getProcessCount() {
		return _objProcess.size();
	} //-- int getProcessCount()

	/**
	 * Loads a workflow-log file.
	 */
	public static WorkFlowLog unmarshal(File file) throws IOException {
		return unmarshal(Element.parse(file));
	} //-- WorkFlowLog unmarshal(file)

	/**
	 * Unmarshals a WorkFlow_log object and its source and processes.
	 */
	public static WorkFlowLog unmarshal(Element elem) {
		if (elem == null) {
			return null;
		}
		WorkFlowLog __objWorkFlowLog = new WorkFlowLog();
		Iterator it = elem.getChildObjects().iterator();
		while (it.hasNext()) {
			Object __obj = it.next();
			if (__obj instanceof Element) {
				Element __e = (Element) __obj;
				if (__e.getName().equals(Source._tagName)) {
					__objWorkFlowLog._objSource = Source.unmarshal(__e);
					__objWorkFlowLog._objSource._setParent(__objWorkFlowLog);
				} else if (__e.getName().equals(Process._tagName)) {
					Process __objProcess = Process.unmarshal(__e);
					__objProcess._setParent(__objWorkFlowLog);
					__objWorkFlowLog._objProcess.add(__objProcess);
				}
			}
		}
		return __objWorkFlowLog;
	} //-- WorkFlowLog unmarshal(elem)

	public static String _tagName = "WorkFlow_log";

	/**
	 * Return the name of this element.
	 */
	public String get_TagName() {
		return _tagName;
	} //-- get_TagName

} //-- class WorkFlowLog
