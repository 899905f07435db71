package sna.object;

import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.TextElement;

/**
 * A class for task_instance elements...
 */
public class TaskInstance extends TextElement 
{

	public TaskInstance() 
	{
		super();
	}

	public TaskInstance(String text) 
	{
		super(text);
	}

	/**
	 * Unmarshals a task_instance object.
	 *
	 * @param elem The element to unmarshal.
	 *
	 * @return the task_isntance object.
	 */
	public static TaskInstance unmarshal(Element elem) 
	{
		TaskInstance __objTaskInstance = (TaskInstance)TextElement.unmarshal(elem, new TaskInstance() );
		return __objTaskInstance;
	} //-- TaskInstance unmarshal(elem)

	public static String _tagName = "task_instance";

	/**
	 * Return the name of this element.
	 *
	 * @return String
	 */
	public String get_TagName() 
	{
		return _tagName;
	} //-- get_TagName

} //-- class TaskInstance
