/*
 * Names sound kinds by code; fromCode resolves a code through StringUtils.areTrimmedUpperStrEql
 * and returns UNKNOWN when none matches.
 */
package si.galsavo.common.enums;

import si.galsavo.common.utils.StringUtils;

public enum SoundType {
	UNKNOWN("UNKNOWN"),
	INFO("INFO"),
	WARNING("WARNING");

	private final String code;

    private SoundType(String code) {
        this.code = code;
    }

    public String getCode() {
		return code;
	}

	/**
	 * Checks constants in declaration order, so UNKNOWN is tried first and is also what an input
	 * of UNKNOWN resolves to.
	 */
	public static SoundType fromCode(String code) {
    	for (SoundType type : values()) {
            if (StringUtils.areTrimmedUpperStrEql(type.getCode(), code)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
