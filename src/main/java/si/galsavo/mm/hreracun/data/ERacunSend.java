/*
 * Request body for sending a document: credentials, company and business unit, software id,
 * subject VAT number, a high-importance flag and the file as a string. Jackson writes each field
 * under its capitalized property name and skips nulls, so only populated fields reach the request.
 */
package si.galsavo.mm.hreracun.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ERacunSend {

	private String username;
	private String password;
	private String companyId;
	private String companyBu;
	private String softwareId;
	private String subjectVatNumber;
	private Boolean highImportanceReceive;
	private String file;
	
	public ERacunSend() {
		
	}
	
	/**
	 * Fills every field except subjectVatNumber, which stays null and is therefore left out of the
	 * JSON unless setSubjectVatNumber is called afterwards.
	 */
	public ERacunSend(String username, String password, String companyId, String companyBu, String softwareId, Boolean highImportanceReceive, String file) {
		this.username = username;
		this.password = password;
		this.companyId = companyId;
		this.companyBu = companyBu;
		this.softwareId = softwareId;
		this.highImportanceReceive = highImportanceReceive;
		this.file = file;
	}

	@JsonProperty("Username")
	@JsonInclude(Include.NON_NULL)
	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@JsonProperty("Password")
	@JsonInclude(Include.NON_NULL)
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@JsonProperty("CompanyId")
	@JsonInclude(Include.NON_NULL)
	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
	
	@JsonProperty("CompanyBu")
	@JsonInclude(Include.NON_NULL)
	public String getCompanyBu() {
		return companyBu;
	}

	public void setCompanyBu(String companyBu) {
		this.companyBu = companyBu;
	}

	@JsonProperty("SoftwareId")
	@JsonInclude(Include.NON_NULL)
	public String getSoftwareId() {
		return softwareId;
	}

	public void setSoftwareId(String softwareId) {
		this.softwareId = softwareId;
	}

	@JsonProperty("SubjectVatNumber")
	@JsonInclude(Include.NON_NULL)
	public String getSubjectVatNumber() {
		return subjectVatNumber;
	}

	public void setSubjectVatNumber(String subjectVatNumber) {
		this.subjectVatNumber = subjectVatNumber;
	}

	/**
	 * The getter returns a Boolean wrapper under an "is" prefix, which Jackson does not
	 * auto-detect as a property; the explicit JsonProperty annotation is what includes it, and a
	 * null flag is omitted.
	 */
	@JsonProperty("HighImportanceReceive")
	@JsonInclude(Include.NON_NULL)
	public Boolean isHighImportanceReceive() {
		return highImportanceReceive;
	}

	public void setHighImportanceReceive(Boolean highImportanceReceive) {
		this.highImportanceReceive = highImportanceReceive;
	}

	/**
	 * The file travels as a single string field; the class does no encoding of its own, so callers
	 * must supply it already in the form the receiver expects.
	 */
	@JsonProperty("File")
	@JsonInclude(Include.NON_NULL)
	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}
}
