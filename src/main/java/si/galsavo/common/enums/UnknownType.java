/*
 * A single-constant enum whose only value is UNKNOWN.
 */
package si.galsavo.common.enums;

public enum UnknownType {
	UNKNOWN;
	
	private UnknownType() {
	}
}
