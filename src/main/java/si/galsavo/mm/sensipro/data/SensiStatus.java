/*
 * Maps a JSON status reply holding a success flag, an error message, two status strings and a list
 * of measures, and ignores unknown properties on reading.
 */
package si.galsavo.mm.sensipro.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SensiStatus {

	/**
	 * Boolean wrapper, so an absent flag stays null and is left out of the output instead of
	 * reading as false.
	 */
	private Boolean success;
	private String errorMessage;
	private String emStatus;
	private String wmStatus;
	private List<SensiData> measures;

	@JsonProperty("success")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public Boolean getSuccess() {
		return success;
	}
	public void setSuccess(Boolean success) {
		this.success = success;
	}

	/**
	 * Explicit snake_case names bind the JSON keys error_message, em_status and wm_status to
	 * camelCase properties. Without them Jackson would expect errorMessage, emStatus and wmStatus.
	 */
	@JsonProperty("error_message")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getErrorMessage() {
		return errorMessage;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	@JsonProperty("em_status")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getEmStatus() {
		return emStatus;
	}
	public void setEmStatus(String emStatus) {
		this.emStatus = emStatus;
	}

	@JsonProperty("wm_status")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getWmStatus() {
		return wmStatus;
	}
	public void setWmStatus(String wmStatus) {
		this.wmStatus = wmStatus;
	}

	@JsonProperty("measures")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public List<SensiData> getMeasures() {
		return measures;
	}
	public void setMeasures(List<SensiData> measures) {
		this.measures = measures;
	}
}
