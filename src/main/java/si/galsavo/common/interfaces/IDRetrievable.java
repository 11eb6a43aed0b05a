/*
 * Lets a type return an ID of type T.
 */
package si.galsavo.common.interfaces;

public interface IDRetrievable<T> {
	T getId();
}
