/*
 * Three horizontal alignments, used here as TableProperties alignment values.
 */
package si.galsavo.common.enums;

public enum Alignment {

	LEFT,
	RIGHT,
	CENTER
	
}
