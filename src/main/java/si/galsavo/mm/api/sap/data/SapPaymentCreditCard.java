/*
 * Holds one credit-card line of a payment, which SapPayment collects through addPaymentCreditCard
 * and Jackson writes under the PascalCase keys named on the getters. No getter has a NON_NULL
 * rule, so under default mapper settings every unset field appears as null in the JSON instead of
 * being omitted.
 */
package si.galsavo.mm.api.sap.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;
import java.time.LocalDate;

import si.galsavo.mm.utils.LocalDateDeserializer;
import si.galsavo.mm.utils.LocalDateSerializer;

public class SapPaymentCreditCard {
	private Long creditCard;
	private BigDecimal creditSum;
	/**
	 * The card number is kept as text, so leading zeros survive, unlike the numeric Long
	 * creditCard above.
	 */
	private String creditCardnumber;
	private LocalDate cardValidUntil;
	private String ownerIdNum;
	private String ownerPhone;
	private String voucherNum;
	private String creditAcct;
	
	public SapPaymentCreditCard() {
		
	}
	
	/**
	 * Sets all eight fields in the same order they are declared; no argument is checked, so any
	 * null passes straight through to the JSON as a null value.
	 */
	public SapPaymentCreditCard(Long creditCard, BigDecimal creditSum, String creditCardnumber, LocalDate cardValidUntil, String ownerIdNum,
			String ownerPhone, String voucherNum, String creditAcct) {
		this.creditCard = creditCard;
		this.creditSum = creditSum;
		this.creditCardnumber = creditCardnumber;
		this.cardValidUntil = cardValidUntil;
		this.ownerIdNum = ownerIdNum;
		this.ownerPhone = ownerPhone;
		this.voucherNum = voucherNum;
		this.creditAcct = creditAcct;
	}

	@JsonProperty("CreditCard")
	public Long getCreditCard() {
		return creditCard;
	}

	public void setCreditCard(Long creditCard) {
		this.creditCard = creditCard;
	}

	@JsonProperty("CreditSum")
	public BigDecimal getCreditSum() {
		return creditSum;
	}

	public void setCreditSum(BigDecimal creditSum) {
		this.creditSum = creditSum;
	}

	/**
	 * The key spells Number with a capital N while the Java name uses a lowercase n; only the key
	 * appears in the JSON.
	 */
	@JsonProperty("CreditCardNumber")
	public String getCreditCardnumber() {
		return creditCardnumber;
	}

	public void setCreditCardnumber(String creditCardnumber) {
		this.creditCardnumber = creditCardnumber;
	}

	/**
	 * The expiry date goes through the project's LocalDate converters, the same ones SapPayment
	 * uses for its dates.
	 */
	@JsonProperty("CardValidUntil")
	@JsonSerialize(using = LocalDateSerializer.class)
	@JsonDeserialize(using = LocalDateDeserializer.class)
	public LocalDate getCardValidUntil() {
		return cardValidUntil;
	}

	public void setCardValidUntil(LocalDate cardValidUntil) {
		this.cardValidUntil = cardValidUntil;
	}

	@JsonProperty("OwnerIdNum")
	public String getOwnerIdNum() {
		return ownerIdNum;
	}

	public void setOwnerIdNum(String ownerIdNum) {
		this.ownerIdNum = ownerIdNum;
	}

	@JsonProperty("OwnerPhone")
	public String getOwnerPhone() {
		return ownerPhone;
	}

	public void setOwnerPhone(String ownerPhone) {
		this.ownerPhone = ownerPhone;
	}

	@JsonProperty("VoucherNum")
	public String getVoucherNum() {
		return voucherNum;
	}

	public void setVoucherNum(String voucherNum) {
		this.voucherNum = voucherNum;
	}

	@JsonProperty("CreditAcct")
	public String getCreditAcct() {
		return creditAcct;
	}

	public void setCreditAcct(String creditAcct) {
		this.creditAcct = creditAcct;
	}
	
}
