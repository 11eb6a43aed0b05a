/*
 * Three-way usage flag; isKnown is true for both NON_INTERNAL and INTERNAL and false only for
 * NONE.
 */
package si.galsavo.common.enums;

public enum UsageType {
	NONE,
	NON_INTERNAL,
	INTERNAL;

	public boolean isKnown() {
		return this != NONE;
	}
	
	public boolean isNonInternal() {
		return this == NON_INTERNAL;
	}
	
	public boolean isInternal() {
		return this == INTERNAL;
	}
}
