/*
 * Maps invoice data to and from PascalCase JSON through Jackson. Each getter carries the JSON key,
 * and Jackson applies it to the matching setter as well, so reading and writing use the same keys.
 * Every getter is marked NON_NULL, so unset fields are left out of the output. Date-time fields go
 * through custom serializers and deserializers. Date and DueDate are read by a different
 * deserializer from the other date fields.
 */
package si.galsavo.mm.xero.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import si.galsavo.mm.utils.LocalDateTimeAsJavaDateDeserializer;
import si.galsavo.mm.utils.LocalDateTimeDeserializer;
import si.galsavo.mm.utils.LocalDateTimeSerializer;

/**
 * Incoming keys with no matching property are skipped instead of making deserialization throw.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class XeroInvoice {
	
	/**
	 * Every field starts null except the two lists the constructors create, and under NON_NULL a
	 * null field is dropped from the JSON entirely.
	 */
	private String type;
	private String status;
	private XeroContact contact;
	private LocalDateTime date;
	private LocalDateTime dueDate;
	/**
	 * These are separate from date and dueDate and are filled only from their own JSON keys, so
	 * setting one pair never updates the other.
	 */
	private LocalDateTime dateString;
	private LocalDateTime dueDateString;
	private String lineAmountTypes;
	/**
	 * Lists are held by reference: getters return the stored list and setters keep the caller's
	 * list itself, so changes made outside show up in this invoice.
	 */
	private List<XeroLineItem> lineItems;
	private BigDecimal subTotal;
	private BigDecimal totalTax;
	private BigDecimal total;
	private BigDecimal totalDiscount;
	private String currencyCode;
	private String invoiceId;
	private String creditNoteId;
	private String invoiceNumber;
	private String creditNoteNumber;
	private String reference;
	private List<XeroPayment> payments;
	/**
	 * Unlike lineItems and payments, no constructor creates this list, so it stays null and is
	 * omitted from the output until setAllocations is called.
	 */
	private List<XeroAllocate> allocations;
	private BigDecimal amountDue;
	private BigDecimal amountPaid;
	private BigDecimal amountCredited;
	private LocalDateTime fullyPaidOnDate;
	
	/**
	 * Jackson builds the instance with this no-argument constructor before calling setters. Both
	 * lists start empty, so callers can add items without a null check, and the lists serialize as
	 * [] rather than disappearing.
	 */
	public XeroInvoice() {
		this.lineItems = new ArrayList<>();
		this.payments = new ArrayList<>();
	}

	/**
	 * Status is always set to AUTHORISED here, whatever the other arguments are; call setStatus
	 * afterwards for another value. Fields with no parameter, such as reference, creditNoteId and
	 * the two string dates, stay null.
	 */
	public XeroInvoice(String type, XeroContact contact, LocalDateTime date, LocalDateTime dueDate, String lineAmountTypes, BigDecimal subTotal, BigDecimal totalTax, BigDecimal total, LocalDateTime updatedDateUTC, String currencyCode, String invoiceId, String invoiceNumber, BigDecimal amountDue, BigDecimal amountPaid, BigDecimal amountCredited, LocalDateTime fullyPaidOnDate) {
		this.type = type;
		this.status = "AUTHORISED";
		this.contact = contact;
		this.date = date;
		this.dueDate = dueDate;
		this.lineAmountTypes = lineAmountTypes;
		this.subTotal = subTotal;
		this.totalTax = totalTax;
		this.total = total;
		this.currencyCode = currencyCode;
		this.invoiceId = invoiceId;
		this.invoiceNumber = invoiceNumber;
		this.amountDue = amountDue;
		this.amountPaid = amountPaid;
		this.amountCredited = amountCredited;
		this.fullyPaidOnDate = fullyPaidOnDate;
		this.lineItems = new ArrayList<>();
		this.payments = new ArrayList<>();
	}

	/**
	 * The key Type names both this getter and setType, so input key Type fills the field; a null
	 * type is skipped on output.
	 */
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("Type")
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("Status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("Contact")
	public XeroContact getContact() {
		return contact;
	}

	public void setContact(XeroContact contact) {
		this.contact = contact;
	}

	/**
	 * This is written by LocalDateTimeSerializer but read by LocalDateTimeAsJavaDateDeserializer,
	 * so the accepted input form is set by that deserializer, not by what this class writes.
	 */
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("Date")
	@JsonSerialize(using = LocalDateTimeSerializer.class)
	@JsonDeserialize(using = LocalDateTimeAsJavaDateDeserializer.class)
	public LocalDateTime getDate() {
		return date;
	}

	public void setDate(LocalDateTime date) {
		this.date = date;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("DueDate")
	@JsonSerialize(using = LocalDateTimeSerializer.class)
	@JsonDeserialize(using = LocalDateTimeAsJavaDateDeserializer.class)
	public LocalDateTime getDueDate() {
		return dueDate;
	}

	public void setDueDate(LocalDateTime dueDate) {
		this.dueDate = dueDate;
	}

	/**
	 * Unlike Date, this is read with LocalDateTimeDeserializer, so the same LocalDateTime type
	 * accepts a different JSON form under this key.
	 */
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("DateString")
	@JsonSerialize(using = LocalDateTimeSerializer.class)
	@JsonDeserialize(using = LocalDateTimeDeserializer.class)
	public LocalDateTime getDateString() {
		return dateString;
	}

	public void setDateString(LocalDateTime dateString) {
		this.dateString = dateString;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("DueDateString")
	@JsonSerialize(using = LocalDateTimeSerializer.class)
	@JsonDeserialize(using = LocalDateTimeDeserializer.class)
	public LocalDateTime getDueDateString() {
		return dueDateString;
	}

	public void setDueDateString(LocalDateTime dueDateString) {
		this.dueDateString = dueDateString;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("LineAmountTypes")
	public String getLineAmountTypes() {
		return lineAmountTypes;
	}

	public void setLineAmountTypes(String lineAmountTypes) {
		this.lineAmountTypes = lineAmountTypes;
	}

	/**
	 * An empty list is not null, so NON_NULL still writes it as []; only a list set to null is
	 * dropped.
	 */
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("LineItems")
	public List<XeroLineItem> getLineItems() {
		return lineItems;
	}

	public void setLineItems(List<XeroLineItem> lineItems) {
		this.lineItems = lineItems;
	}

	/**
	 * BigDecimal keeps the exact decimal digits of an amount, so currency values avoid binary
	 * floating-point rounding.
	 */
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("SubTotal")
	public BigDecimal getSubTotal() {
		return subTotal;
	}

	public void setSubTotal(BigDecimal subTotal) {
		this.subTotal = subTotal;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("TotalTax")
	public BigDecimal getTotalTax() {
		return totalTax;
	}

	public void setTotalTax(BigDecimal totalTax) {
		this.totalTax = totalTax;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("Total")
	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("TotalDiscount")
	public BigDecimal getTotalDiscount() {
		return totalDiscount;
	}

	public void setTotalDiscount(BigDecimal totalDiscount) {
		this.totalDiscount = totalDiscount;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("CurrencyCode")
	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	/**
	 * The key is InvoiceID with a capital ID, not the field's camel-case name, so incoming JSON
	 * must use that exact spelling.
	 */
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("InvoiceID")
	public String getInvoiceId() {
		return invoiceId;
	}

	public void setInvoiceId(String invoiceId) {
		this.invoiceId = invoiceId;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("CreditNoteID")
	public String getCreditNoteId() {
		return creditNoteId;
	}

	public void setCreditNoteId(String creditNoteId) {
		this.creditNoteId = creditNoteId;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("InvoiceNumber")
	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	public void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("CreditNoteNumber")
	public String getCreditNoteNumber() {
		return creditNoteNumber;
	}

	public void setCreditNoteNumber(String creditNoteNumber) {
		this.creditNoteNumber = creditNoteNumber;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("Reference")
	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("Payments")
	public List<XeroPayment> getPayments() {
		return payments;
	}

	public void setPayments(List<XeroPayment> payments) {
		this.payments = payments;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("Allocations")
	public List<XeroAllocate> getAllocations() {
		return allocations;
	}

	public void setAllocations(List<XeroAllocate> allocations) {
		this.allocations = allocations;
	}

	/**
	 * Amounts are stored as given; nothing here checks that amountDue, amountPaid and
	 * amountCredited agree with total.
	 */
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("AmountDue")
	public BigDecimal getAmountDue() {
		return amountDue;
	}

	public void setAmountDue(BigDecimal amountDue) {
		this.amountDue = amountDue;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("AmountPaid")
	public BigDecimal getAmountPaid() {
		return amountPaid;
	}

	public void setAmountPaid(BigDecimal amountPaid) {
		this.amountPaid = amountPaid;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("AmountCredited")
	public BigDecimal getAmountCredited() {
		return amountCredited;
	}

	public void setAmountCredited(BigDecimal amountCredited) {
		this.amountCredited = amountCredited;
	}

	/**
	 * Like the string dates, this is read with LocalDateTimeDeserializer, not the deserializer
	 * used for Date and DueDate.
	 */
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("FullyPaidOnDate")
	@JsonSerialize(using = LocalDateTimeSerializer.class)
	@JsonDeserialize(using = LocalDateTimeDeserializer.class)
	public LocalDateTime getFullyPaidOnDate() {
		return fullyPaidOnDate;
	}

	public void setFullyPaidOnDate(LocalDateTime fullyPaidOnDate) {
		this.fullyPaidOnDate = fullyPaidOnDate;
	}
}
