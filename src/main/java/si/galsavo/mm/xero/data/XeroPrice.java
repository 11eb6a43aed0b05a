/*
 * Holds a unit price as a BigDecimal with an optional account code, both written under capitalised
 * JSON keys and skipped when null.
 */
package si.galsavo.mm.xero.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

@JsonIgnoreProperties(ignoreUnknown = true)
public class XeroPrice {

	/**
	 * BigDecimal keeps the price's decimal digits exactly, with no binary rounding on reading or
	 * writing.
	 */
	private BigDecimal unitPrice;
	private String accountCode;

	public XeroPrice() {
		super();
	}

	/**
	 * Leaves accountCode null, so the serialized price carries only UnitPrice.
	 */
	public XeroPrice(BigDecimal unitPrice) {
		super();
		this.unitPrice = unitPrice;
	}

	public XeroPrice(BigDecimal unitPrice, String accountCode) {
		super();
		this.unitPrice = unitPrice;
		this.accountCode = accountCode;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="UnitPrice")
	public BigDecimal getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(BigDecimal unitPrice) {
		this.unitPrice = unitPrice;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="AccountCode")
	public String getAccountCode() {
		return accountCode;
	}

	public void setAccountCode(String accountCode) {
		this.accountCode = accountCode;
	}

}
