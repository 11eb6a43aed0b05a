/*
 * Lets generic code read and set an object's area id, held as a String.
 */
package si.galsavo.common.interfaces;

public interface AreaIDSettable {
	public String getIdArea();
	public void setIdArea(String idArea);
}
