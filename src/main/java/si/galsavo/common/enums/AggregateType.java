/*
 * Two aggregation choices: no aggregation, or a sum.
 */
package si.galsavo.common.enums;

public enum AggregateType {

	NONE,
	SUM,
	
}
