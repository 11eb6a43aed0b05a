/*
 * Gives implementing objects get and set access to a Long idLastnika.
 */
package si.galsavo.common.interfaces;

public interface OwnerIDSettable {
	public Long getIdLastnika();
	public void setIdLastnika(Long idLastnika);
}
