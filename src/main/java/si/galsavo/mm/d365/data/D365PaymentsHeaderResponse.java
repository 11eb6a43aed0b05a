/*
 * Wraps a JSON collection response of payment journal headers. @odata.context carries the context
 * string, and value holds the list of D365PaymentsHeader entries.
 */
package si.galsavo.mm.d365.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class D365PaymentsHeaderResponse {

	private String odataContext;
	private List<D365PaymentsHeader> value;
	
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonProperty(value = "@odata.context")
	public String getOdataContext() {
		return odataContext;
	}

	public void setOdataContext(String odataContext) {
		this.odataContext = odataContext;
	}
	
	/**
	 * If the response has no value property, the list stays null and is omitted when written. An
	 * empty list is kept and written as [].
	 */
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public List<D365PaymentsHeader> getValue() {
		return value;
	}

	public void setValue(List<D365PaymentsHeader> value) {
		this.value = value;
	}
}
