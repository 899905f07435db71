package sna.object;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * A class for task_name elements...
 */
public class TaskName extends TextElement 
{

	public TaskName() 
	{
		super();
	}

	public TaskName(String text) 
	{
		super(text);
	}

	/**
	 * Unmarshals a task_name object.
	 *
	 * @param elem The element to unmarshal.
	 *
	 * @return the object.
	 */
	public static TaskName unmarshal(Element elem) 
	{
		TaskName __objTaskName = (TaskName)TextElement.unmarshal(elem, new TaskName() );
		return __objTaskName;
	} //-- TaskName unmarshal(elem)

	public static String _tagName = "task_name";

	/**
	 * Return the name of this element.
	 *
	 * @return String
	 */
	public String get_TagName() 
	{
		return _tagName;
	} //-- get_TagName

} //-- class TaskName
