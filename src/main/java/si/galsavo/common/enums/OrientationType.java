/*
 * Maps the two layout orientations to one-letter codes, parses a code back to its constant, and
 * builds the translated choice list for a locale.
 */
package si.galsavo.common.enums;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import si.galsavo.common.data.NameValueData;
import si.galsavo.common.messages.Translations;
import si.galsavo.common.utils.StringUtils;

public enum OrientationType {
	VERTICAL("V"),
	HORIZONTAL("H");
	
	private final String code;
	
	private OrientationType(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Matches str against each constant's code through StringUtils.areTrimmedUpperStrEql. A code
	 * that matches neither constant yields VERTICAL, never null.
	 */
	public static OrientationType fromCode(String str) {
		for(OrientationType type: values()) {
			if(StringUtils.areTrimmedUpperStrEql(str, type.getCode())) {
				return type;
			}
		}
		return OrientationType.VERTICAL;
	}
	
	public static List<NameValueData> getAvailableTypes(Locale locale) {
		List<NameValueData> availableTypes = new ArrayList<>();
		availableTypes.add(new NameValueData(Translations.get(locale, "VERTICAL_A_1ST"), OrientationType.VERTICAL.getCode()));
		availableTypes.add(new NameValueData(Translations.get(locale, "HORIZONTAL_A_1ST"), OrientationType.HORIZONTAL.getCode()));
		return availableTypes;
	}
}
