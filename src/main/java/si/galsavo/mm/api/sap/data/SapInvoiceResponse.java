/*
 * Reads the reply to an invoice post and keeps the odata.metadata value plus DocEntry and DocNum
 * as nullable longs. Any other reply key is ignored, and a missing key leaves its field null.
 */
package si.galsavo.mm.api.sap.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SapInvoiceResponse {

	private String odata;
	private Long docEntry;
	private Long docNum;

	@JsonProperty("odata.metadata")
	public String getOdata() {
		return odata;
	}

	public void setOdata(String odata) {
		this.odata = odata;
	}

	@JsonProperty("DocEntry")
	public Long getDocEntry() {
		return docEntry;
	}

	public void setDocEntry(Long docEntry) {
		this.docEntry = docEntry;
	}

	@JsonProperty("DocNum")
	public Long getDocNum() {
		return docNum;
	}

	public void setDocNum(Long docNum) {
		this.docNum = docNum;
	}
}
