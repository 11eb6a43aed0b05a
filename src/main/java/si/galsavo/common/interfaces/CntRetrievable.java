/*
 * Lets a type return a value through getCnt as a String.
 */
package si.galsavo.common.interfaces;

public interface CntRetrievable {
	String getCnt();
}
