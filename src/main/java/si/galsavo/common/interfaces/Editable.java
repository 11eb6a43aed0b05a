/*
 * Lets a type report whether it can be edited.
 */
package si.galsavo.common.interfaces;

public interface Editable {
	boolean isEditable();
}
