/*
 * Lets a type report whether it can be deleted.
 */
package si.galsavo.common.interfaces;

public interface Deletable {
	boolean isDeletable();
}
