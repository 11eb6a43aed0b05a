/*
 * Reads the reply to a customer post and keeps only the odata.metadata value and the CardCode;
 * Jackson ignores every other key in the reply.
 */
package si.galsavo.mm.api.sap.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SapCustomerResponse {

	private String odata;
	private String cardCode;

	@JsonProperty("odata.metadata")
	public String getOdata() {
		return odata;
	}

	public void setOdata(String odata) {
		this.odata = odata;
	}

	@JsonProperty("CardCode")
	public String getCardCode() {
		return cardCode;
	}

	public void setCardCode(String cardCode) {
		this.cardCode = cardCode;
	}
}
