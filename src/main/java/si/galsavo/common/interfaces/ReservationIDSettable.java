/*
 * Gives implementing objects get and set access to a Long idRezervac.
 */
package si.galsavo.common.interfaces;

public interface ReservationIDSettable {
	public Long getIdRezervac();
	public void setIdRezervac(Long idRezervac);
}
