/*
 * Maps numeric conversion codes to conversion kinds, with UNKNOWN as the fallback for codes that
 * match nothing, and lists the selectable kinds as name/value pairs.
 */
package si.galsavo.common.enums;

import java.util.ArrayList;
import java.util.List;

import si.galsavo.common.data.NameValueData;
import si.galsavo.common.utils.NumberUtils;

public enum ConversionType {

	UNKNOWN(-1L),
	LENGTH(1L);
	
	private final Long code;

	private ConversionType(Long code) {
		this.code = code;
	}

	public Long getCode() {
		return code;
	}

	public boolean isUnknown() {
		if (this == UNKNOWN) {
			return true;
		}
		return false;
	}

	public boolean isLength() {
		if (this == LENGTH) {
			return true;
		}
		return false;
	}

	
	/**
	 * Compares each constant's code using NumberUtils.isEqualTo, so fromCode(1L) gives LENGTH and
	 * fromCode(5L) falls through to UNKNOWN.
	 */
	public static ConversionType fromCode(Long code) {
		for (ConversionType type : values()) {
			if (NumberUtils.isEqualTo(type.getCode(), code)) {
				return type;
			}
		}
		return UNKNOWN;
	}
	
	/**
	 * UNKNOWN is left out on purpose, so the list holds only LENGTH.
	 */
	public static List<NameValueData> getAvailableTypes() {
		List<NameValueData> availableTypes = new ArrayList<>();
		availableTypes.add(new NameValueData(LENGTH.name(), LENGTH.getCode())); 
		return availableTypes;
	}

}
