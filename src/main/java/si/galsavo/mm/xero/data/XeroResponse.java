/*
 * Receives a whole API response envelope: its Id, Status and ProviderName strings plus whichever
 * entity lists the reply carries. Each field is filled only when its key is present, so absent
 * lists stay null, and keys not declared here are ignored. Credit notes reuse the XeroInvoice
 * type, so both lists are read with the same mapping.
 */
package si.galsavo.mm.xero.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class XeroResponse {

	/**
	 * No constructor is declared, so Jackson uses the implicit no-argument one and fills fields
	 * through the setters.
	 */
	private String id;
	private String status;
	private String providerName;

	private List<XeroContact> contacts;
	private List<XeroItem> items;
	private List<XeroInvoice> invoices;
	/**
	 * Read with the same XeroInvoice type as invoices; which list an entry came from is known only
	 * by the key it sat under.
	 */
	private List<XeroInvoice> creditNotes;

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="Id")
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="Status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="ProviderName")
	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="Contacts")
	public List<XeroContact> getContacts() {
		return contacts;
	}

	public void setContacts(List<XeroContact> contacts) {
		this.contacts = contacts;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="Items")
	public List<XeroItem> getItems() {
		return items;
	}

	public void setItems(List<XeroItem> items) {
		this.items = items;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="Invoices")
	public List<XeroInvoice> getInvoices() {
		return invoices;
	}

	public void setInvoices(List<XeroInvoice> invoices) {
		this.invoices = invoices;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="CreditNotes")
	public List<XeroInvoice> getCreditNotes() {
		return creditNotes;
	}

	public void setCreditNotes(List<XeroInvoice> creditNotes) {
		this.creditNotes = creditNotes;
	}

}
