/*
 * Selects how text filtering matches: by prefix, by substring or custom.
 */
package si.galsavo.common.enums;

public enum FilterMode {
	STARTS_WITH, CONTAINS, CUSTOM;
}
