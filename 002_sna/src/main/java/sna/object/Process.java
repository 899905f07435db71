package sna.object;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Process extends XmlObject {

	public Process() {
		super();
	}
	// this object has 2 attributes
	public Attribute description = new Attribute( "description", "CDATA", "" , "none");
	public Attribute id = new Attribute( "id", "ID", "REQUIRED", "");

	// child 'Case' objects
	protected ArrayList _objCase = new ArrayList();
	
	/**
	 * Get description property
	 * 
	 * @return string.
	 */
	public String getDescription() {
		return description.getValue();
	} //-- getDescription

	/**
	 * Set description property to value_
	 * 
	 * @param value_
	 *            string.
	 */
	public void setDescription(String value_) {
		description.setValue(value_);
	} //-- void setDescription(value)

	/**
	 * Get id property
	 * 
	 * @return string.
	 */
	public String getId() {
		return id.getValue();
	} //-- getId

	/**
	 * Set id property to value_
	 * 
	 * @param value_
	 *            string.
	 */
	public void setId(String value_) {
		id.setValue(value_);
	} //-- void setId(id)

	/**
	 * Get array of child 'case' objects.
	 * 
	 * @return returns an array of Case objects.
	 */
	public Case[] getCase() {
		Case[] ret = new Case[0];
		ret = (Case[]) _objCase.toArray(ret);
		return ret;
	} //-- Case[] getCase()

	/**
	 * Set array of child 'case' objects. You must supply the entire collection
	 * of child 'case' objects t this method.
	 * 
	 * @param Case[]
	 *            array.
	 */
	public void setCase(Case[] objArray) {
		if (objArray == null || objArray.length == 0)
		{
			_objCase.clear();
		}
		else
		{
			_objCase = new ArrayList(Arrays.asList(objArray));
			for (int i = 0; i < objArray.length; i++) {
				if (objArray[i] != null)
					objArray[i]._setParent(this);
			}
		}
	} //-- void setCase(Case[])

	/**
	 * Return the 'case' object at the specified index.
	 * 
	 * @param index
	 *            integer.
	 * @return Case
	 */
	public Case getCase(int index) {
		return (Case) _objCase.get(index);
	} //-- Case getCase(index)

	/**
	 * Set 'case' object at the specified index.
	 * 
	 * @param index
	 *            integer.
	 * @param obj
	 *            Case
	 */
	public void setCase(int index, Case obj) {
		if (obj == null) {
			removeCase(index);
		} else {
			_objCase.set(index, obj);
			obj._setParent(this);
		}
	} //-- void setCase(index, Case)

	/**
	 * Return the number of child 'case' objects that this object contains.
	 * 
	 * @return integer.
	 */
	public int getCaseCount() {
		return _objCase.size();
	} //-- int getCaseCount()

	/**
	 * Does this Object contain no 'case' objects?
	 * 
	 * @return boolean - true if no 'case' object is present.
	 */
	public boolean isNoCase() {
		return (_objCase.size() == 0);
	} //-- boolean isNoCase()

	/**
	 * Returns an unmodifiableList of 'case' objects that this object contains.
	 * 
	 * @return list of Case objects.
	 */
	public List getCaseList() {
		return Collections.unmodifiableList(_objCase);
	} //-- List getCaseList()

	/**
	 * Adds a Case child object to this XmlObject.
	 * 
	 * @param Case
	 *            Case object to add, if null method returns false
	 */
	public boolean addCase(Case obj) {
		if (obj == null) {
			return false;
		}
		obj._setParent(this);
		return _objCase.add(obj);
	} //-- boolean addCase(Case)

	/**
	 * setter method that accepts a collection of Case objects.
	 * 
	 * @param coCase
	 *            a <code>Collection</code> of Case objects
	 * @return true if the list changed, false otherwise.
	 */
	public boolean addCase(Collection coCase) {
		if (coCase == null)
			return false;
		Iterator it = coCase.iterator();
		while (it.hasNext()) {
			Object obj = it.next();
			if (obj != null && obj instanceof XmlObject) {
				((XmlObject) obj)._setParent(this);
			}
		}
		return _objCase.addAll(coCase);
	} //-- boolean addCase(Collection)

	/**
	 * Remove the Case object located at the specified index.
	 * 
	 * @param index
	 *            position of object to remove.
	 * @return Case that was removed.
	 */
	public Case removeCase(int index) {
		return (Case) _objCase.remove(index);
	} //-- Case removeCase(index)

	/**
	 * Remove the specified Case object.
	 * 
	 * @param obj
	 *            The Case object to remove.
	 * @return true if object was found and removed.
	 */
	public boolean removeCase(Case obj) {
		return _objCase.remove(obj);
	} //-- boolean removeCase(Case)

	/**
	 * Removes all Case objects from this Object.
	 */
	public void clearCaseList() {
		_objCase.clear();
	} //-- void clearCaseList()

	/**
	 * Marshals this object to an Element.
	 * 
	 * @return Element
	 */
	public Element marshal() {
		Element elem = new Element(get_TagName());
		elem.addAttribute(description.marshal());
		elem.addAttribute(id.marshal());
		for (Iterator it1 = _objCase.iterator(); it1.hasNext();) {
			Case obj = (Case) it1.next();
			if (obj != null) {
				elem.addComment(obj._marshalCommentList());
				elem.addContent(obj.marshal());
			}
		}
		elem.addComment(_marshalBottomCommentList());
		return elem;
	} //-- Element marshal()

	/**
	 * Unmarshals a process object. It will delegate the unmarshalling of all
	 * children of this object to the proper unmarshaller
	 * 
	 * @param elem
	 *            The element to unmarshal.
	 * 
	 * @return the object.
	 */
	public static Process unmarshal(Element elem) {
		if (elem == null) {
			return null;
		}
		Process __objProcess = new Process();
		if (__objProcess != null) {
			__objProcess.description.setValue(elem.getAttribute("description"));
			__objProcess.id.setValue(elem.getAttribute("id"));
		}
		ArrayList __comments = null;
		Iterator it = elem.getChildObjects().iterator();
		while (it.hasNext()) {
			Object __obj = it.next();
			if (__obj instanceof Comment) {
				if (__comments == null)
					__comments = new ArrayList(2);
				__comments.add(__obj);
			} else if (__obj instanceof Element) {
				Element __e = (Element) __obj;
				String __name = __e.getName();
				if (__name.equals(Case._tagName)) {
					Case __objCase;
					__objCase = Case.unmarshal(__e);
					__objProcess.addCase(__objCase);
					__objCase._unmarshalCommentList(__comments);
				}
				__comments = null;
			}
		} //-- for :=all children
		__objProcess._unmarshalBottomCommentList(__comments);
		return __objProcess;
	} //-- Process unmarshal(elem)

	/**
	 * Validation method. Loops through fields checking them for allowable
	 * values if they have restriction lists in the Schema These checks are not
	 * exhaustive as not all validation restrictions have been mapped into
	 * validators
	 * 
	 * @param firstError
	 *            if true return at first error
	 * 
	 * @retun returns null if object is valid otherwise it returns something !=
	 *        null, typically an ErrorList.
	 */
	public ErrorList validate(boolean firstError) {
		ErrorList errors = new ErrorList();

		for (Iterator it = _objCase.iterator(); it.hasNext();) {
			Case curObj = (Case) it.next();
			if (curObj != null) {
				errors.add(curObj.validate(firstError));
				if (firstError && errors.size() > 0)
					return errors;
			}
		}
		return (errors.size() == 0) ? null : errors;
	} //-- ErrorList validate(boolean)

	/**
	 * Returns this OXm object's children.
	 * 
	 * @return returns the Child Objects.
	 */
	public List _getChildren() {
		List children = new ArrayList();

		if (_objCase != null && _objCase.size() > 0)
			children.add(_objCase);

		return children;
	} //--List _getChildren()

	public static String _tagName = "process";

	/**
	 * Return the name of this element.
	 * 
	 * @return String
	 */
	public String get_TagName() {
		return _tagName;
	} //-- get_TagName

} //-- class Process
