/*
 * Chooses whether a date, a time or both are shown.
 */
package si.galsavo.common.enums;

public enum DateShowType {
	DATE, TIME, DATE_AND_TIME
}
