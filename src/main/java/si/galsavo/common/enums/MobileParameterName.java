/*
 * Lists parameter names used by mobile code; TRANS_KEY is the only one.
 */
package si.galsavo.common.enums;

public enum MobileParameterName {

	TRANS_KEY
}
