/*
 * Holds the header of a payment journal batch, mapped to explicit JSON names such as
 * JournalBatchNumber, JournalName and IsPosted, and to @odata.etag. The class has only the default
 * constructor, so Jackson or calling code fills it through the setters. Every null property is
 * left out when written, and unknown JSON properties are ignored.
 */
package si.galsavo.mm.d365.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class D365PaymentsHeader {

	private String odataEtag;
	private String dataAreaId;
	private String journalBatchNumber;
	private String journalName;
	/**
	 * The capitalised field name has no effect on the JSON. The name OverrideSalesTax comes from
	 * the getter annotation, and setOverrideSalesTax is linked to the same property.
	 */
	private String OverrideSalesTax;
	private String description;
	private String isPosted;
	
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonProperty(value = "@odata.etag")
	public String getOdataEtag() {
		return odataEtag;
	}

	public void setOdataEtag(String odataEtag) {
		this.odataEtag = odataEtag;
	}
	
	@JsonProperty(value = "dataAreaId")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getDataAreaId() {
		return dataAreaId;
	}

	public void setDataAreaId(String dataAreaId) {
		this.dataAreaId = dataAreaId;
	}

	@JsonProperty(value = "JournalBatchNumber")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getJournalBatchNumber() {
		return journalBatchNumber;
	}

	public void setJournalBatchNumber(String journalBatchNumber) {
		this.journalBatchNumber = journalBatchNumber;
	}
	
	@JsonProperty(value = "JournalName")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getJournalName() {
		return journalName;
	}

	public void setJournalName(String journalName) {
		this.journalName = journalName;
	}
	
	@JsonProperty(value = "OverrideSalesTax")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getOverrideSalesTax() {
		return OverrideSalesTax;
	}

	public void setOverrideSalesTax(String overrideSalesTax) {
		OverrideSalesTax = overrideSalesTax;
	}

	@JsonProperty(value = "Description")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * IsPosted is kept as a String, so its text passes through without conversion.
	 */
	@JsonProperty(value = "IsPosted")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getIsPosted() {
		return isPosted;
	}

	public void setIsPosted(String isPosted) {
		this.isPosted = isPosted;
	}
}
