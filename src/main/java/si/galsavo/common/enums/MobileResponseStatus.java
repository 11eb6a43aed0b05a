/*
 * Reports whether a mobile response succeeded or failed: OK or ERROR.
 */
package si.galsavo.common.enums;

public enum MobileResponseStatus {

	OK,
	ERROR
}
