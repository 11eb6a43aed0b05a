/*
 * Holds one attachment's electricity and water readings, consumptions, meter identifiers, statuses
 * and any error text as a mutable bean that Jackson fills from JSON and writes to JSON through its
 * public getters and setters. Every getter carries @JsonInclude(NON_NULL), so any property left
 * null is dropped from the written JSON instead of appearing as null. The no-argument constructor
 * lets Jackson create an empty instance before it calls the setters.
 */
package si.galsavo.mm.utils.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * Unknown JSON properties are skipped on reading rather than failing deserialization, so a payload
 * with extra fields still maps onto the properties declared here.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class AttachmentData implements Serializable {

	/**
	 * All fields start null, and a property is only written to JSON after its setter has given it
	 * a non-null value.
	 */
	private String id;
	private LocalDateTime date;
	/**
	 * Meter values use BigDecimal so decimal readings keep their exact digits instead of passing
	 * through binary floating point.
	 */
	private BigDecimal electricityState;
	private BigDecimal electricityConsumption;
	private BigDecimal waterState;
	private BigDecimal waterConsumption;

	private String pontoon;
	private String socket;
	private String electricityId;
	private String waterId;

	/**
	 * Statuses are free-form strings, and no set of allowed values is enforced here.
	 */
	private String electricityStatus;
	private String waterStatus;

	/**
	 * errorMessage and description are plain text carried alongside the readings, and neither is
	 * checked against or derived from the other fields.
	 */
	private String errorMessage;
	private String description;

	public AttachmentData() {
		super();
	}

	@JsonInclude(Include.NON_NULL)
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@JsonInclude(Include.NON_NULL)
	public LocalDateTime getDate() {
		return date;
	}

	public void setDate(LocalDateTime date) {
		this.date = date;
	}

	@JsonInclude(Include.NON_NULL)
	public BigDecimal getElectricityState() {
		return electricityState;
	}

	public void setElectricityState(BigDecimal electricityState) {
		this.electricityState = electricityState;
	}

	@JsonInclude(Include.NON_NULL)
	public BigDecimal getWaterState() {
		return waterState;
	}

	public void setWaterState(BigDecimal waterState) {
		this.waterState = waterState;
	}

	@JsonInclude(Include.NON_NULL)
	public String getPontoon() {
		return pontoon;
	}

	public void setPontoon(String pontoon) {
		this.pontoon = pontoon;
	}

	@JsonInclude(Include.NON_NULL)
	public String getSocket() {
		return socket;
	}

	public void setSocket(String socket) {
		this.socket = socket;
	}

	@JsonInclude(Include.NON_NULL)
	public BigDecimal getElectricityConsumption() {
		return electricityConsumption;
	}

	public void setElectricityConsumption(BigDecimal electricityConsumption) {
		this.electricityConsumption = electricityConsumption;
	}

	@JsonInclude(Include.NON_NULL)
	public BigDecimal getWaterConsumption() {
		return waterConsumption;
	}

	public void setWaterConsumption(BigDecimal waterConsumption) {
		this.waterConsumption = waterConsumption;
	}

	@JsonInclude(Include.NON_NULL)
	public String getElectricityId() {
		return electricityId;
	}

	public void setElectricityId(String electricityId) {
		this.electricityId = electricityId;
	}

	@JsonInclude(Include.NON_NULL)
	public String getWaterId() {
		return waterId;
	}

	public void setWaterId(String waterId) {
		this.waterId = waterId;
	}

	@JsonInclude(Include.NON_NULL)
	public String getElectricityStatus() {
		return electricityStatus;
	}

	public void setElectricityStatus(String electricityStatus) {
		this.electricityStatus = electricityStatus;
	}

	@JsonInclude(Include.NON_NULL)
	public String getWaterStatus() {
		return waterStatus;
	}

	public void setWaterStatus(String waterStatus) {
		this.waterStatus = waterStatus;
	}

	@JsonInclude(Include.NON_NULL)
	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	@JsonInclude(Include.NON_NULL)
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
