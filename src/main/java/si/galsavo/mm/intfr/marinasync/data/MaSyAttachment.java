/*
 * Holds one entry of the per-device readings response, bound by Jackson to the PascalCase JSON
 * names declared on the getters. The attachment service matches entries by input and copies out
 * the device id, space, input and the adjusted value. The latest reading timestamp uses the
 * project's own LocalDateTime converters.
 */
package si.galsavo.mm.intfr.marinasync.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import si.galsavo.mm.utils.LocalDateTimeDeserializer;
import si.galsavo.mm.utils.LocalDateTimeSerializer;

/**
 * Unknown JSON properties are skipped, so a response with more fields than listed here still
 * parses.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MaSyAttachment {
	private Long meterId;
	private String deviceId;
	/**
	 * Compared as a decimal string with the socket the caller asked for.
	 */
	private Long input;
	private String utility;
	private String utilityString;
	private LocalDateTime latestReading;
	private BigDecimal value;
	private BigDecimal offset;
	private BigDecimal resolution;
	/**
	 * Taken as sent by the service; this class does no arithmetic with value, offset or
	 * resolution.
	 */
	private BigDecimal valueWithOffsetAndResolution;
	private String space;
	/**
	 * Not read by the attachment service, so an entry carrying error text is mapped like any
	 * other.
	 */
	private String error;

	@JsonProperty("MeterId")
	public Long getMeterId() {
		return meterId;
	}
	public void setMeterId(Long meterId) {
		this.meterId = meterId;
	}

	@JsonProperty("DeviceId")
	public String getDeviceId() {
		return deviceId;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	@JsonProperty("Input")
	public Long getInput() {
		return input;
	}
	public void setInput(Long input) {
		this.input = input;
	}

	@JsonProperty("Utility")
	public String getUtility() {
		return utility;
	}
	public void setUtility(String utility) {
		this.utility = utility;
	}

	@JsonProperty("UtilityString")
	public String getUtilityString() {
		return utilityString;
	}
	public void setUtilityString(String utilityString) {
		this.utilityString = utilityString;
	}

	/**
	 * The custom deserializer turns the JSON text into LocalDateTime; the serializer is used when
	 * this object is written back to JSON.
	 */
	@JsonProperty("LatestReading")
	@JsonSerialize(using = LocalDateTimeSerializer.class)
	@JsonDeserialize(using = LocalDateTimeDeserializer.class)
	public LocalDateTime getLatestReading() {
		return latestReading;
	}
	public void setLatestReading(LocalDateTime latestReading) {
		this.latestReading = latestReading;
	}

	@JsonProperty("Value")
	public BigDecimal getValue() {
		return value;
	}
	public void setValue(BigDecimal value) {
		this.value = value;
	}

	@JsonProperty("Offset")
	public BigDecimal getOffset() {
		return offset;
	}
	public void setOffset(BigDecimal offset) {
		this.offset = offset;
	}

	@JsonProperty("Resolution")
	public BigDecimal getResolution() {
		return resolution;
	}
	public void setResolution(BigDecimal resolution) {
		this.resolution = resolution;
	}

	@JsonProperty("ValueWithOffsetAndResolution")
	public BigDecimal getValueWithOffsetAndResolution() {
		return valueWithOffsetAndResolution;
	}
	public void setValueWithOffsetAndResolution(BigDecimal valueWithOffsetAndResolution) {
		this.valueWithOffsetAndResolution = valueWithOffsetAndResolution;
	}

	@JsonProperty("Space")
	public String getSpace() {
		return space;
	}
	public void setSpace(String space) {
		this.space = space;
	}

	@JsonProperty("Error")
	public String getError() {
		return error;
	}
	public void setError(String error) {
		this.error = error;
	}



}
