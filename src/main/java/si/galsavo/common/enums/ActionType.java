/*
 * Maps numeric action codes to two constants, with UNKNOWN (code -1) as the result for any code
 * that is not matched.
 */
package si.galsavo.common.enums;

import java.util.ArrayList;
import java.util.List;

import si.galsavo.common.data.NameValueData;
import si.galsavo.common.utils.NumberUtils;

public enum ActionType {

	UNKNOWN(-1L),
	CONFIRM(1L);
	
	private final Long code;
	
	private ActionType(Long code) {
		this.code = code;
	}
	
	public Long getCode() {
		return code;
	}
	
	public boolean isUnknown() {
		if(this == UNKNOWN) {
			return true;
		}
		return false;
	}
	
	public boolean isConfirm() {
		if(this == CONFIRM) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returns the first constant, in declaration order, whose code NumberUtils.isEqualTo matches.
	 */
	public static ActionType fromCode(Long code) {
		for(ActionType type : values()) {
			if(NumberUtils.isEqualTo(type.getCode(), code)) {
				return type;
			}
		}
		return UNKNOWN;
	}
	
	/**
	 * Lists only CONFIRM, with its constant name as the name and its code as the value, and leaves
	 * UNKNOWN out.
	 */
	public static List<NameValueData> getAvailableTypes() {
		List<NameValueData> availableTypes = new ArrayList<>();
		availableTypes.add(new NameValueData(CONFIRM.name(), CONFIRM.getCode()));
		
		return availableTypes;
	}
	
}
