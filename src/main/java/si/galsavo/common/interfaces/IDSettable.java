/*
 * Lets a type receive an ID of type T.
 */
package si.galsavo.common.interfaces;

public interface IDSettable<T> {
	void setId(T id);
}
