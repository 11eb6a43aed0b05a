/*
 * Holds one customer contact record as a Jackson-mapped bean, turned into JSON and read back by
 * Jackson through its annotated getters and plain setters. Each getter maps its field to a fixed
 * JSON key and drops the key when the value is null. Unknown keys in incoming JSON are ignored.
 * The many-argument constructor fills the name, address, phone and email fields and also fixes the
 * customer group, tax group and currency to constant values. The no-argument constructor leaves
 * every field null.
 */
package si.galsavo.mm.d365.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Setting ignoreUnknown lets a reply that carries extra properties be read without an exception;
 * properties with no matching setter are dropped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class D365Contact {

	/**
	 * This is the only key written with a lowercase first letter ("dataAreaId"); every other key
	 * in this class starts with a capital.
	 */
	private String dataAreaId;
	private String customerAccount;
	private String partyType;
	private String personFirstName;
	private String personMiddleName;
	private String personLastName;
	private String organizationName;
	private String customerGroupId;
	private String addressCountryRegionId;
	private String salesCurrencyCode;
	private String salesTaxGroup;
	private String addressLocationRoles;
	private String addressDescription;
	private String addressState;
	private String addressCity;
	private String addressZipCode;
	private String addressStreet;
	private String primaryContactPhoneDescription;
	private String primaryContactPhone;
	private String primaryContactEmailDescription;
	private String primaryContactEmail;
	/**
	 * Neither constructor sets partyNumber, so it stays null unless a setter call or incoming JSON
	 * fills it.
	 */
	private String partyNumber;

	/**
	 * Jackson needs this constructor to build an instance before calling setters when reading
	 * JSON. Unlike the other constructor, it does not apply the fixed group, tax and currency
	 * values. A contact built this way and then written out therefore lacks CustomerGroupId,
	 * SalesTaxGroup and SalesCurrencyCode.
	 */
	public D365Contact() {

	}

	/**
	 * The 18 String parameters come in a different order from the field declarations, and every
	 * one is a String. Swapping two arguments still compiles and silently sends the wrong value
	 * under the wrong key, so callers must follow this parameter order exactly.
	 */
	public D365Contact(String dataAreaId, String customerAccount, String partyType, String personFirstName,
			String personMiddleName, String personLastName, String organizationName, String addressCountryRegionId,
			String addressLocationRoles, String addressDescription, String addressState, String addressCity,
			String addressZipCode, String addressStreet, String primaryContactPhoneDescription,
			String primaryContactPhone, String primaryContactEmailDescription, String primaryContactEmail) {

		this.dataAreaId = dataAreaId;
		// These three values are fixed rather than passed in. To send a different group, tax group
		// or currency, call the matching setter after construction.
		this.customerGroupId = "MARINA";
		this.salesTaxGroup = "ALL";
		this.salesCurrencyCode = "AUD";
		this.customerAccount = customerAccount;
		this.partyType = partyType;
		this.personFirstName = personFirstName;
		this.personMiddleName = personMiddleName;
		this.personLastName = personLastName;
		this.organizationName = organizationName;
		this.addressCountryRegionId = addressCountryRegionId;
		this.addressLocationRoles = addressLocationRoles;
		this.addressDescription = addressDescription;
		this.addressState = addressState;
		this.addressCity = addressCity;
		this.addressZipCode = addressZipCode;
		this.addressStreet = addressStreet;
		this.primaryContactPhoneDescription = primaryContactPhoneDescription;
		this.primaryContactPhone = primaryContactPhone;
		this.primaryContactEmailDescription = primaryContactEmailDescription;
		this.primaryContactEmail = primaryContactEmail;
	}

	/**
	 * Include.NON_NULL on each getter makes Jackson leave out the key when the field is null. For
	 * example, a contact with no middle name produces no PersonMiddleName key at all rather than
	 * "PersonMiddleName": null.
	 */
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("dataAreaId")
	public String getDataAreaId() {
		return dataAreaId;
	}

	public void setDataAreaId(String dataAreaId) {
		this.dataAreaId = dataAreaId;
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
	@JsonProperty("PartyType")
	public String getPartyType() {
		return partyType;
	}

	public void setPartyType(String partyType) {
		this.partyType = partyType;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("PersonFirstName")
	public String getPersonFirstName() {
		return personFirstName;
	}

	public void setPersonFirstName(String personFirstName) {
		this.personFirstName = personFirstName;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("PersonMiddleName")
	public String getPersonMiddleName() {
		return personMiddleName;
	}

	public void setPersonMiddleName(String personMiddleName) {
		this.personMiddleName = personMiddleName;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("PersonLastName")
	public String getPersonLastName() {
		return personLastName;
	}

	public void setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("OrganizationName")
	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	/**
	 * No constructor parameter feeds this field; it holds the constant from the many-argument
	 * constructor or a value set later.
	 */
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("CustomerGroupId")
	public String getCustomerGroupId() {
		return customerGroupId;
	}

	public void setCustomerGroupId(String customerGroupId) {
		this.customerGroupId = customerGroupId;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("AddressCountryRegionId")
	public String getAddressCountryRegionId() {
		return addressCountryRegionId;
	}

	public void setAddressCountryRegionId(String addressCountryRegionId) {
		this.addressCountryRegionId = addressCountryRegionId;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("SalesCurrencyCode")
	public String getSalesCurrencyCode() {
		return salesCurrencyCode;
	}

	public void setSalesCurrencyCode(String salesCurrencyCode) {
		this.salesCurrencyCode = salesCurrencyCode;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("SalesTaxGroup")
	public String getSalesTaxGroup() {
		return salesTaxGroup;
	}

	public void setSalesTaxGroup(String salesTaxGroup) {
		this.salesTaxGroup = salesTaxGroup;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("AddressLocationRoles")
	public String getAddressLocationRoles() {
		return addressLocationRoles;
	}

	public void setAddressLocationRoles(String addressLocationRoles) {
		this.addressLocationRoles = addressLocationRoles;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("AddressDescription")
	public String getAddressDescription() {
		return addressDescription;
	}

	public void setAddressDescription(String addressDescription) {
		this.addressDescription = addressDescription;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("AddressState")
	public String getAddressState() {
		return addressState;
	}

	public void setAddressState(String addressState) {
		this.addressState = addressState;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("AddressCity")
	public String getAddressCity() {
		return addressCity;
	}

	public void setAddressCity(String addressCity) {
		this.addressCity = addressCity;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("AddressZipCode")
	public String getAddressZipCode() {
		return addressZipCode;
	}

	public void setAddressZipCode(String addressZipCode) {
		this.addressZipCode = addressZipCode;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("AddressStreet")
	public String getAddressStreet() {
		return addressStreet;
	}

	public void setAddressStreet(String addressStreet) {
		this.addressStreet = addressStreet;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("PrimaryContactPhoneDescription")
	public String getPrimaryContactPhoneDescription() {
		return primaryContactPhoneDescription;
	}

	public void setPrimaryContactPhoneDescription(String primaryContactPhoneDescription) {
		this.primaryContactPhoneDescription = primaryContactPhoneDescription;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("PrimaryContactPhone")
	public String getPrimaryContactPhone() {
		return primaryContactPhone;
	}

	public void setPrimaryContactPhone(String primaryContactPhone) {
		this.primaryContactPhone = primaryContactPhone;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("PrimaryContactEmailDescription")
	public String getPrimaryContactEmailDescription() {
		return primaryContactEmailDescription;
	}

	public void setPrimaryContactEmailDescription(String primaryContactEmailDescription) {
		this.primaryContactEmailDescription = primaryContactEmailDescription;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("PrimaryContactEmail")
	public String getPrimaryContactEmail() {
		return primaryContactEmail;
	}

	public void setPrimaryContactEmail(String primaryContactEmail) {
		this.primaryContactEmail = primaryContactEmail;
	}
	
	/**
	 * Set by no constructor, so on a freshly built contact this key is omitted from the output
	 * until setPartyNumber is called.
	 */
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("PartyNumber")
	public String getPartyNumber() {
		return partyNumber;
	}

	public void setPartyNumber(String partyNumber) {
		this.partyNumber = partyNumber;
	}
}
