/*
 * Wraps the error object of an error response under the key error, using Jackson's default
 * property naming.
 */
package si.galsavo.mm.api.sap.data;

public class SapResponseError {
	private SapResponseErrorData error;

	public SapResponseErrorData getError() {
		return error;
	}

	public void setError(SapResponseErrorData error) {
		this.error = error;
	}
	
	
}
