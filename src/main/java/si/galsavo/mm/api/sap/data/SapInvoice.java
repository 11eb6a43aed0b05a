/*
 * Describes an invoice for JSON posting: header fields such as card code, three dates, total,
 * reference and memo, custom U_ fields, and a list of SapInvoiceLine entries under DocumentLines.
 * Dates go through the project's LocalDateSerializer and LocalDateDeserializer instead of
 * Jackson's defaults. One constructor fills card code, tax date, total, comments and control
 * account. A shorter one sets a payment group code of -1 and leaves those fields null. Lines are
 * appended through addDocumentLine, which creates the list on first use.
 */
package si.galsavo.mm.api.sap.data;

import com.fasterxml.jackson.annotation.JsonInclude;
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

/**
 * Unlike the response classes, this class has no ignoreUnknown setting, so under Jackson's default
 * settings, reading JSON with an extra key fails.
 */
public class SapInvoice {

	private String cardCode;
	private LocalDate docDate;
	private LocalDate docDueDate;
	private LocalDate taxDate;
	private BigDecimal docTotal;
	private String numAtCard;
	private String comments;
	private String controlAccount;
	private String journalMemo;
	private Long paymentGroupCode;
	private Long uHstTransNo;
	private Long uMMCode;
	private Long uCustomerNo;
	private List<SapInvoiceLine> documentLines;

	public SapInvoice() {
		super();
	}
	
	/**
	 * Leaves paymentGroupCode, uMMCode, uCustomerNo and documentLines null; the first three are
	 * then left out of the JSON.
	 */
	public SapInvoice(String cardCode, LocalDate docDate, LocalDate docDueDate, LocalDate taxDate, BigDecimal docTotal,
			String numAtCard, String comments, String controlAccount, String journalMemo, Long uHstTransNo) {
		super();
		this.cardCode = cardCode;
		this.docDate = docDate;
		this.docDueDate = docDueDate;
		this.taxDate = taxDate;
		this.docTotal = docTotal;
		this.numAtCard = numAtCard;
		this.comments = comments;
		this.controlAccount = controlAccount;
		this.journalMemo = journalMemo;
		this.uHstTransNo = uHstTransNo;
	}
	
	/**
	 * Card code, tax date, total, comments and control account stay null here, so their keys are
	 * dropped unless the setters fill them afterwards.
	 */
	public SapInvoice(LocalDate docDate, LocalDate docDueDate, String journalMemo, Long uHstTransNo) {
		super();
		this.docDate = docDate;
		this.docDueDate = docDueDate;
		this.paymentGroupCode = -1L;
		this.journalMemo = journalMemo;
		this.uHstTransNo = uHstTransNo;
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
	 * The custom serializer decides the date's text form; NON_NULL skips the key entirely when no
	 * date is set.
	 */
	@JsonProperty("DocDate")
	@JsonSerialize(using = LocalDateSerializer.class)
	@JsonDeserialize(using = LocalDateDeserializer.class)
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public LocalDate getDocDate() {
		return docDate;
	}

	public void setDocDate(LocalDate docDate) {
		this.docDate = docDate;
	}

	@JsonProperty("DocDueDate")
	@JsonSerialize(using = LocalDateSerializer.class)
	@JsonDeserialize(using = LocalDateDeserializer.class)
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public LocalDate getDocDueDate() {
		return docDueDate;
	}

	public void setDocDueDate(LocalDate docDueDate) {
		this.docDueDate = docDueDate;
	}

	@JsonProperty("TaxDate")
	@JsonSerialize(using = LocalDateSerializer.class)
	@JsonDeserialize(using = LocalDateDeserializer.class)
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public LocalDate getTaxDate() {
		return taxDate;
	}

	public void setTaxDate(LocalDate taxDate) {
		this.taxDate = taxDate;
	}

	@JsonProperty("DocTotal")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public BigDecimal getDocTotal() {
		return docTotal;
	}

	public void setDocTotal(BigDecimal docTotal) {
		this.docTotal = docTotal;
	}

	@JsonProperty("NumAtCard")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getNumAtCard() {
		return numAtCard;
	}

	public void setNumAtCard(String numAtCard) {
		this.numAtCard = numAtCard;
	}

	@JsonProperty("Comments")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	@JsonProperty("ControlAccount")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getControlAccount() {
		return controlAccount;
	}

	public void setControlAccount(String controlAccount) {
		this.controlAccount = controlAccount;
	}

	@JsonProperty("JournalMemo")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getJournalMemo() {
		return journalMemo;
	}

	public void setJournalMemo(String journalMemo) {
		this.journalMemo = journalMemo;
	}

	@JsonProperty("PaymentGroupCode")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public Long getPaymentGroupCode() {
		return paymentGroupCode;
	}

	public void setPaymentGroupCode(Long paymentGroupCode) {
		this.paymentGroupCode = paymentGroupCode;
	}

	@JsonProperty("U_HSTransNo")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public Long getuHstTransNo() {
		return uHstTransNo;
	}

	public void setuHstTransNo(Long uHstTransNo) {
		this.uHstTransNo = uHstTransNo;
	}

	@JsonProperty("U_MMCode")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public Long getuMMCode() {
		return uMMCode;
	}

	public void setuMMCode(Long uMMCode) {
		this.uMMCode = uMMCode;
	}

	@JsonProperty("U_CustomerNo")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public Long getuCustomerNo() {
		return uCustomerNo;
	}

	public void setuCustomerNo(Long uCustomerNo) {
		this.uCustomerNo = uCustomerNo;
	}

	/**
	 * Unlike the other getters, this one has no NON_NULL, so an invoice with no lines writes
	 * "DocumentLines": null.
	 */
	@JsonProperty("DocumentLines")
	public List<SapInvoiceLine> getDocumentLines() {
		return documentLines;
	}

	public void setDocumentLines(List<SapInvoiceLine> documentLines) {
		this.documentLines = documentLines;
	}

	/**
	 * The list is created on the first call. A null argument is appended as an element, unlike
	 * SapCustomer.addContact, which skips nulls.
	 */
	public void addDocumentLine(SapInvoiceLine documentLine) {
		if(Objects.isNull(documentLines)) {
			documentLines = new ArrayList<>();
		}
		documentLines.add(documentLine);
	}
}
