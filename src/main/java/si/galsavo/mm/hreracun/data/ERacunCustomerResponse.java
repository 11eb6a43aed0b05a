/*
 * Wraps a reply as a response type string plus an ERacunCustomer payload, mapped from JSON with
 * extra keys ignored.
 */
package si.galsavo.mm.hreracun.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ERacunCustomerResponse {

	private String responseType;
	private ERacunCustomer responseContent;
	
	public ERacunCustomerResponse() {
		
	}

	/**
	 * JSON keys are capitalized, so these names must match the incoming keys exactly; a missing
	 * key leaves the field null and it is omitted on output.
	 */
	@JsonProperty("ResponseType")
	@JsonInclude(Include.NON_NULL)
	public String getResponseType() {
		return responseType;
	}

	public void setResponseType(String responseType) {
		this.responseType = responseType;
	}

	@JsonProperty("ResponseContent")
	@JsonInclude(Include.NON_NULL)
	public ERacunCustomer getResponseContent() {
		return responseContent;
	}

	public void setResponseContent(ERacunCustomer responseContent) {
		this.responseContent = responseContent;
	}
}
