/*
 * Lists time units with their length in minutes, parses a stored code back to a unit, and builds a
 * translated choice list of the units offered for selection.
 */
package si.galsavo.common.enums;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.persistence.Transient;

import si.galsavo.common.data.NameValueData;
import si.galsavo.common.messages.Translations;
import si.galsavo.common.utils.StringUtils;

public enum TimeUnit {
	UNKNOWN("UNKNOWN", 0),
	DAY("DAY", 1440),
	HOUR("HOUR", 60),
	HALF_HOUR("HALF_HOUR", 30),
	QUARTER_HOUR("QUARTER_HOUR", 15),
	TEN_MINUTES("TEN_MINUTES", 10);
	
	private final String code;
	private int minutes;
	
	private TimeUnit(String code, int minutes) {
		this.code = code;
		this.minutes = minutes;
	}

	public String getCode() {
		return code;
	}
	
	public int getMinutes() {
		return minutes;
	}
	
	/**
	 * Uses a strict comparison with DAY's 1440 minutes: DAY gives false, HOUR (60) gives true, and
	 * UNKNOWN (0) gives true as well.
	 */
	public boolean isLessThanDay() {
		if(minutes < TimeUnit.DAY.minutes) {
			return true;
		}
		return false;
	}

	/**
	 * An unmatched code falls back to HOUR, not UNKNOWN.
	 */
	public static TimeUnit fromCode(String code) {
		for(TimeUnit type: values()) {
			if(StringUtils.areTrimmedStrEql(type.getCode(), code)) {
				return type;
			}
		}
		return HOUR;
	}

	/**
	 * Offers only HOUR, HALF_HOUR and QUARTER_HOUR, in that order. DAY, TEN_MINUTES and UNKNOWN
	 * can still be parsed by fromCode but are not listed.
	 */
	@Transient
	public static List<NameValueData> getAvailableTimeUnits(Locale locale) {
		List<NameValueData> availableTypes = new ArrayList<>();
		availableTypes.add(new NameValueData(Translations.get(locale, "HOUR_NS"), HOUR.getCode()));
		availableTypes.add(new NameValueData(Translations.get(locale, "HALF_HOUR"), HALF_HOUR.getCode()));
		availableTypes.add(new NameValueData(Translations.get(locale, "QUARTER_HOUR"), QUARTER_HOUR.getCode()));
		return availableTypes;
	}
}
