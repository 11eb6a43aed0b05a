/*
 * Holds one payment's fields for JSON exchange with Jackson: issuer, invoice identity, mark,
 * amounts and terminal, plus two preset string defaults. Each getter carries NON_NULL, so any
 * field left unset or set to null is dropped from the serialized output, while unknown incoming
 * keys are ignored. The issue date goes through the project's own LocalDateTime serializer and
 * deserializer instead of Jackson's default handling.
 */
package si.galsavo.mm.greece.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import si.galsavo.mm.utils.LocalDateTimeDeserializer;
import si.galsavo.mm.utils.LocalDateTimeSerializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GreekPayment {

	/**
	 * Preset so a freshly constructed payment serializes with this value; JSON that omits the key
	 * keeps it, and only an explicit null or a setter call replaces it.
	 */
	private String nspCode = "CommonWeb";
	private String issuerTin;
	private LocalDateTime issueDate;
	private Long branchCode;
	private String invoiceTypeCode;
	private String series;
	private String identifier;
	private Long mark;
	private BigDecimal paymentAmount;
	private BigDecimal totalNetAmount;
	private BigDecimal totalVatAmount;
	private BigDecimal totalAmount;
	private String terminalId;
	/**
	 * Same preset behaviour as nspCode: the value survives unless input or a setter overrides it,
	 * and a null removes the key from output.
	 */
	private String signatureDurationType = "H_24";
	
	/**
	 * Jackson needs this no-argument constructor to build instances before applying setters; the
	 * field initializers run here, which is where both defaults come from.
	 */
	public GreekPayment() {
		
	}

	@JsonInclude(Include.NON_NULL)
	public String getNspCode() {
		return nspCode;
	}

	public void setNspCode(String nspCode) {
		this.nspCode = nspCode;
	}

	@JsonInclude(Include.NON_NULL)
	public String getIssuerTin() {
		return issuerTin;
	}

	public void setIssuerTin(String issuerTin) {
		this.issuerTin = issuerTin;
	}

	/**
	 * Both directions use the project's LocalDateTime converters, so the date's wire format is
	 * whatever those classes define; a null date is omitted rather than passed to the serializer.
	 */
	@JsonInclude(Include.NON_NULL)
	@JsonSerialize(using=LocalDateTimeSerializer.class)
	@JsonDeserialize(using= LocalDateTimeDeserializer.class)
	public LocalDateTime getIssueDate() {
		return issueDate;
	}

	public void setIssueDate(LocalDateTime issueDate) {
		this.issueDate = issueDate;
	}

	@JsonInclude(Include.NON_NULL)
	public Long getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(Long branchCode) {
		this.branchCode = branchCode;
	}

	@JsonInclude(Include.NON_NULL)
	public String getInvoiceTypeCode() {
		return invoiceTypeCode;
	}

	public void setInvoiceTypeCode(String invoiceTypeCode) {
		this.invoiceTypeCode = invoiceTypeCode;
	}

	@JsonInclude(Include.NON_NULL)
	public String getSeries() {
		return series;
	}

	public void setSeries(String series) {
		this.series = series;
	}

	@JsonInclude(Include.NON_NULL)
	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	@JsonInclude(Include.NON_NULL)
	public Long getMark() {
		return mark;
	}

	public void setMark(Long mark) {
		this.mark = mark;
	}

	@JsonInclude(Include.NON_NULL)
	public BigDecimal getPaymentAmount() {
		return paymentAmount;
	}

	public void setPaymentAmount(BigDecimal paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	@JsonInclude(Include.NON_NULL)
	public BigDecimal getTotalNetAmount() {
		return totalNetAmount;
	}

	public void setTotalNetAmount(BigDecimal totalNetAmount) {
		this.totalNetAmount = totalNetAmount;
	}

	@JsonInclude(Include.NON_NULL)
	public BigDecimal getTotalVatAmount() {
		return totalVatAmount;
	}

	public void setTotalVatAmount(BigDecimal totalVatAmount) {
		this.totalVatAmount = totalVatAmount;
	}

	@JsonInclude(Include.NON_NULL)
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	@JsonInclude(Include.NON_NULL)
	public String getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}

	@JsonInclude(Include.NON_NULL)
	public String getSignatureDurationType() {
		return signatureDurationType;
	}

	public void setSignatureDurationType(String signatureDurationType) {
		this.signatureDurationType = signatureDurationType;
	}
}
