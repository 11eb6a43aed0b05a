/*
 * Gives implementing objects get and set access to a Long idRezervacije.
 */
package si.galsavo.common.interfaces;

public interface ReservationCharterIDSettable {
	public Long getIdRezervacije();
	public void setIdRezervacije(Long idRezervacije);
}
