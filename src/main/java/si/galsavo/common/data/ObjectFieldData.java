/*
 * Bundles what is known about one field: its name, the name and return type of the method that
 * reads it, the value that method gave, and a column name. All five come in through the single
 * constructor, and each can be replaced later through its setter.
 */
package si.galsavo.common.data;

public class ObjectFieldData {

	private String fieldName;
	private String readMethodName;
	private Class<?> readMethodReturnType;
	private Object readMethodValue;
	private String columnName;

	/**
	 * Stores each argument as given, with no null checks and no check that the value fits the
	 * return type.
	 */
	public ObjectFieldData(String fieldName, String readMethodName, Class<?> readMethodReturnType, Object readMethodValue, String columnName) {
		this.fieldName = fieldName;
		this.readMethodName = readMethodName;
		this.readMethodReturnType = readMethodReturnType;
		this.readMethodValue = readMethodValue;
		this.columnName = columnName;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getReadMethodName() {
		return readMethodName;
	}

	public void setReadMethodName(String readMethodName) {
		this.readMethodName = readMethodName;
	}

	public Class<?> getReadMethodReturnType() {
		return readMethodReturnType;
	}

	public void setReadMethodReturnType(Class<?> readMethodReturnType) {
		this.readMethodReturnType = readMethodReturnType;
	}

	public Object getReadMethodValue() {
		return readMethodValue;
	}

	public void setReadMethodValue(Object readMethodValue) {
		this.readMethodValue = readMethodValue;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

}
