/*
 * Gives implementing objects get and set access to a Long idPrivez.
 */
package si.galsavo.common.interfaces;

public interface BerthIDSettable {
	public Long getIdPrivez();
	public void setIdPrivez(Long idPrivez);
}
