/*
 * Carries a display name with up to three loosely typed values, an optional id and description,
 * and an ordered set of extra values, and exposes name and value through ValueNameRetrievable.
 * Every constructor except the no-argument one ends in the six-argument one, which stores its
 * arguments as given and gives each instance its own empty values set. getInternalDesc returns the
 * same string as getName.
 */
package si.galsavo.common.data;

import java.util.LinkedHashSet;

import si.galsavo.common.annotations.TableProperties;
import si.galsavo.common.enums.Alignment;
import si.galsavo.common.interfaces.ValueNameRetrievable;

public class NameValueData implements ValueNameRetrievable {
	
	/**
	 * Each string matches the property name of a getter (NAME for getName, SECOND_VALUE for
	 * getSecondValue, VALUES for getValues), so keep them equal if a getter is renamed.
	 */
	public static final String NAME = "name";
	public static final String VALUE = "value";
	
	public static final String SECOND_VALUE = "secondValue";
	public static final String THIRD_VALUE = "thirdValue";
	public static final String VALUES = "values";

	private Object id;
	private String name;
	private Object value;
	private Object secondValue;
	private Object thirdValue;
	private String description;
	private LinkedHashSet<Object> values;
	
	/**
	 * Leaves id, name, the three values and description null and creates only the values set, so
	 * getValues returns an empty set rather than null until setValues replaces it.
	 */
	public NameValueData() {
		values = new LinkedHashSet<>();
	}
	
	/**
	 * The chain runs from two arguments to three, to four, to six, and each step passes null for
	 * what it lacks. For example, new NameValueData("=", 1L) leaves id, secondValue, thirdValue
	 * and description all null.
	 */
	public NameValueData(String name, Object value) {
		this(null, name, value);
	}
	
	public NameValueData(Object id, String name, Object value) {
		this(id, name, value, null);
	}
	
	public NameValueData(Object id, String name, Object value, String description) {
		this(id, name, value, null, null, description);
	}

	public NameValueData(Object id, String name, Object value, Object secondValue, Object thirdValue) {
		this(id, name, value, secondValue, thirdValue, null);
	}
	
	public NameValueData(Object id, String name, Object value, Object secondValue, Object thirdValue, String description) {
		this.id = id;
		this.name = name;
		this.value = value;
		this.secondValue = secondValue;
		this.thirdValue = thirdValue;
		this.description = description;
		this.values = new LinkedHashSet<>();
	}
	
	public Object getId() {
		return id;
	}

	public void setId(Object id) {
		this.id = id;
	}

	@Override
	@TableProperties(captionKey = "", position = 10, alignment = Alignment.LEFT)
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	@TableProperties(captionKey = "", position = 20, alignment = Alignment.LEFT)
	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	@Override
	public String getInternalDesc() {
		return name;
	}

	@TableProperties(captionKey = "", position = 30, alignment = Alignment.LEFT)
	public Object getSecondValue() {
		return secondValue;
	}

	public void setSecondValue(Object secondValue) {
		this.secondValue = secondValue;
	}

	@TableProperties(captionKey = "", position = 40, alignment = Alignment.LEFT)
	public Object getThirdValue() {
		return thirdValue;
	}

	public void setThirdValue(Object thirdValue) {
		this.thirdValue = thirdValue;
	}
	
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns the held set itself, so changes made through it show in this object.
	 */
	public LinkedHashSet<Object> getValues() {
		return values;
	}

	public void setValues(LinkedHashSet<Object> values) {
		this.values = values;
	}

}
