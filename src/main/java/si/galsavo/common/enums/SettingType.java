/*
 * Names stored settings by code; fromCode resolves a code through
 * StringUtils.areTrimmedUpperStrEql and returns UNKNOWN when none matches.
 */
package si.galsavo.common.enums;

import si.galsavo.common.utils.StringUtils;

public enum SettingType {
	UNKNOWN("UNKNOWN"),
	MARINA_CODE("MARINA_CODE"),
	USER_LOGIN_TOKEN("USER_LOGIN_TOKEN");

	private final String code;

    private SettingType(String code) {
        this.code = code;
    }

    public String getCode() {
		return code;
	}

	/**
	 * The constant's own code is passed first and the input second, the reverse of the order used
	 * in RoundType.fromCode.
	 */
	public static SettingType fromCode(String code) {
    	for (SettingType type : values()) {
            if (StringUtils.areTrimmedUpperStrEql(type.getCode(), code)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
