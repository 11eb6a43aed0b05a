/*
 * Holds one payment record as Jackson reads it from and writes it to JSON: each getter maps a
 * field to a capitalised JSON key, null fields are left out on writing, and unknown keys are
 * ignored on reading. The amount is kept twice, as the raw String "Amount" and as the parsed
 * BigDecimal paymentAmount. setAmount keeps the two in step, and getPaymentAmount falls back to
 * parsing the string. A nested status enum turns status codes into constants and groups them into
 * deleted and paid checks.
 */
package si.galsavo.mm.xero.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.Objects;

import si.galsavo.common.utils.StringUtils;
import si.galsavo.mm.utils.LocalDateAsJavaDateDeserializer;
import si.galsavo.mm.utils.LocalDateAsJavaDateSerializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class XeroPayment {

	private LocalDate date;
	/**
	 * Raw amount text as received, so even a non-numeric value round-trips unchanged while
	 * paymentAmount holds the number.
	 */
	private String amount;

	private String paymentID;
	private String prepaymentID;
	private String overpaymentID;
	private String paymentType;
	private String status; //AUTHORISED, DELETED

	private XeroInvoice invoice;
	private XeroContact contact;

	private String reference;
	/**
	 * Parsed form of amount; it stays null until setAmount or setPaymentAmount runs, which is why
	 * getPaymentAmount re-parses when it is null.
	 */
	private BigDecimal paymentAmount;
	private String currencyCode;
	private BigDecimal total;
	private BigDecimal totalTax;
	private List<XeroAllocate> allocations;
	private BigDecimal currencyRate;

	public enum XeroPaymentStatusType{
		UNKNOWN("UNKNOWN"),
		AUTHORISED("AUTHORISED"),
		PAID("PAID"),
		DELETED("DELETED"),
		VOIDED("VOIDED");

		private final String code;
		private XeroPaymentStatusType(String code) {
			this.code = code;
		}
		public String getCode() {
			return code;
		}
		/**
		 * Returns true for both DELETED and VOIDED, so a voided payment is treated the same as a
		 * removed one; UNKNOWN, AUTHORISED and PAID return false.
		 */
		public boolean isDelete(){
			if(this==DELETED || this==VOIDED){
				return true;
			}
			return false;
		}
		public boolean isPaid(){
			if(this==PAID){
				return true;
			}
			return false;
		}
		/**
		 * Walks the constants in declaration order and returns the first whose code
		 * StringUtils.areTrimmedUpperStrEql accepts against the given text; text matching none
		 * yields UNKNOWN rather than null or an exception.
		 */
		public static XeroPaymentStatusType fromCode(String code){
			for(XeroPaymentStatusType type : XeroPaymentStatusType.values()){
				if(StringUtils.areTrimmedUpperStrEql(type.getCode(), code)){
					return type;
				}
			}
			return XeroPaymentStatusType.UNKNOWN;
		}
	}

	public XeroPayment() {
		super();
	}

	/**
	 * Assigns amount directly without going through setAmount, so paymentAmount stays null and
	 * getPaymentAmount parses amount on each call.
	 */
	public XeroPayment(LocalDate date, String amount, String paymentID) {
		super();
		this.date = date;
		this.amount = amount;
		this.paymentID = paymentID;
	}

	/**
	 * The date is written and read through the LocalDateAsJavaDate serializer pair instead of
	 * Jackson's default LocalDate handling.
	 */
	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="Date")
	@JsonSerialize(using = LocalDateAsJavaDateSerializer.class)
	@JsonDeserialize(using = LocalDateAsJavaDateDeserializer.class)
	public LocalDate getDate() {
		return date;
	}

	public void setDate(LocalDate date) {
		this.date = date;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="Amount")
	public String getAmount() {
		return amount;
	}

	/**
	 * Parses the text into paymentAmount before storing it, e.g. "12.50" gives 12.50. Null or text
	 * such as "abc" makes the BigDecimal constructor throw, which is caught and gives ZERO, while
	 * amount still keeps the original text. Calling this after setPaymentAmount overwrites the
	 * number set there.
	 */
	public void setAmount(String amount) {
		try {
			paymentAmount = new BigDecimal(amount);
		} catch (Exception e) {
			paymentAmount = BigDecimal.ZERO;
		}
		this.amount = amount;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="PaymentID")
	public String getPaymentID() {
		return paymentID;
	}

	public void setPaymentID(String paymentID) {
		this.paymentID = paymentID;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="PrepaymentID")
	public String getPrepaymentID() {
		return prepaymentID;
	}

	public void setPrepaymentID(String prepaymentID) {
		this.prepaymentID = prepaymentID;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="OverpaymentID")
	public String getOverpaymentID() {
		return overpaymentID;
	}

	public void setOverpaymentID(String overpaymentID) {
		this.overpaymentID = overpaymentID;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="PaymentType")
	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="Status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="Invoice")
	public XeroInvoice getInvoice() {
		return invoice;
	}

	public void setInvoice(XeroInvoice invoice) {
		this.invoice = invoice;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="Contact")
	public XeroContact getContact() {
		return contact;
	}

	public void setContact(XeroContact contact) {
		this.contact = contact;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="Reference")
	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	@JsonInclude(value=Include.NON_NULL)
	public BigDecimal getPaymentAmount() {
		try {
			if(Objects.isNull(paymentAmount)){
				return new BigDecimal(amount);
			}
			return paymentAmount;
		} catch (Exception e) {
			return BigDecimal.ZERO;
		}
	}

	/**
	 * Sets the number alone; amount is not updated, so the two can differ until setAmount is
	 * called again.
	 */
	public void setPaymentAmount(BigDecimal paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="CurrencyCode")
	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="Total")
	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="TotalTax")
	public BigDecimal getTotalTax() {
		return totalTax;
	}

	public void setTotalTax(BigDecimal totalTax) {
		this.totalTax = totalTax;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="Allocations")
	public List<XeroAllocate> getAllocations() {
		return allocations;
	}

	public void setAllocations(List<XeroAllocate> allocations) {
		this.allocations = allocations;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="CurrencyRate")
	public BigDecimal getCurrencyRate() {
		return currencyRate;
	}

	public void setCurrencyRate(BigDecimal currencyRate) {
		this.currencyRate = currencyRate;
	}

}
