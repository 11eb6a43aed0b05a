/*
 * Lets a type give a select property ID and say whether it is selectable.
 */
package si.galsavo.common.interfaces;

public interface Selectable {
	String getSelectPropertyId();
	boolean isSelectable();
}
