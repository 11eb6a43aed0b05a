/*
 * Jackson-bound record of one consumption reading: energy and water used, the time of the
 * operation, tag identifiers, and an external user id and name. Unknown JSON properties are
 * skipped on read. Every getter is marked NON_NULL, so null fields are left out on write. JSON
 * names follow the getter names because no property is renamed.
 */
package si.galsavo.mm.plusmarine.data;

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
public class PlusCloudReading {
	private String codiceTag;
	/**
	 * BigDecimal keeps the decimal digits exactly as they appear in the JSON number, with no
	 * floating-point rounding.
	 */
	private BigDecimal consumedEnergy;
	private BigDecimal consumedWater;
	private LocalDateTime operationDate;
	private String tagId;
	/**
	 * Serialized under the key "externalUserI", taken from the getter name as it stands.
	 */
	private Long externalUserI;
	private String name;
	
	@JsonInclude(Include.NON_NULL)
	public String getCodiceTag() {
		return codiceTag;
	}
	
	public void setCodiceTag(String codiceTag) {
		this.codiceTag = codiceTag;
	}
	
	@JsonInclude(Include.NON_NULL)
	public BigDecimal getConsumedEnergy() {
		return consumedEnergy;
	}

	public void setConsumedEnergy(BigDecimal consumedEnergy) {
		this.consumedEnergy = consumedEnergy;
	}

	@JsonInclude(Include.NON_NULL)
	public BigDecimal getConsumedWater() {
		return consumedWater;
	}

	public void setConsumedWater(BigDecimal consumedWater) {
		this.consumedWater = consumedWater;
	}

	/**
	 * The date format on read and write comes entirely from this serializer/deserializer pair;
	 * changing either one without the other would break round-tripping.
	 */
	@JsonInclude(Include.NON_NULL)
	@JsonSerialize(using = LocalDateTimeSerializer.class)
	@JsonDeserialize(using = LocalDateTimeDeserializer.class)
	public LocalDateTime getOperationDate() {
		return operationDate;
	}

	public void setOperationDate(LocalDateTime operationDate) {
		this.operationDate = operationDate;
	}

	@JsonInclude(Include.NON_NULL)
	public String getTagId() {
		return tagId;
	}
	
	public void setTagId(String tagId) {
		this.tagId = tagId;
	}
	
	@JsonInclude(Include.NON_NULL)
	public Long getExternalUserI() {
		return externalUserI;
	}
	
	public void setExternalUserI(Long externalUserI) {
		this.externalUserI = externalUserI;
	}
	
	@JsonInclude(Include.NON_NULL)
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
}
