/*
 * Jackson-bound error body carrying one message; unknown JSON properties are skipped on reading,
 * and a null message is left out on writing.
 */
package si.galsavo.mm.sensipro.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SensiError {

	private String message;

	@JsonProperty("message")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
