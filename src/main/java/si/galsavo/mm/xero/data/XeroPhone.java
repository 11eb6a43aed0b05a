/*
 * Carries one phone entry's type, number, area code and country code, each a String mapped to a
 * capitalised JSON key and omitted when null.
 */
package si.galsavo.mm.xero.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown keys in incoming JSON are ignored, so extra phone fields do not make deserialization
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class XeroPhone {

	private String phoneType; //DEFAULT, DDI, MOBILE, FAX
	private String phoneNumber;
	private String phoneAreaCode;
	/**
	 * Country code is kept apart from the area code and number; the class never joins the parts
	 * into one dialable string.
	 */
	private String countryCode;

	public XeroPhone() {
		super();
	}

	/**
	 * Arguments go in field order: type, number, area code, then country code; nothing is checked
	 * or normalised.
	 */
	public XeroPhone(String phoneType, String phoneNumber, String phoneAreaCode, String countryCode) {
		super();
		this.phoneType = phoneType;
		this.phoneNumber = phoneNumber;
		this.phoneAreaCode = phoneAreaCode;
		this.countryCode = countryCode;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="PhoneType")
	public String getPhoneType() {
		return phoneType;
	}

	public void setPhoneType(String phoneType) {
		this.phoneType = phoneType;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="PhoneNumber")
	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="PhoneAreaCode")
	public String getPhoneAreaCode() {
		return phoneAreaCode;
	}

	public void setPhoneAreaCode(String phoneAreaCode) {
		this.phoneAreaCode = phoneAreaCode;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="CountryCode")
	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

}
