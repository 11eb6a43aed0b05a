/*
 * Says whether a measurement lies below, between or above given limits.
 */
package si.galsavo.common.enums;

public enum MeasurementRelation {
	BELOW, BETWEEN, ABOVE
}
