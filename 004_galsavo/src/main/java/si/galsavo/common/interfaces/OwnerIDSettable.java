package si.galsavo.common.interfaces;

public interface OwnerIDSettable {
	void setIdLastnika(Long ownerID);
}
