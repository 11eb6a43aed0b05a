/*
 * Maps yes and no to three string codes each, one per style, and offers null-tolerant checks of
 * whether a string equals the YES code of a given style.
 */
package si.galsavo.common.enums;

import java.util.Objects;

public enum YesNoKey {

	YES("D", "Y", "1"), 
	NO("N", "N", "0");

	private final String sloVal;
	private final String engVal;
	private final String numVal;

	YesNoKey(String sloVal, String engVal, String numVal) {
		this.sloVal = sloVal;
		this.engVal = engVal;
		this.numVal = numVal;
	}

	public String sloVal() {
		return sloVal;
	}

	public String engVal() {
		return engVal;
	}

	public String numVal() {
		return numVal;
	}
	
	/**
	 * Returns false for null and for any value other than exactly "Y". The comparison is
	 * case-sensitive, so "y" gives false.
	 */
	public static boolean isEngYes(String value) {
		if (Objects.nonNull(value) && value.equals(YES.engVal())) {
			return true;
		}
		return false;
	}
	
	public static boolean isSloYes(String value) {
		if (Objects.nonNull(value) && value.equals(YES.sloVal())) {
			return true;
		}
		return false;
	}

	public static boolean isNumYes(String value) {
		if (Objects.nonNull(value) && value.equals(YES.numVal())) {
			return true;
		}
		return false;
	}
	
}
