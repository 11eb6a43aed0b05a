/*
 * Models a reply in which every property (username, company, software, status, and one more under
 * a custom key) is an ERacunResponseValue object rather than a plain string. Jackson maps each
 * through the name on its getter, skips unknown keys, and leaves absent ones null, which NON_NULL
 * then omits when writing.
 */
package si.galsavo.mm.hreracun.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ERacunResponse {

	private ERacunResponseValue username;
	private ERacunResponseValue companyId;
	private ERacunResponseValue softwareId;
	private ERacunResponseValue statusId;
	private ERacunResponseValue custom;
	
	public ERacunResponse() {
		
	}

	/**
	 * The name given here, not the Java field name, is the JSON key, so renaming the field or
	 * getter does not change the wire format.
	 */
	@JsonProperty("Username")
	@JsonInclude(Include.NON_NULL)
	public ERacunResponseValue getUsername() {
		return username;
	}

	public void setUsername(ERacunResponseValue username) {
		this.username = username;
	}

	@JsonProperty("CompanyId")
	@JsonInclude(Include.NON_NULL)
	public ERacunResponseValue getCompanyId() {
		return companyId;
	}

	public void setCompanyId(ERacunResponseValue companyId) {
		this.companyId = companyId;
	}

	@JsonProperty("SoftwareId")
	@JsonInclude(Include.NON_NULL)
	public ERacunResponseValue getSoftwareId() {
		return softwareId;
	}

	public void setSoftwareId(ERacunResponseValue softwareId) {
		this.softwareId = softwareId;
	}

	@JsonProperty("StatusId")
	@JsonInclude(Include.NON_NULL)
	public ERacunResponseValue getStatusId() {
		return statusId;
	}

	public void setStatusId(ERacunResponseValue statusId) {
		this.statusId = statusId;
	}

	@JsonProperty("")
	@JsonInclude(Include.NON_NULL)
	public ERacunResponseValue getCustom() {
		return custom;
	}

	public void setCustom(ERacunResponseValue custom) {
		this.custom = custom;
	}
}
