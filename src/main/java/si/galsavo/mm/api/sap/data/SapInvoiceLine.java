/*
 * Describes one invoice line for JSON posting: item code, quantity, tax figures, VAT group, line
 * total, custom boat fields, from and to dates, and an account code. The long constructor fills
 * the priced and tax fields together with the boat data. The short one fills only item, quantity
 * and account code. Each written key is dropped when null, and the two dates use the project's
 * LocalDate serializer pair.
 */
package si.galsavo.mm.api.sap.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;
import java.time.LocalDate;

import si.galsavo.mm.utils.LocalDateDeserializer;
import si.galsavo.mm.utils.LocalDateSerializer;

public class SapInvoiceLine {

	private Long lineNum;
	private String itemCode;
	private BigDecimal quantity;
	private BigDecimal externalCalcTaxAmount;
	private String vatGroup;
	private BigDecimal priceAfterVAT;
	private BigDecimal lineTotal;
	private String uBoatCode;
	private String uBoatName;
	private LocalDate fromDate;
	private LocalDate toDate;
	private String accountCode;

	public SapInvoiceLine() {
		super();
	}
	
	/**
	 * The order of the assignments below does not matter. Note that vatGroup is the fourth
	 * argument and externalCalcTaxAmount the fifth, so callers must pass them in that order.
	 * accountCode, fromDate and toDate remain null, so their keys are absent unless set later.
	 */
	public SapInvoiceLine(Long lineNum, String itemCode, BigDecimal quantity, String vatGroup,
			BigDecimal externalCalcTaxAmount, BigDecimal priceAfterVAT, BigDecimal lineTotal, String uBoatCode, String uBoatName) {
		super();
		this.itemCode = itemCode;
		this.quantity = quantity;
		this.vatGroup = vatGroup;
		this.priceAfterVAT = priceAfterVAT;
		this.uBoatCode = uBoatCode;
		this.uBoatName = uBoatName;
		this.lineNum = lineNum;
		this.externalCalcTaxAmount = externalCalcTaxAmount;
		this.lineTotal = lineTotal;
	}
	
	/**
	 * Line number, prices, tax, VAT group, boat and date fields stay null, and all of them are
	 * left out of the JSON.
	 */
	public SapInvoiceLine(String itemCode, BigDecimal quantity, String accountCode) {
		super();
		this.itemCode = itemCode;
		this.quantity = quantity;
		this.accountCode = accountCode;
	}

	@JsonProperty("LineNum")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public Long getLineNum() {
		return lineNum;
	}

	public void setLineNum(Long lineNum) {
		this.lineNum = lineNum;
	}

	@JsonProperty("ItemCode")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	@JsonProperty("Quantity")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	@JsonProperty("ExternalCalcTaxAmount")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public BigDecimal getExternalCalcTaxAmount() {
		return externalCalcTaxAmount;
	}

	public void setExternalCalcTaxAmount(BigDecimal externalCalcTaxAmount) {
		this.externalCalcTaxAmount = externalCalcTaxAmount;
	}

	@JsonProperty("VatGroup")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getVatGroup() {
		return vatGroup;
	}

	/**
	 * Stores the value that getVatGroup writes under the VatGroup key.
	 */
	public void setTaxCode(String vatGroup) {
		this.vatGroup = vatGroup;
	}
	
	@JsonProperty("PriceAfterVAT")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonIgnore
	public BigDecimal getPriceAfterVAT() {
		return priceAfterVAT;
	}

	public void setPriceAfterVAT(BigDecimal priceAfterVAT) {
		this.priceAfterVAT = priceAfterVAT;
	}
	
	@JsonProperty("LineTotal")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public BigDecimal getLineTotal() {
		return lineTotal;
	}

	public void setLineTotal(BigDecimal lineTotal) {
		this.lineTotal = lineTotal;
	}

	@JsonProperty("U_BoatCode")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getuBoatCode() {
		return uBoatCode;
	}

	public void setuBoatCode(String uBoatCode) {
		this.uBoatCode = uBoatCode;
	}

	@JsonProperty("U_BoatName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getuBoatName() {
		return uBoatName;
	}

	public void setuBoatName(String uBoatName) {
		this.uBoatName = uBoatName;
	}

	/**
	 * U_SFROM and U_STO carry fromDate and toDate. Both are null after either constructor and
	 * appear in the JSON only after setFromDate or setToDate.
	 */
	@JsonProperty("U_SFROM")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonSerialize(using = LocalDateSerializer.class)
	@JsonDeserialize(using = LocalDateDeserializer.class)
	public LocalDate getFromDate() {
		return fromDate;
	}

	public void setFromDate(LocalDate fromDate) {
		this.fromDate = fromDate;
	}

	@JsonProperty("U_STO")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonSerialize(using = LocalDateSerializer.class)
	@JsonDeserialize(using = LocalDateDeserializer.class)
	public LocalDate getToDate() {
		return toDate;
	}

	public void setToDate(LocalDate toDate) {
		this.toDate = toDate;
	}

	@JsonProperty("AccountCode")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getAccountCode() {
		return accountCode;
	}

	public void setAccountCode(String accountCode) {
		this.accountCode = accountCode;
	}
}
