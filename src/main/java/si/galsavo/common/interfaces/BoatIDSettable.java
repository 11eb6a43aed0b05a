/*
 * Gives implementing objects get and set access to a Long idPlovila.
 */
package si.galsavo.common.interfaces;

public interface BoatIDSettable {
	public Long getIdPlovila();
	public void setIdPlovila(Long idPlovila);
}
