/*
 * Names the kinds of data a value can hold and turns a code string back into its kind.
 */
package si.galsavo.common.enums;

import si.galsavo.common.utils.StringUtils;

public enum DataType {

	UNKNOWN("UNKNOWN"),
	NUMBER("NUMBER"),
	STRING("STRING"),
	DATE("DATE");
	
	private final String code;

	private DataType(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	/**
	 * A code that matches no constant falls back to UNKNOWN instead of returning null.
	 */
	public static DataType fromCode(String code) {
		for (DataType type : values()) {
			if (StringUtils.areTrimmedStrEql(type.getCode(), code)) {
				return type;
			}
		}
		return UNKNOWN;
	}
}
