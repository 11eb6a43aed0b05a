/*
 * Lets a type compare itself with another object by ID instead of by full equality.
 */
package si.galsavo.common.interfaces;

public interface IDComparable {
	boolean equalsByID(Object object);
}
