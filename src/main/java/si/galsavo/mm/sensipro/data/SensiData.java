/*
 * Models one message keyed by locationid that holds two entries, wm and em, each with a code, a
 * status and a numeric value. It also has outcome fields: a success flag, an error message and a
 * nested SensiError, plus the yacht name and registration. Null fields are left out on output and
 * unknown keys are skipped on input. The three-argument constructor fills only the two codes and
 * the location; every other field is filled by a setter or by deserialization.
 */
package si.galsavo.mm.sensipro.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SensiData {

	private String wmCode;
	private String emCode;
	private String status;
	private String locationid;
	/**
	 * A Boolean wrapper rather than boolean: a payload without a success key leaves null, which
	 * stays distinct from an explicit false, and NON_NULL can then omit it.
	 */
	private Boolean success;
	private String errorMessage;
	private String emStatus;
	/**
	 * Numeric values are BigDecimal so they keep the exact digits received.
	 */
	private BigDecimal emValue;
	private String wmStatus;
	private BigDecimal wmValue;
	private String yachtName;
	private String yachtRegNo;
	private SensiError error;

	public SensiData() {

	}

	/**
	 * Sets only the two codes and the location. Status, values, success and error stay null and
	 * are therefore omitted when this object is serialized.
	 */
	public SensiData(String wmCode, String emCode, String locationid) {
		super();
		this.wmCode = wmCode;
		this.emCode = emCode;
		this.locationid = locationid;
	}

	@JsonProperty("wm_code")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getWmCode() {
		return wmCode;
	}

	public void setWmCode(String wmCode) {
		this.wmCode = wmCode;
	}

	@JsonProperty("em_code")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getEmCode() {
		return emCode;
	}

	public void setEmCode(String emCode) {
		this.emCode = emCode;
	}

	@JsonProperty("status")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@JsonProperty("locationid")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getLocationid() {
		return locationid;
	}

	public void setLocationid(String locationid) {
		this.locationid = locationid;
	}

	@JsonProperty("success")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public Boolean getSuccess() {
		return success;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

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

	@JsonProperty("em_value")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public BigDecimal getEmValue() {
		return emValue;
	}
	public void setEmValue(BigDecimal emValue) {
		this.emValue = emValue;
	}

	@JsonProperty("wm_status")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getWmStatus() {
		return wmStatus;
	}
	public void setWmStatus(String wmStatus) {
		this.wmStatus = wmStatus;
	}

	@JsonProperty("wm_value")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public BigDecimal getWmValue() {
		return wmValue;
	}
	public void setWmValue(BigDecimal wmValue) {
		this.wmValue = wmValue;
	}

	/**
	 * This key and yacht Reg No contain spaces and mixed case, unlike the snake_case keys above,
	 * and are matched exactly as written.
	 */
	@JsonProperty("yacht name")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getYachtName() {
		return yachtName;
	}
	public void setYachtName(String yachtName) {
		this.yachtName = yachtName;
	}

	@JsonProperty("yacht Reg No")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getYachtRegNo() {
		return yachtRegNo;
	}
	public void setYachtRegNo(String yachtRegNo) {
		this.yachtRegNo = yachtRegNo;
	}

	/**
	 * Structured error detail that sits beside the plain error_message string; either one or both
	 * may be absent.
	 */
	@JsonProperty("error")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public SensiError getError() {
		return error;
	}

	public void setError(SensiError error) {
		this.error = error;
	}

}
