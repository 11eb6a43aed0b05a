/*
 * Holds the header of a sales invoice as a Jackson-mapped bean: customer, site, origin, tax group,
 * the invoice number and date, and a GST amount. Getters map each field to a fixed JSON key and
 * omit the key when the value is null; unknown incoming keys are ignored. The invoice date is
 * converted through the LocalDateTimeIsoSerializer and LocalDateTimeIsoDeserializer classes
 * instead of Jackson's defaults. The nine-argument constructor sets everything except id and
 * salesId, which come only from setters or incoming JSON.
 */
package si.galsavo.mm.d365.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import si.galsavo.mm.utils.LocalDateTimeIsoDeserializer;
import si.galsavo.mm.utils.LocalDateTimeIsoSerializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class D365InvoiceHeader {

	/**
	 * Written and read under the key "$id", including the dollar sign.
	 */
	private String id;
	/**
	 * Not a constructor parameter, so a header built with the nine-argument constructor omits
	 * SalesId until it is set.
	 */
	private String salesId;
	private String customerAccount;
	private String customerReference;
	private String customerRequisition;
	private String siteId;
	private String salesOriginId;
	private String taxGroup;
	private String marinaInvoiceNumber;
	private LocalDateTime marinaInvoiceDate;
	private BigDecimal gst;
	

	public D365InvoiceHeader() {

	}
	
	/**
	 * Leaves id and salesId null, so NON_NULL keeps both keys out of the JSON for a newly built
	 * header.
	 */
	public D365InvoiceHeader(
			String customerAccount,
			String customerReference, 
			String customerRequisition,
			String siteId,
			String salesOriginId,
			String taxGroup,
			String marinaInvoiceNumber,
			LocalDateTime marinaInvoiceDate,
			BigDecimal gst) {

		this.customerAccount = customerAccount;
		this.customerReference = customerReference;
		this.customerRequisition = customerRequisition;
		this.siteId = siteId;
		this.salesOriginId = salesOriginId;
		this.taxGroup = taxGroup;
		this.marinaInvoiceNumber = marinaInvoiceNumber;
		this.marinaInvoiceDate = marinaInvoiceDate;
		this.gst = gst;
	}
	

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("$id")
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("SalesId")
	public String getSalesId() {
		return salesId;
	}

	public void setSalesId(String salesId) {
		this.salesId = salesId;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("CustomerAccount")
	public String getCustomerAccount() {
		return customerAccount;
	}

	public void setCustomerAccount(String customerAccount) {
		this.customerAccount = customerAccount;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("CustomerReference")
	public String getCustomerReference() {
		return customerReference;
	}

	public void setCustomerReference(String customerReference) {
		this.customerReference = customerReference;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("CustomerRequisition")
	public String getCustomerRequisition() {
		return customerRequisition;
	}

	public void setCustomerRequisition(String customerRequisition) {
		this.customerRequisition = customerRequisition;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("SiteId")
	public String getSiteId() {
		return siteId;
	}

	public void setSiteId(String siteId) {
		this.siteId = siteId;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("SalesOriginId")
	public String getSalesOriginId() {
		return salesOriginId;
	}

	public void setSalesOriginId(String salesOriginId) {
		this.salesOriginId = salesOriginId;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("TaxGroup")
	public String getTaxGroup() {
		return taxGroup;
	}

	public void setTaxGroup(String taxGroup) {
		this.taxGroup = taxGroup;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("MarinaInvoiceNumber")
	public String getMarinaInvoiceNumber() {
		return marinaInvoiceNumber;
	}

	public void setMarinaInvoiceNumber(String marinaInvoiceNumber) {
		this.marinaInvoiceNumber = marinaInvoiceNumber;
	}

	/**
	 * Both directions of this field go through the two Iso converter classes named here. The JSON
	 * text for MarinaInvoiceDate therefore follows their format, not Jackson's default handling of
	 * LocalDateTime.
	 */
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("MarinaInvoiceDate")
	@JsonSerialize(using = LocalDateTimeIsoSerializer.class)
	@JsonDeserialize(using = LocalDateTimeIsoDeserializer.class)
	public LocalDateTime getMarinaInvoiceDate() {
		return marinaInvoiceDate;
	}

	public void setMarinaInvoiceDate(LocalDateTime marinaInvoiceDate) {
		this.marinaInvoiceDate = marinaInvoiceDate;
	}

	/**
	 * The key is the all-capital "GST". Because the value is a BigDecimal, the amount keeps the
	 * scale it was given instead of being rounded through a double.
	 */
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("GST")
	public BigDecimal getGst() {
		return gst;
	}

	public void setGst(BigDecimal gst) {
		this.gst = gst;
	}
}
