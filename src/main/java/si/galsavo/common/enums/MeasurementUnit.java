/*
 * Maps short unit codes to meters or feet and builds a locale-translated list of the units for
 * selection.
 */
package si.galsavo.common.enums;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import si.galsavo.common.data.NameValueData;
import si.galsavo.common.messages.Translations;
import si.galsavo.common.utils.StringUtils;

public enum MeasurementUnit {

	METER("m"),
	FOOT("f");
	
	private final String code;

	private MeasurementUnit(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Labels come from Translations for the given locale, while the values stay the fixed codes
	 * "m" and "f".
	 */
	public static List<NameValueData> getAvailableTypes(Locale locale) {
		List<NameValueData> availableTypes = new ArrayList<>();
		availableTypes.add(new NameValueData(Translations.get(locale, "METER_NS"), METER.getCode()));
		availableTypes.add(new NameValueData(Translations.get(locale, "FOOT_NS"), FOOT.getCode()));
		return availableTypes; 
	}
	
	/**
	 * Any code that matches neither unit falls back to METER rather than to a null or an error, so
	 * fromCode("x") gives METER.
	 */
	public static MeasurementUnit fromCode(String str) {
		for (MeasurementUnit type : values()) {
			if (StringUtils.areTrimmedStrEql(type.getCode(), str)) {
				return type;
			}
		}
		return METER;
	}
	
}
