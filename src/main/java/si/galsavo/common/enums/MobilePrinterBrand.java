/*
 * Identifies supported mobile printer brands from a code and lists them for selection, with
 * UNKNOWN for anything unmatched.
 */
package si.galsavo.common.enums;

import java.util.ArrayList;
import java.util.List;

import si.galsavo.common.data.NameValueData;
import si.galsavo.common.utils.StringUtils;

public enum MobilePrinterBrand {

	UNKNOWN("UNKNOWN"),
	STAR("STAR"),
	SUNMI("SUNMI");
	
	private final String code;

	private MobilePrinterBrand(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Unlike the other lookups here, this one compares with areTrimmedUpperStrEql; a code that
	 * matches no brand gives UNKNOWN.
	 */
	public static MobilePrinterBrand fromCode(String code) {
		for (MobilePrinterBrand type : values()) {
			if (StringUtils.areTrimmedUpperStrEql(type.getCode(), code)) {
				return type;
			}
		}
		return UNKNOWN;
	}

	/**
	 * UNKNOWN is not offered, so the list holds STAR and then SUNMI.
	 */
	public static List<NameValueData> getAvailableTypes() {
		List<NameValueData> availableTypes = new ArrayList<>();
		availableTypes.add(new NameValueData(STAR.name(), STAR.getCode()));
		availableTypes.add(new NameValueData(SUNMI.name(), SUNMI.getCode()));
		return availableTypes;
	}
}
