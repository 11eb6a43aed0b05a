/*
 * Maps rounding steps, written as decimal text such as 0.05 or 100, to enum constants. fromCode
 * turns a stored code back into a constant, and getAvailableTypes builds the name/value list of
 * steps that can be chosen.
 */
package si.galsavo.common.enums;

import java.util.ArrayList;
import java.util.List;

import si.galsavo.common.data.NameValueData;
import si.galsavo.common.utils.StringUtils;

public enum RoundType {
	UNKNOWN("UNKNOWN"),
	FOUR_DECIMAL_PLACES("0.0001"),
	THREE_DECIMAL_PLACES("0.001"),
	HALF_TWO_DECIMAL_PLACES("0.05"),
	TWO_DECIMAL_PLACES("0.01"),
	HALF_ONE_DECIMAL_PLACE("0.5"),
	ONE_DECIMAL_PLACE("0.1"),
	WHOLE("1"),
	WHOLE_TEN("10"),
	WHOLE_HUNDRED("100"),
	WHOLE_THOUSAND("1000");

	private final String code;

    private RoundType(String code) {
        this.code = code;
    }

    public String getCode() {
		return code;
	}

	/**
	 * Checks constants in declaration order with StringUtils.areTrimmedStrEql, passing the input
	 * code first. Returns the first match, or UNKNOWN when nothing matches; a null code is passed
	 * through to that helper as is.
	 */
	public static RoundType fromCode(String code) {
    	for (RoundType type : values()) {
            if (StringUtils.areTrimmedStrEql(code, type.getCode())) {
                return type;
            }
        }
        return UNKNOWN;
    }
	
	/**
	 * Builds a new list of eight entries, each using the code as both name and value. UNKNOWN,
	 * FOUR_DECIMAL_PLACES and HALF_ONE_DECIMAL_PLACE are left out, so they cannot be picked from
	 * this list but fromCode still resolves them.
	 */
	public static List<NameValueData> getAvailableTypes() {
		List<NameValueData> availableTypes = new ArrayList<>();
		availableTypes.add(new NameValueData(THREE_DECIMAL_PLACES.getCode(), THREE_DECIMAL_PLACES.getCode()));
		availableTypes.add(new NameValueData(HALF_TWO_DECIMAL_PLACES.getCode(), HALF_TWO_DECIMAL_PLACES.getCode()));
		availableTypes.add(new NameValueData(TWO_DECIMAL_PLACES.getCode(), TWO_DECIMAL_PLACES.getCode()));
		availableTypes.add(new NameValueData(ONE_DECIMAL_PLACE.getCode(), ONE_DECIMAL_PLACE.getCode()));
		availableTypes.add(new NameValueData(WHOLE.getCode(), WHOLE.getCode()));
		availableTypes.add(new NameValueData(WHOLE_TEN.getCode(), WHOLE_TEN.getCode()));
		availableTypes.add(new NameValueData(WHOLE_HUNDRED.getCode(), WHOLE_HUNDRED.getCode()));
		availableTypes.add(new NameValueData(WHOLE_THOUSAND.getCode(), WHOLE_THOUSAND.getCode()));
		
		return availableTypes;
	}
}
