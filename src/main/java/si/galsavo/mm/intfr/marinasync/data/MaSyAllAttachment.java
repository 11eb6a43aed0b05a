/*
 * Holds one entry of the location metering response, which Jackson binds using the PascalCase JSON
 * names declared on the getters. The two timestamps go through the project's own LocalDateTime
 * serializer and deserializer. The attachment service reads only the space name, type, type string
 * and last value; the other fields are filled from JSON but not used there.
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
 * Unknown JSON properties are skipped, so extra fields sent by the service do not make parsing
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MaSyAllAttachment {
	private Boolean inNetwork;
	/**
	 * Numeric type code; the attachment service writes it as text into the socket of
	 * AttachmentData.
	 */
	private Long type;
	private String typeString;
	private String units;
	private LocalDateTime lastReading;
	private LocalDateTime lastReadingUtc;
	private String spaceName;
	private BigDecimal firstValue;
	/**
	 * The only measured value the attachment service copies out of this entry.
	 */
	private BigDecimal lastValue;
	private BigDecimal usage;
	private BigDecimal resolution;
	private BigDecimal offset;
	private Boolean lastReadingInRange;

	/**
	 * Jackson links a getter and setter of the same property, so this name also drives
	 * deserialization through setInNetwork; the same holds for every annotated getter below.
	 */
	@JsonProperty("InNetwork")
	public Boolean getInNetwork() {
		return inNetwork;
	}
	public void setInNetwork(Boolean inNetwork) {
		this.inNetwork = inNetwork;
	}

	@JsonProperty("Type")
	public Long getType() {
		return type;
	}
	public void setType(Long type) {
		this.type = type;
	}

	@JsonProperty("TypeString")
	public String getTypeString() {
		return typeString;
	}
	public void setTypeString(String typeString) {
		this.typeString = typeString;
	}

	@JsonProperty("Units")
	public String getUnits() {
		return units;
	}
	public void setUnits(String units) {
		this.units = units;
	}

	/**
	 * Custom converters on the getter apply in both directions, parsing the JSON text into
	 * LocalDateTime and writing it back.
	 */
	@JsonProperty("LastReading")
	@JsonSerialize(using = LocalDateTimeSerializer.class)
	@JsonDeserialize(using = LocalDateTimeDeserializer.class)
	public LocalDateTime getLastReading() {
		return lastReading;
	}
	public void setLastReading(LocalDateTime lastReading) {
		this.lastReading = lastReading;
	}

	@JsonProperty("LastReadingUTC")
	@JsonSerialize(using = LocalDateTimeSerializer.class)
	@JsonDeserialize(using = LocalDateTimeDeserializer.class)
	public LocalDateTime getLastReadingUtc() {
		return lastReadingUtc;
	}
	public void setLastReadingUtc(LocalDateTime lastReadingUtc) {
		this.lastReadingUtc = lastReadingUtc;
	}

	@JsonProperty("SpaceName")
	public String getSpaceName() {
		return spaceName;
	}
	public void setSpaceName(String spaceName) {
		this.spaceName = spaceName;
	}

	@JsonProperty("FirstValue")
	public BigDecimal getFirstValue() {
		return firstValue;
	}
	public void setFirstValue(BigDecimal firstValue) {
		this.firstValue = firstValue;
	}

	@JsonProperty("LastValue")
	public BigDecimal getLastValue() {
		return lastValue;
	}
	public void setLastValue(BigDecimal lastValue) {
		this.lastValue = lastValue;
	}

	@JsonProperty("Usage")
	public BigDecimal getUsage() {
		return usage;
	}
	public void setUsage(BigDecimal usage) {
		this.usage = usage;
	}

	@JsonProperty("Resolution")
	public BigDecimal getResolution() {
		return resolution;
	}
	public void setResolution(BigDecimal resolution) {
		this.resolution = resolution;
	}

	@JsonProperty("Offset")
	public BigDecimal getOffset() {
		return offset;
	}
	public void setOffset(BigDecimal offset) {
		this.offset = offset;
	}

	@JsonProperty("LastReadingInRange")
	public Boolean getLastReadingInRange() {
		return lastReadingInRange;
	}
	public void setLastReadingInRange(Boolean lastReadingInRange) {
		this.lastReadingInRange = lastReadingInRange;
	}
}
