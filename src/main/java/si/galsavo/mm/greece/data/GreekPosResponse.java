/*
 * Carries the two strings of a signing reply, input and signature, read from JSON with unknown
 * keys ignored and written back omitting whichever is null.
 */
package si.galsavo.mm.greece.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GreekPosResponse {

	private String input;
	private String signature;
	
	@JsonInclude(Include.NON_NULL)
	public String getInput() {
		return input;
	}
	public void setInput(String input) {
		this.input = input;
	}
	@JsonInclude(Include.NON_NULL)
	public String getSignature() {
		return signature;
	}
	public void setSignature(String signature) {
		this.signature = signature;
	}
}
