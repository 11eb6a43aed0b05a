/*
 * Describes one document header and binds it two ways: JAXB reads and writes the annotated fields
 * under XML element names, while Jackson uses the getters' JsonProperty names for JSON. The two
 * sets of names are identical, so the same object maps to both formats, and ERacunQueryResponse
 * collects these into a list. Timestamps stay as raw strings, and every numeric field is a wrapper
 * type, so an absent element or key leaves null instead of zero.
 */
package si.galsavo.mm.hreracun.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Unknown JSON keys are ignored, so extra header fields in the input do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement(name="InboxDocumentHeader")
@XmlAccessorType(XmlAccessType.FIELD)
public class ERacunSendResponse {
	
	/**
	 * Each XML element name here must stay equal to the JsonProperty name on the matching getter
	 * for the two formats to remain aligned.
	 */
	@XmlElement(name="ElectronicId")
	private Long electronicId;
	@XmlElement(name="DocumentNr")
	private String documentNr;	
	@XmlElement(name="DocumentTypeId")
	private Integer documentTypeId;
	@XmlElement(name="DocumentTypeName")
	private String documentTypeName;
	/**
	 * Integer rather than int, so a header without this element yields null, and the getter's
	 * NON_NULL setting drops it from JSON.
	 */
	@XmlElement(name="StatusId")
	private Integer statusId;
	@XmlElement(name="StatusName")
	private String statusName;
	@XmlElement(name="RecipientBusinessNumber")
	private String recipientBusinessNumber;
	@XmlElement(name="RecipientBusinessUnit")
	private String recipientBusinessUnit;
	@XmlElement(name="RecipientBusinessName")
	private String recipientBusinessName;
	/**
	 * Created, Sent, Modified and Delivered are kept as text with no parsing, so their format is
	 * whatever the input carries and callers must parse them before any date arithmetic.
	 */
	@XmlElement(name="Created")
	private String created;
	@XmlElement(name="Sent")
	private String sent;
	@XmlElement(name="Modified")
	private String modified;
	@XmlElement(name="Delivered")
	private String delivered;

	/**
	 * Jackson takes the names and the NON_NULL rule from these getter annotations; JAXB never
	 * reads them because of field access.
	 */
	@JsonProperty("ElectronicId")
	@JsonInclude(Include.NON_NULL)
	public Long getElectronicId() {
		return electronicId;
	}

	public void setElectronicId(Long electronicId) {
		this.electronicId = electronicId;
	}
	
	@JsonProperty("DocumentNr")
	@JsonInclude(Include.NON_NULL)
	public String getDocumentNr() {
		return documentNr;
	}

	public void setDocumentNr(String documentNr) {
		this.documentNr = documentNr;
	}

	@JsonProperty("DocumentTypeId")
	@JsonInclude(Include.NON_NULL)
	public Integer getDocumentTypeId() {
		return documentTypeId;
	}

	public void setDocumentTypeId(Integer documentTypeId) {
		this.documentTypeId = documentTypeId;
	}

	@JsonProperty("DocumentTypeName")
	@JsonInclude(Include.NON_NULL)
	public String getDocumentTypeName() {
		return documentTypeName;
	}

	public void setDocumentTypeName(String documentTypeName) {
		this.documentTypeName = documentTypeName;
	}

	@JsonProperty("StatusId")
	@JsonInclude(Include.NON_NULL)
	public Integer getStatusId() {
		return statusId;
	}

	public void setStatusId(Integer statusId) {
		this.statusId = statusId;
	}

	@JsonProperty("StatusName")
	@JsonInclude(Include.NON_NULL)
	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	@JsonProperty("RecipientBusinessNumber")
	@JsonInclude(Include.NON_NULL)
	public String getRecipientBusinessNumber() {
		return recipientBusinessNumber;
	}

	public void setRecipientBusinessNumber(String recipientBusinessNumber) {
		this.recipientBusinessNumber = recipientBusinessNumber;
	}

	@JsonProperty("RecipientBusinessUnit")
	@JsonInclude(Include.NON_NULL)
	public String getRecipientBusinessUnit() {
		return recipientBusinessUnit;
	}

	public void setRecipientBusinessUnit(String recipientBusinessUnit) {
		this.recipientBusinessUnit = recipientBusinessUnit;
	}

	@JsonProperty("RecipientBusinessName")
	@JsonInclude(Include.NON_NULL)
	public String getRecipientBusinessName() {
		return recipientBusinessName;
	}

	public void setRecipientBusinessName(String recipientBusinessName) {
		this.recipientBusinessName = recipientBusinessName;
	}

	@JsonProperty("Created")
	@JsonInclude(Include.NON_NULL)
	public String getCreated() {
		return created;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	@JsonProperty("Sent")
	@JsonInclude(Include.NON_NULL)
	public String getSent() {
		return sent;
	}

	public void setSent(String sent) {
		this.sent = sent;
	}

	@JsonProperty("Modified")
	@JsonInclude(Include.NON_NULL)
	public String getModified() {
		return modified;
	}

	public void setModified(String modified) {
		this.modified = modified;
	}

	/**
	 * When the Delivered element or key is absent, the field stays null, and NON_NULL keeps it out
	 * of the serialized JSON.
	 */
	@JsonProperty("Delivered")
	@JsonInclude(Include.NON_NULL)
	public String getDelivered() {
		return delivered;
	}

	public void setDelivered(String delivered) {
		this.delivered = delivered;
	}
}
