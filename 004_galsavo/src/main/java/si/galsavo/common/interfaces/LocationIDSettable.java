package si.galsavo.common.interfaces;

public interface LocationIDSettable {
	void setNnlocationId(Long locationID);
}
