/*
 * Defines six comparison operators, each with a numeric ID and a symbol string, and maps IDs back
 * to constants with EQUAL as the fallback.
 */
package si.galsavo.common.enums;

import java.util.ArrayList;
import java.util.List;

import si.galsavo.common.data.NameValueData;
import si.galsavo.common.utils.NumberUtils;

public enum CompareType {

	EQUAL(1L, "="),
	LESS_THAN(2L, "<"),
	GREATER_THAN(3L, ">"),
	LESS_THAN_OR_EQUAL(4L, "<="),
	GREATER_THAN_OR_EQUAL(5L, ">="),
	BETWEEN(6L, ">= & <=");
	
	private final Long id;
	private final String code;
	
	private CompareType(Long id, String code) {
		this.id = id;
		this.code = code;
	}
	
	public Long getId() {
		return id;
	}

	public String getCode() {
		return code;
	}

	public boolean isBetween() {
		if(this == BETWEEN) {
			return true;
		}
		return false;
	}
	
	/**
	 * fromId(6L) returns BETWEEN, while an ID matching none, such as 9L, returns EQUAL, so an
	 * unknown ID reads as equality.
	 */
	public static CompareType fromId(Long id) {
		for(CompareType type : values()) {
			if(NumberUtils.isEqualTo(type.getId(), id)) {
				return type;
			}
		}
		return EQUAL;
	}
	
	/**
	 * Entries are added by hand in ID order, with the symbol as the name and the ID as the value,
	 * so a new constant appears here only if it is added here as well.
	 */
	public static List<NameValueData> getAvailableTypes() {
		List<NameValueData> availableTypes = new ArrayList<>();
		availableTypes.add(new NameValueData(EQUAL.getCode(), EQUAL.getId()));
		availableTypes.add(new NameValueData(LESS_THAN.getCode(), LESS_THAN.getId()));
		availableTypes.add(new NameValueData(GREATER_THAN.getCode(), GREATER_THAN.getId()));
		availableTypes.add(new NameValueData(LESS_THAN_OR_EQUAL.getCode(), LESS_THAN_OR_EQUAL.getId()));
		availableTypes.add(new NameValueData(GREATER_THAN_OR_EQUAL.getCode(), GREATER_THAN_OR_EQUAL.getId()));
		availableTypes.add(new NameValueData(BETWEEN.getCode(), BETWEEN.getId()));
		
		return availableTypes;
	}
	
}
