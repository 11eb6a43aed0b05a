/*
 * Lets a type report a boolean active status.
 */
package si.galsavo.common.interfaces;

public interface ActiveStatusRetrievable {
	boolean isActiveStatus();
}
