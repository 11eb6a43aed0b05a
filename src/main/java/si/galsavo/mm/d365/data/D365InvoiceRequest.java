/*
 * Wraps one D365Invoice under the JSON key "_request", so the invoice is written as the value of
 * that single property.
 */
package si.galsavo.mm.d365.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class D365InvoiceRequest {

	private D365Invoice request;
	
	public D365InvoiceRequest (D365Invoice request) {
		this.request = request;
	}

	/**
	 * When request is null, NON_NULL omits the key and the wrapper is written as an empty object.
	 */
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("_request")
	public D365Invoice getRequest() {
		return request;
	}

	public void setRequest(D365Invoice request) {
		this.request = request;
	}
}
