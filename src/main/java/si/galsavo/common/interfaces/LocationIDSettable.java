/*
 * Gives implementing objects get and set access to a Long nnlocationId.
 */
package si.galsavo.common.interfaces;

public interface LocationIDSettable {
	public Long getNnlocationId();
	public void setNnlocationId(Long nnlocationId);
}
