package si.galsavo.common.interfaces;

public interface BoatIDSettable {
	void setIdPlovila(Long boatId);
}
