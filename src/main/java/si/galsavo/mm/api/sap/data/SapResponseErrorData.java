/*
 * Carries the error's code string and a nested message object, read under the default keys code
 * and message since no names are annotated.
 */
package si.galsavo.mm.api.sap.data;

public class SapResponseErrorData {
	private String code;
	private SapResponseErrorMessage message;
	
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public SapResponseErrorMessage getMessage() {
		return message;
	}
	public void setMessage(SapResponseErrorMessage message) {
		this.message = message;
	}
	
}
