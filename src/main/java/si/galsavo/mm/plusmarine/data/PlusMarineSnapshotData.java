/*
 * Holds one JSON reading for a socket, mapped by Jackson through its getters and setters:
 * identifiers, link and on/off status, residual credit, and four prepaid and subscriber water and
 * energy counters. Every getter is marked NON_NULL, so a field left null is dropped from
 * serialized output instead of being written as null, and unknown incoming properties are skipped.
 * Only the date goes through the project's LocalDate serializer and deserializer, and all other
 * fields use Jackson's defaults.
 */
package si.galsavo.mm.plusmarine.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;
import java.time.LocalDate;

import si.galsavo.mm.utils.LocalDateDeserializer;
import si.galsavo.mm.utils.LocalDateSerializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlusMarineSnapshotData {

	/**
	 * Despite its name this is a LocalDate, so it carries a calendar date with no time of day.
	 */
	private LocalDate datetime;
	private Long socketID;
	private String socketName;
	private String transponderID;
	private String linkStatus;
	private String onOffStatus;
	/**
	 * Credit and the four counters use BigDecimal, so decimal amounts are kept exactly instead of
	 * being rounded as binary doubles would be.
	 */
	private BigDecimal residualCredit;
	private Long epowerID;
	/**
	 * Underscored names are kept as they stand, because Jackson derives the property name from the
	 * getter: getPrepaid_watercounter maps to the JSON key prepaid_watercounter.
	 */
	private BigDecimal prepaid_watercounter;
	private BigDecimal prepaid_energycounter;
	private BigDecimal subscriber_watercounter;
	private BigDecimal subscriber_energycounter;

	/**
	 * Jackson merges annotations across a property's accessors, so the custom deserializer
	 * declared on this getter also governs setDatetime when reading JSON.
	 */
	@JsonProperty("datetime")
	@JsonSerialize(using = LocalDateSerializer.class)
	@JsonDeserialize(using = LocalDateDeserializer.class)
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public LocalDate getDatetime() {
		return datetime;
	}
	public void setDatetime(LocalDate datetime) {
		this.datetime = datetime;
	}

	/**
	 * The explicit name matches what Jackson would derive from getSocketID anyway, and it keeps
	 * the JSON key fixed if the getter is renamed.
	 */
	@JsonProperty("socketID")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public Long getSocketID() {
		return socketID;
	}
	public void setSocketID(Long socketID) {
		this.socketID = socketID;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getSocketName() {
		return socketName;
	}
	public void setSocketName(String socketName) {
		this.socketName = socketName;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getTransponderID() {
		return transponderID;
	}
	public void setTransponderID(String transponderID) {
		this.transponderID = transponderID;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getLinkStatus() {
		return linkStatus;
	}
	public void setLinkStatus(String linkStatus) {
		this.linkStatus = linkStatus;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getOnOffStatus() {
		return onOffStatus;
	}
	public void setOnOffStatus(String onOffStatus) {
		this.onOffStatus = onOffStatus;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	public BigDecimal getResidualCredit() {
		return residualCredit;
	}
	public void setResidualCredit(BigDecimal residualCredit) {
		this.residualCredit = residualCredit;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	public Long getEpowerID() {
		return epowerID;
	}
	public void setEpowerID(Long epowerID) {
		this.epowerID = epowerID;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	public BigDecimal getPrepaid_watercounter() {
		return prepaid_watercounter;
	}
	public void setPrepaid_watercounter(BigDecimal prepaid_watercounter) {
		this.prepaid_watercounter = prepaid_watercounter;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	public BigDecimal getPrepaid_energycounter() {
		return prepaid_energycounter;
	}
	public void setPrepaid_energycounter(BigDecimal prepaid_energycounter) {
		this.prepaid_energycounter = prepaid_energycounter;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	public BigDecimal getSubscriber_watercounter() {
		return subscriber_watercounter;
	}
	public void setSubscriber_watercounter(BigDecimal subscriber_watercounter) {
		this.subscriber_watercounter = subscriber_watercounter;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	public BigDecimal getSubscriber_energycounter() {
		return subscriber_energycounter;
	}
	public void setSubscriber_energycounter(BigDecimal subscriber_energycounter) {
		this.subscriber_energycounter = subscriber_energycounter;
	}
}
