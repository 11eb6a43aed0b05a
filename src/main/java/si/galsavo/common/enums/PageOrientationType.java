/*
 * Links each page orientation to a short code and a lower-case alternate code, looks it up by
 * either one, and lists the orientations for export with the alternate code as the value.
 */
package si.galsavo.common.enums;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import si.galsavo.common.data.NameValueData;
import si.galsavo.common.utils.StringUtils;

public enum PageOrientationType {

	LANDSCAPE("LS", "landscape"),
	PORTRAIT("PO", "portrait");
	
	private final String code;
	private final String altCode;

	private PageOrientationType(String code, String altCode) {
		this.code = code;
		this.altCode = altCode;
	}

	public String getCode() {
		return code;
	}

	public String getAltCode() {
		return altCode;
	}

	/**
	 * Only the short codes "LS" and "PO" match here; anything else, including an alternate code
	 * such as "landscape", gives PORTRAIT.
	 */
	public static PageOrientationType fromCode(String code) {
		for (PageOrientationType type : values()) {
			if (StringUtils.areTrimmedStrEql(code, type.getCode())) {
				return type;
			}
		}
		return PORTRAIT;
	}
	
	/**
	 * Matches "landscape" or "portrait" and also falls back to PORTRAIT, so a short code such as
	 * "LS" passed here lands on PORTRAIT.
	 */
	public static PageOrientationType fromAltCode(String altCode) {
		for (PageOrientationType type : values()) {
			if (StringUtils.areTrimmedStrEql(altCode, type.getAltCode())) {
				return type;
			}
		}
		return PORTRAIT;
	}
	
	/**
	 * Values are altCode strings, so a chosen entry must be read back through fromAltCode, not
	 * fromCode.
	 */
	public static List<NameValueData> getAvailableTypesForExport(Locale locale) {
		List<NameValueData> availableTypes = new ArrayList<>();
		for(PageOrientationType type : PageOrientationType.values()) {
			availableTypes.add(new NameValueData(type.name(), type.getAltCode()));
		}
		return availableTypes; 
	}
}
