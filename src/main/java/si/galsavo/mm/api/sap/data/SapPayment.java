/*
 * Holds one payment document as a mutable bean that Jackson turns into JSON and back, using the
 * PascalCase keys named on each getter; the unannotated setters take the same keys because Jackson
 * joins the accessors of one property. Callers either use the short constructor for a cash payment
 * or set fields one by one, then attach invoice, check and credit-card lines through the add
 * methods, which create each list on first use. Most optional fields are left out of the JSON
 * while null, but CardCode, the three document dates and the three line lists carry no such rule,
 * so under default mapper settings they are written as null when unset.
 */
package si.galsavo.mm.api.sap.data;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import si.galsavo.mm.utils.LocalDateDeserializer;
import si.galsavo.mm.utils.LocalDateSerializer;

public class SapPayment {
	private String cardCode;
	private LocalDate docDate;
	private LocalDate docDueDate;
	private LocalDate taxDate;
	
	/**
	 * Neither constructor sets docType, uMMCode or uCustomerNo, so they stay null and are left out
	 * of the JSON until a setter is called.
	 */
	private String docType;
	private Long uHstTransNo;
	private Long uMMCode;
	private Long uCustomerNo;
	private String remarks;
	
	/**
	 * Cash and transfer parts are separate fields, and nothing here checks that their sums agree
	 * with each other or with the applied invoice sums.
	 */
	private String cashAccount;
	private BigDecimal cashSum;
	private String transferAccount;
	private BigDecimal transferSum;
	private LocalDate transferDate;
	private String transferReference;
	
	/**
	 * These start null rather than empty; the add methods create them on first use, so a payment
	 * with no lines of a kind keeps that list null.
	 */
	private List<SapPaymentInvoice> paymentInvoices;
	private List<SapPaymentCheck> paymentChecks;
	private List<SapPaymentCreditCard> paymentCreditCards;
	
	public SapPayment() {
		
	}
	
	/**
	 * Fills the header and cash part only; transfer fields, docType, the two extra codes and all
	 * line lists stay null. For example, passing 42L as uHstTransNo, a null remarks and a cash sum
	 * of 10.00 gives JSON with U_HSTransNo 42 and CashSum 10.00 but no Remarks or Transfer keys,
	 * since those are null and marked NON_NULL.
	 */
	public SapPayment(String cardCode, LocalDate docDate, LocalDate docDueDate, LocalDate taxDate, Long uHstTransNo, String remarks,
			String cashAccount, BigDecimal cashSum) {
		this.cardCode = cardCode;
		this.docDate = docDate;
		this.docDueDate = docDueDate;
		this.taxDate = taxDate;
		this.uHstTransNo = uHstTransNo;
		this.remarks = remarks;
		this.cashAccount = cashAccount;
		this.cashSum = cashSum;
	}

	@JsonProperty("CardCode")
	public String getCardCode() {
		return cardCode;
	}

	public void setCardCode(String cardCode) {
		this.cardCode = cardCode;
	}

	/**
	 * Dates go through the project's own LocalDate serializer and deserializer rather than
	 * Jackson's default, so their JSON text format is decided there.
	 */
	@JsonProperty("DocDate")
	@JsonSerialize(using = LocalDateSerializer.class)
	@JsonDeserialize(using = LocalDateDeserializer.class)
	public LocalDate getDocDate() {
		return docDate;
	}

	public void setDocDate(LocalDate docDate) {
		this.docDate = docDate;
	}

	/**
	 * The JSON key is DueDate, not DocDueDate, even though the field and both accessors say
	 * docDueDate.
	 */
	@JsonProperty("DueDate")
	@JsonSerialize(using = LocalDateSerializer.class)
	@JsonDeserialize(using = LocalDateDeserializer.class)
	public LocalDate getDocDueDate() {
		return docDueDate;
	}

	public void setDocDueDate(LocalDate docDueDate) {
		this.docDueDate = docDueDate;
	}

	@JsonProperty("TaxDate")
	@JsonSerialize(using = LocalDateSerializer.class)
	@JsonDeserialize(using = LocalDateDeserializer.class)
	public LocalDate getTaxDate() {
		return taxDate;
	}

	public void setTaxDate(LocalDate taxDate) {
		this.taxDate = taxDate;
	}

	@JsonProperty("DocType")
	@JsonInclude(value = Include.NON_NULL)
	public String getDocType() {
		return docType;
	}

	public void setDocType(String docType) {
		this.docType = docType;
	}

	/**
	 * The key is U_HSTransNo, spelled differently from the getter; renaming the Java side leaves
	 * the JSON key unchanged.
	 */
	@JsonProperty("U_HSTransNo")
	@JsonInclude(value = Include.NON_NULL)
	public Long getuHstTransNo() {
		return uHstTransNo;
	}

	public void setuHstTransNo(Long uHstTransNo) {
		this.uHstTransNo = uHstTransNo;
	}

	@JsonProperty("U_MMCode")
	@JsonInclude(value = Include.NON_NULL)
	public Long getuMMCode() {
		return uMMCode;
	}

	public void setuMMCode(Long uMMCode) {
		this.uMMCode = uMMCode;
	}

	@JsonProperty("U_CustomerNo")
	@JsonInclude(value = Include.NON_NULL)
	public Long getuCustomerNo() {
		return uCustomerNo;
	}

	public void setuCustomerNo(Long uCustomerNo) {
		this.uCustomerNo = uCustomerNo;
	}

	@JsonProperty("Remarks")
	@JsonInclude(value = Include.NON_NULL)
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@JsonProperty("CashAccount")
	@JsonInclude(value = Include.NON_NULL)
	public String getCashAccount() {
		return cashAccount;
	}

	public void setCashAccount(String cashAccount) {
		this.cashAccount = cashAccount;
	}

	@JsonProperty("CashSum")
	@JsonInclude(value = Include.NON_NULL)
	public BigDecimal getCashSum() {
		return cashSum;
	}

	public void setCashSum(BigDecimal cashSum) {
		this.cashSum = cashSum;
	}

	@JsonProperty("TransferAccount")
	@JsonInclude(value = Include.NON_NULL)
	public String getTransferAccount() {
		return transferAccount;
	}

	public void setTransferAccount(String transferAccount) {
		this.transferAccount = transferAccount;
	}

	@JsonProperty("TransferSum")
	@JsonInclude(value = Include.NON_NULL)
	public BigDecimal getTransferSum() {
		return transferSum;
	}

	public void setTransferSum(BigDecimal transferSum) {
		this.transferSum = transferSum;
	}

	/**
	 * Like the document dates, TransferDate uses the custom date converters, and it is also
	 * dropped from output when null.
	 */
	@JsonProperty("TransferDate")
	@JsonInclude(value = Include.NON_NULL)
	@JsonSerialize(using = LocalDateSerializer.class)
	@JsonDeserialize(using = LocalDateDeserializer.class)
	public LocalDate getTransferDate() {
		return transferDate;
	}

	public void setTransferDate(LocalDate transferDate) {
		this.transferDate = transferDate;
	}

	@JsonProperty("TransferReference")
	@JsonInclude(value = Include.NON_NULL)
	public String getTransferReference() {
		return transferReference;
	}

	public void setTransferReference(String transferReference) {
		this.transferReference = transferReference;
	}

	/**
	 * No NON_NULL rule here, so under default mapper settings an unset list is written as JSON
	 * null rather than omitted or written as an empty array.
	 */
	@JsonProperty("PaymentInvoices")
	public List<SapPaymentInvoice> getPaymentInvoices() {
		return paymentInvoices;
	}

	public void setPaymentInvoices(List<SapPaymentInvoice> paymentInvoices) {
		this.paymentInvoices = paymentInvoices;
	}
	
	/**
	 * Creates the list on the first call, then appends; duplicates and null entries are accepted
	 * as given. If a list was passed to setPaymentInvoices, that same list object is appended to,
	 * so it must be modifiable.
	 */
	public void addPaymentInvoice(SapPaymentInvoice paymentInvoice) {
		if(Objects.isNull(paymentInvoices)) {
			paymentInvoices = new ArrayList<>();
		}
		paymentInvoices.add(paymentInvoice);
	}

	@JsonProperty("PaymentChecks")
	public List<SapPaymentCheck> getPaymentChecks() {
		return paymentChecks;
	}

	public void setPaymentChecks(List<SapPaymentCheck> paymentChecks) {
		this.paymentChecks = paymentChecks;
	}
	
	/**
	 * Same lazy pattern as addPaymentInvoice, for the PaymentChecks list.
	 */
	public void addPaymentCheck(SapPaymentCheck paymentCheck) {
		if(Objects.isNull(paymentChecks)) {
			paymentChecks = new ArrayList<>();
		}
		paymentChecks.add(paymentCheck);
	}

	@JsonProperty("PaymentCreditCards")
	public List<SapPaymentCreditCard> getPaymentCreditCards() {
		return paymentCreditCards;
	}

	public void setPaymentCreditCards(List<SapPaymentCreditCard> paymentCreditCards) {
		this.paymentCreditCards = paymentCreditCards;
	}
	
	/**
	 * Same lazy pattern as addPaymentInvoice, for the PaymentCreditCards list.
	 */
	public void addPaymentCreditCard(SapPaymentCreditCard paymentCreditCard) {
		if(Objects.isNull(paymentCreditCards)) {
			paymentCreditCards = new ArrayList<>();
		}
		paymentCreditCards.add(paymentCreditCard);
	}
	
}
