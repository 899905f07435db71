package sna.object;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.EmptyElement;
import com.borland.xml.toolkit.ErrorList;

public class Source extends EmptyElement {

	/**
	 * Constructor
	 *
	 * @param state
	 */
	public Source(boolean state) 
	{
		super(state);
	}

	/**
	 * Constructor
	 */
	public Source() 
	{
		super();
	}

	// this object has 1 attributes
	public Attribute program = new Attribute( "program", "(staffware | inconcert | pnet | IBM_MQ | other)", "REQUIRED", "");

	/**
	 * Get program property
	 *
	 * @return string.
	 */
	public String getProgram() {
		return program.getValue();
	} //-- getProgram


	/**
	 * Set program property to value_
	 *
	 * @param value_ string.
	 */
	public void setProgram(String value_) {
		program.setValue(value_);
	} //-- void setProgram(value)


	/**
	 * Marshals this object to an Element.
	 *
	 * @return Element
	 */
	public Element marshal() 
	{
		Element elem = super.marshal();
		elem.addAttribute(program.marshal());
		return elem;
	} //-- Element marshal()

	/**
	 * Unmarshals a source object.
	 *
	 * @param elem The elem to unmarshal
	 * @return the source object
	 */
	public static Source unmarshal(Element elem) 
	{
		Source __objSource = (Source)EmptyElement.unmarshal(elem, new Source() );
		if (__objSource != null)
		{
			__objSource.program.setValue(elem.getAttribute("program"));
		}
		return __objSource;
	} //-- Source unmarshal(elem)


	/**
	 * Validation method. Loops through fields checking them for allowable
	 * values if they have restriction lists in the Schema These checks are not
	 * exhaustive as not all validation restrictions have been mapped into
	 * validators
	 *
	 * @param firstError if true return at first error
	 *
	 *
	 * @retun returns null if object is valid otherwise it returns something !=
	 * null, typically an ErrorList.
	 */
	public ErrorList validate(boolean firstError) 
	{
		ErrorList errors = new ErrorList();

		return (errors.size() == 0) ? null : errors;
	} //-- ErrorList validate(boolean)

	public static String _tagName = "source";

	/**
	 * Return the name of this element.
	 *
	 * @return String
	 */
	public String get_TagName() 
	{
		return _tagName;
	} //-- get_TagName

} //-- class Source
