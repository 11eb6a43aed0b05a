/*
 * Describes a customer record for JSON posting, with codes, names, a sales person code, custom U_
 * fields and a list of contacts sent under ContactEmployees. Both constructors start series at
 * "53" from the field initializer and set sales person code 8 and card type "C", so even a bare
 * instance writes those three values. Contacts are collected through addContact, which creates the
 * list on first use.
 */
package si.galsavo.mm.api.sap.data;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SapCustomer {

	/**
	 * The initializer runs before either constructor body, so every new instance starts with this
	 * series until setSeries changes it.
	 */
	private String series = "53";
	private String cardCode;
	private String cardName;
	private String cardForeignName;
	private Long salesPersonCode;
	private String cardType;
	private String uHscode;
	private Long uMMCode;
	private List<SapContact> sapContacts;

	public SapCustomer() {
		salesPersonCode = 8L;
		cardType = "C";
	}
	
	/**
	 * The id goes to U_HSCode and the code and name to CardCode and CardName. cardForeignName,
	 * uMMCode and the contacts stay null, so their keys are left out.
	 */
	public SapCustomer(String id, String code, String name) {
		super();
		this.cardCode = code;
		this.cardName = name;
		this.cardType = "C";
		this.salesPersonCode = 8L;
		this.uHscode = id;
	}

	@JsonProperty("Series")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getSeries() {
		return series;
	}

	public void setSeries(String series) {
		this.series = series;
	}

	@JsonProperty("CardCode")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getCardCode() {
		return cardCode;
	}

	public void setCardCode(String cardCode) {
		this.cardCode = cardCode;
	}

	/**
	 * This getter has no NON_NULL, so the key is written even when unset, as "CardName": null.
	 */
	@JsonProperty("CardName")
	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	@JsonProperty("CardForeignName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getCardForeignName() {
		return cardForeignName;
	}

	public void setCardForeignName(String cardForeignName) {
		this.cardForeignName = cardForeignName;
	}

	@JsonProperty("SalesPersonCode")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public Long getSalesPersonCode() {
		return salesPersonCode;
	}

	public void setSalesPersonCode(Long salesPersonCode) {
		this.salesPersonCode = salesPersonCode;
	}

	@JsonProperty("CardType")
	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	@JsonProperty("U_HSCode")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getuHscode() {
		return uHscode;
	}

	public void setuHscode(String uHscode) {
		this.uHscode = uHscode;
	}

	@JsonProperty("U_MMCode")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public Long getuMMCode() {
		return uMMCode;
	}

	public void setuMMCode(Long uMMCode) {
		this.uMMCode = uMMCode;
	}

	@JsonProperty("ContactEmployees")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public List<SapContact> getSapContacts() {
		return sapContacts;
	}

	public void setSapContacts(List<SapContact> sapContacts) {
		this.sapContacts = sapContacts;
	}

	/**
	 * A null contact is ignored. Otherwise the list is created when absent, so ContactEmployees
	 * stays out of the JSON until the first non-null contact is added.
	 */
	public void addContact(SapContact sapContact) {
		if(Objects.isNull(sapContact)) {
			return;
		}
		if(Objects.isNull(sapContacts)) {
			sapContacts = new ArrayList<>();
		}
		sapContacts.add(sapContact);
	}
}
