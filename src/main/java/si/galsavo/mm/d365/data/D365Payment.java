/*
 * Holds one payment journal line. Each property is mapped to an explicit JSON name through
 * @JsonProperty on its getter, mostly PascalCase such as CreditAmount, plus dataAreaId, company
 * and @odata.etag. Jackson reads a line through the no-argument constructor and the setters, while
 * the eleven-argument constructor builds a new outgoing line and fixes its account types and
 * offset account. Every getter is NON_NULL, so fields that neither the constructor nor a setter
 * has set, such as Voucher or MarkedInvoice on a new line, are left out of the written JSON. The
 * transaction date uses its own serializer and deserializer pair.
 */
package si.galsavo.mm.d365.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import si.galsavo.mm.utils.LocalDateTimeAsLocalDateSerializer;
import si.galsavo.mm.utils.LocalDateTimeIsoDeserializer;

/**
 * Unknown properties in a received line are ignored rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class D365Payment {

	private String odataEtag;
	private String dataAreaId;
	private String journalBatchNumber;
	private Integer lineNumber;
	private String company;
	private String markedInvoice;
	private LocalDateTime transactionDate;
	private String BankTransactionType;
	private String paymentReference;
	private String customerName;
	private String accountType;
	private String accountDisplayValue;
	private String taxGroup;
	private String paymentId;
	private BigDecimal creditAmount;
	private String paymentMethodName;
	private String offsetAccountType;
	private String offsetAccountDisplayValue;
	private String isPrepayment;
	private String currencyCode;
	private String paymentNotes;
	private String voucher;
	
	public D365Payment() {
		
	}
	
	/**
	 * The parameters are in a different order from the fields (company comes before
	 * journalBatchNumber), and several are String, so argument order at call sites must be checked
	 * by hand. Fields this constructor never sets stay null and are not written: markedInvoice,
	 * BankTransactionType, paymentReference, customerName, taxGroup, isPrepayment, paymentNotes,
	 * voucher and odataEtag.
	 */
	public D365Payment(String dataAreaId, String company, String journalBatchNumber, Integer lineNumber,
			LocalDateTime transactionDate, String accountType, String accountDisplayValue,
			String paymentMethodName, BigDecimal creditAmount, String currencyCode, String paymentId) 
	{
		this.dataAreaId = dataAreaId;
		this.company = company;
		this.journalBatchNumber = journalBatchNumber;
		this.lineNumber = lineNumber;
		this.transactionDate = transactionDate;
		this.accountType = "Cust";
		this.creditAmount = creditAmount;
		this.currencyCode = currencyCode;
		this.accountDisplayValue = accountDisplayValue;
		this.paymentMethodName = paymentMethodName;
		// The offset side is set from fixed literals rather than parameters, so every line built
		// here carries the same offset account type and display value. Use the setters to change
		// them.
		this.offsetAccountType = "Bank";
		this.offsetAccountDisplayValue = "NAB";
		this.paymentId = paymentId;
	}

	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonProperty(value = "@odata.etag")
	public String getOdataEtag() {
		return odataEtag;
	}

	public void setOdataEtag(String odataEtag) {
		this.odataEtag = odataEtag;
	}
	
	@JsonProperty(value = "dataAreaId")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getDataAreaId() {
		return dataAreaId;
	}

	public void setDataAreaId(String dataAreaId) {
		this.dataAreaId = dataAreaId;
	}

	@JsonProperty(value = "JournalBatchNumber")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getJournalBatchNumber() {
		return journalBatchNumber;
	}

	public void setJournalBatchNumber(String journalBatchNumber) {
		this.journalBatchNumber = journalBatchNumber;
	}

	/**
	 * LineNumber is a boxed Integer, so a line without one is written with no LineNumber property
	 * instead of 0.
	 */
	@JsonProperty(value = "LineNumber")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public Integer getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(Integer lineNumber) {
		this.lineNumber = lineNumber;
	}

	@JsonProperty(value = "company")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	@JsonProperty(value = "MarkedInvoice")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getMarkedInvoice() {
		return markedInvoice;
	}

	public void setMarkedInvoice(String markedInvoice) {
		this.markedInvoice = markedInvoice;
	}

	/**
	 * TransactionDate is serialized and deserialized by a different pair of classes from the date
	 * properties of D365MeterReading, so the two classes do not share date handling.
	 */
	@JsonProperty(value = "TransactionDate")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonSerialize(using = LocalDateTimeAsLocalDateSerializer.class)
	@JsonDeserialize(using = LocalDateTimeIsoDeserializer.class)
	public LocalDateTime getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(LocalDateTime transactionDate) {
		this.transactionDate = transactionDate;
	}

	@JsonProperty(value = "BankTransactionType")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getBankTransactionType() {
		return BankTransactionType;
	}

	public void setBankTransactionType(String bankTransactionType) {
		BankTransactionType = bankTransactionType;
	}

	@JsonProperty(value = "PaymentReference")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getPaymentReference() {
		return paymentReference;
	}

	public void setPaymentReference(String paymentReference) {
		this.paymentReference = paymentReference;
	}

	@JsonProperty(value = "CustomerName")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	

	@JsonProperty(value = "AccountType")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	@JsonProperty(value = "AccountDisplayValue")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getAccountDisplayValue() {
		return accountDisplayValue;
	}

	public void setAccountDisplayValue(String accountDisplayValue) {
		this.accountDisplayValue = accountDisplayValue;
	}

	@JsonProperty(value = "TaxGroup")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getTaxGroup() {
		return taxGroup;
	}

	public void setTaxGroup(String taxGroup) {
		this.taxGroup = taxGroup;
	}

	@JsonProperty(value = "PaymentId")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getPaymentId() {
		return paymentId;
	}

	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}

	/**
	 * CreditAmount is held as a BigDecimal that keeps the exact decimal value of the JSON number.
	 * No sign or scale check is made, so a negative or unrounded amount passes through as given.
	 */
	@JsonProperty(value = "CreditAmount")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public BigDecimal getCreditAmount() {
		return creditAmount;
	}

	public void setCreditAmount(BigDecimal creditAmount) {
		this.creditAmount = creditAmount;
	}

	@JsonProperty(value = "PaymentMethodName")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getPaymentMethodName() {
		return paymentMethodName;
	}

	public void setPaymentMethodName(String paymentMethodName) {
		this.paymentMethodName = paymentMethodName;
	}

	@JsonProperty(value = "OffsetAccountType")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getOffsetAccountType() {
		return offsetAccountType;
	}

	public void setOffsetAccountType(String offsetAccountType) {
		this.offsetAccountType = offsetAccountType;
	}

	@JsonProperty(value = "OffsetAccountDisplayValue")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getOffsetAccountDisplayValue() {
		return offsetAccountDisplayValue;
	}

	public void setOffsetAccountDisplayValue(String offsetAccountDisplayValue) {
		this.offsetAccountDisplayValue = offsetAccountDisplayValue;
	}

	/**
	 * IsPrepayment is carried as a String, so its text is stored and written back exactly as
	 * received, with no conversion to a boolean.
	 */
	@JsonProperty(value = "IsPrepayment")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getIsPrepayment() {
		return isPrepayment;
	}

	public void setIsPrepayment(String isPrepayment) {
		this.isPrepayment = isPrepayment;
	}

	@JsonProperty(value = "CurrencyCode")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	
	@JsonProperty(value = "PaymentNotes")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getPaymentNotes() {
		return paymentNotes;
	}

	public void setPaymentNotes(String paymentNotes) {
		this.paymentNotes = paymentNotes;
	}

	/**
	 * Voucher is set only through this setter or by deserialization, never by the constructor.
	 */
	@JsonProperty(value = "Voucher")
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getVoucher() {
		return voucher;
	}

	public void setVoucher(String voucher) {
		this.voucher = voucher;
	}
}
