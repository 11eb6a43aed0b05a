/*
 * Holds one meter reading record as a JSON-mapped bean. Jackson fills it through the no-argument
 * constructor and the setters, or calling code builds it in one step with the all-fields
 * constructor. No property has an explicit JSON name, so each name comes from its getter; for
 * example, getMeterId gives meterId. Every getter is marked NON_NULL, so any field left null is
 * dropped from the written JSON rather than sent as null. Incoming properties that match no field
 * are skipped, and the three LocalDateTime properties go through the project's own serializer and
 * deserializer classes instead of Jackson's defaults.
 */
package si.galsavo.mm.d365.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import si.galsavo.mm.utils.LocalDateTimeDeserializer;
import si.galsavo.mm.utils.LocalDateTimeIsoSerializer;

/**
 * Without ignoreUnknown, an extra property in incoming JSON would make deserialization throw. With
 * it, such properties are discarded, so they are also missing if the object is serialized again.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class D365MeterReading {

	private String dataAreaId;
	private String meterId;
	private String custAccount;
	private String flxContractId;
	/**
	 * LocalDateTime stores no zone or offset, so whatever the custom deserializer parses is kept
	 * as local wall-clock time.
	 */
	private LocalDateTime meterReadDate;
	private String tariff;
	private String indInvoiceReq;
	/**
	 * This is a boxed Integer rather than an int, so an absent value stays null and is left out of
	 * the output instead of being sent as 0.
	 */
	private Integer numberOfDays;
	/**
	 * Readings and usages are BigDecimal, so a JSON number such as 12.50 is held as an exact
	 * decimal without binary floating-point rounding.
	 */
	private BigDecimal lastReading;
	private BigDecimal calculatedNetUsage;
	private String nonBillableMeter;
	private BigDecimal netUsage;
	private LocalDateTime connectionDate;
	private String siteRef;
	private String salesId;
	private BigDecimal previousReading;
	private String meterReset;
	private String status;
	private String meterLocation;
	private BigDecimal currentReading;
	private String meterType;
	private LocalDateTime lastDate;
	private String remarks;
	
	/**
	 * Jackson needs this no-argument constructor to create the object before it calls the setters.
	 */
	public D365MeterReading() {
		
	}
	
	/**
	 * Takes every field by position in declaration order. Most parameters are String, BigDecimal
	 * or LocalDateTime, so swapping two of the same type still compiles; keep call sites in step
	 * when fields are added or reordered. Nulls are stored as given and are later omitted from the
	 * JSON.
	 */
	public D365MeterReading(String dataAreaId, String meterId, String custAccount, String flxContractId,
			LocalDateTime meterReadDate, String tariff, String indInvoiceReq, Integer numberOfDays,
			BigDecimal lastReading, BigDecimal calculatedNetUsage, String nonBillableMeter,
			BigDecimal netUsage, LocalDateTime connectionDate, String siteRef, String salesId,
			BigDecimal previousReading, String meterReset, String status, String meterLocation,
			BigDecimal currentReading, String meterType, LocalDateTime lastDate, String remarks) {
		super();
		this.dataAreaId = dataAreaId;
		this.meterId = meterId;
		this.custAccount = custAccount;
		this.flxContractId = flxContractId;
		this.meterReadDate = meterReadDate;
		this.tariff = tariff;
		this.indInvoiceReq = indInvoiceReq;
		this.numberOfDays = numberOfDays;
		this.lastReading = lastReading;
		this.calculatedNetUsage = calculatedNetUsage;
		this.nonBillableMeter = nonBillableMeter;
		this.netUsage = netUsage;
		this.connectionDate = connectionDate;
		this.siteRef = siteRef;
		this.salesId = salesId;
		this.previousReading = previousReading;
		this.meterReset = meterReset;
		this.status = status;
		this.meterLocation = meterLocation;
		this.currentReading = currentReading;
		this.meterType = meterType;
		this.lastDate = lastDate;
		this.remarks = remarks;
	}

	/**
	 * NON_NULL on the getter affects output only. A null dataAreaId is skipped when writing, while
	 * reading still accepts a null or missing value.
	 */
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getDataAreaId() {
		return dataAreaId;
	}

	public void setDataAreaId(String dataAreaId) {
		this.dataAreaId = dataAreaId;
	}

	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getMeterId() {
		return meterId;
	}

	public void setMeterId(String meterId) {
		this.meterId = meterId;
	}

	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getCustAccount() {
		return custAccount;
	}

	public void setCustAccount(String custAccount) {
		this.custAccount = custAccount;
	}

	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getFlxContractId() {
		return flxContractId;
	}

	public void setFlxContractId(String flxContractId) {
		this.flxContractId = flxContractId;
	}

	/**
	 * Annotations on the getter apply to the whole property, so the custom deserializer is also
	 * used when reading meterReadDate through setMeterReadDate, even though the setter has no
	 * annotation.
	 */
	@JsonSerialize(using = LocalDateTimeIsoSerializer.class)
	@JsonDeserialize(using = LocalDateTimeDeserializer.class)
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public LocalDateTime getMeterReadDate() {
		return meterReadDate;
	}

	public void setMeterReadDate(LocalDateTime meterReadDate) {
		this.meterReadDate = meterReadDate;
	}

	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getTariff() {
		return tariff;
	}

	public void setTariff(String tariff) {
		this.tariff = tariff;
	}

	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getIndInvoiceReq() {
		return indInvoiceReq;
	}

	public void setIndInvoiceReq(String indInvoiceReq) {
		this.indInvoiceReq = indInvoiceReq;
	}

	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public Integer getNumberOfDays() {
		return numberOfDays;
	}

	public void setNumberOfDays(Integer numberOfDays) {
		this.numberOfDays = numberOfDays;
	}

	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public BigDecimal getLastReading() {
		return lastReading;
	}

	public void setLastReading(BigDecimal lastReading) {
		this.lastReading = lastReading;
	}

	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public BigDecimal getCalculatedNetUsage() {
		return calculatedNetUsage;
	}

	public void setCalculatedNetUsage(BigDecimal calculatedNetUsage) {
		this.calculatedNetUsage = calculatedNetUsage;
	}
	
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getNonBillableMeter() {
		return nonBillableMeter;
	}

	public void setNonBillableMeter(String nonBillableMeter) {
		this.nonBillableMeter = nonBillableMeter;
	}
	
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public BigDecimal getNetUsage() {
		return netUsage;
	}

	public void setNetUsage(BigDecimal netUsage) {
		this.netUsage = netUsage;
	}

	/**
	 * Uses the same serializer and deserializer classes as meterReadDate and lastDate, so a change
	 * to either class alters all three date properties.
	 */
	@JsonSerialize(using = LocalDateTimeIsoSerializer.class)
	@JsonDeserialize(using = LocalDateTimeDeserializer.class)
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public LocalDateTime getConnectionDate() {
		return connectionDate;
	}

	public void setConnectionDate(LocalDateTime connectionDate) {
		this.connectionDate = connectionDate;
	}

	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getSiteRef() {
		return siteRef;
	}

	public void setSiteRef(String siteRef) {
		this.siteRef = siteRef;
	}

	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getSalesId() {
		return salesId;
	}

	public void setSalesId(String salesId) {
		this.salesId = salesId;
	}

	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public BigDecimal getPreviousReading() {
		return previousReading;
	}

	public void setPreviousReading(BigDecimal previousReading) {
		this.previousReading = previousReading;
	}

	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getMeterReset() {
		return meterReset;
	}

	public void setMeterReset(String meterReset) {
		this.meterReset = meterReset;
	}

	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getMeterLocation() {
		return meterLocation;
	}

	public void setMeterLocation(String meterLocation) {
		this.meterLocation = meterLocation;
	}

	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public BigDecimal getCurrentReading() {
		return currentReading;
	}

	public void setCurrentReading(BigDecimal currentReading) {
		this.currentReading = currentReading;
	}

	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getMeterType() {
		return meterType;
	}

	public void setMeterType(String meterType) {
		this.meterType = meterType;
	}

	/**
	 * As with the other date properties, a null lastDate is left out entirely when writing, and
	 * the custom serializer is never called for it.
	 */
	@JsonSerialize(using = LocalDateTimeIsoSerializer.class)
	@JsonDeserialize(using = LocalDateTimeDeserializer.class)
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public LocalDateTime getLastDate() {
		return lastDate;
	}

	public void setLastDate(LocalDateTime lastDate) {
		this.lastDate = lastDate;
	}

	/**
	 * Remarks are free text passed through unchanged. Like every other setter in this class,
	 * setRemarks applies no length or content check.
	 */
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

}
