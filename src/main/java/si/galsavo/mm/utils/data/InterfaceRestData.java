/*
 * Carries a generic interface command request or response as JSON: a numeric id and a string id,
 * five untyped text parameters, boat name and registration, a flag and a date. Null properties are
 * dropped on writing and unknown ones are ignored on reading. The nested enum maps a command code
 * string to a command type and falls back to UNKNOWN for anything it does not recognise.
 */
package si.galsavo.mm.utils.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.time.LocalDate;
import java.util.Objects;

import si.galsavo.mm.utils.LocalDateDeserializer;
import si.galsavo.mm.utils.LocalDateSerializer;

@JsonIgnoreProperties(ignoreUnknown=true)
public class InterfaceRestData {

	public enum InterfaceCommandType {
		/**
		 * Each constant's code equals its name except UNKNOWN, whose code is "UN".
		 */
		UNKNOWN("UN"),
		VERSION("VERSION"),
		ATTACHMENT("ATTACHMENT"),
		ATTACHMENTS_ALL("ATTACHMENTS_ALL"),
		ATTACHMENT_CODEBOOK("ATTACHMENT_CODEBOOK"),
		ATTACHMENT_ON("ATTACHMENT_ON"),
		ATTACHMENT_OFF("ATTACHMENT_OFF"),
		ORACLE_FUSION("ORACLE_FUSION"),
		CROATIA_EINVOICE("CROATIA_EINVOICE"),
		CREATE_USER("CREATE_USER"),
		PLUS_USER_ACCESS("PLUS_USER_ACCESS"),
		ACCESS_CARD("ACCESS_CARD"),
		CAR_ACCESS("CAR_ACCESS");

		private final String code;

		private InterfaceCommandType(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}

		/**
		 * Upper-cases the input and compares it with each constant's code in declaration order, so
		 * "attachment_on" gives ATTACHMENT_ON and "un" gives UNKNOWN. A null code never matches
		 * and also ends in UNKNOWN, as does any unlisted text.
		 */
		public static InterfaceCommandType fromCode(String code) {
			for (InterfaceCommandType type : InterfaceCommandType.values()) {
				if(Objects.nonNull(code) && code.toUpperCase().equals(type.getCode())) {
					return type;
				}
			}
			return UNKNOWN;
		}
	}

	private Long numberid;
	private String stringid;
	private String param1;
	private String param2;
	private String param3;
	private String param4;
	private String param5;

	private String boatName;
	private String boatRegNo;

	/**
	 * Starts as false rather than null, so it is written to JSON even under NON_NULL and stays
	 * false when an incoming payload omits it. Only an explicit null removes it.
	 */
	private Boolean returnOrtoMateInvalidReadings = false;

	private LocalDate date;

	public InterfaceRestData() {
		super();
	}

	/**
	 * Fills only the two ids and the five parameters, so the boat fields and the date stay null
	 * and the flag stays false.
	 */
	public InterfaceRestData(Long numberid, String stringid, String param1, String param2, String param3, String param4, String param5) {
		super();
		this.numberid = numberid;
		this.stringid = stringid;
		this.param1 = param1;
		this.param2 = param2;
		this.param3 = param3;
		this.param4 = param4;
		this.param5 = param5;
	}

	@JsonInclude(Include.NON_NULL)
	public Long getNumberid() {
		return numberid;
	}

	public void setNumberid(Long numberid) {
		this.numberid = numberid;
	}

	@JsonInclude(Include.NON_NULL)
	public String getStringid() {
		return stringid;
	}

	public void setStringid(String stringid) {
		this.stringid = stringid;
	}

	@JsonInclude(Include.NON_NULL)
	public String getParam1() {
		return param1;
	}

	public void setParam1(String param1) {
		this.param1 = param1;
	}

	@JsonInclude(Include.NON_NULL)
	public String getParam2() {
		return param2;
	}

	public void setParam2(String param2) {
		this.param2 = param2;
	}

	@JsonInclude(Include.NON_NULL)
	public String getParam3() {
		return param3;
	}

	public void setParam3(String param3) {
		this.param3 = param3;
	}

	@JsonInclude(Include.NON_NULL)
	public String getParam4() {
		return param4;
	}

	public void setParam4(String param4) {
		this.param4 = param4;
	}

	@JsonInclude(Include.NON_NULL)
	public String getParam5() {
		return param5;
	}

	public void setParam5(String param5) {
		this.param5 = param5;
	}

	@JsonInclude(Include.NON_NULL)
	public String getBoatName() {
		return boatName;
	}

	public void setBoatName(String boatName) {
		this.boatName = boatName;
	}

	@JsonInclude(Include.NON_NULL)
	public String getBoatRegNo() {
		return boatRegNo;
	}

	public void setBoatRegNo(String boatRegNo) {
		this.boatRegNo = boatRegNo;
	}

	@JsonInclude(Include.NON_NULL)
	public Boolean getReturnOrtoMateInvalidReadings() {
		return returnOrtoMateInvalidReadings;
	}

	public void setReturnOrtoMateInvalidReadings(Boolean returnOrtoMateInvalidReadings) {
		this.returnOrtoMateInvalidReadings = returnOrtoMateInvalidReadings;
	}

	/**
	 * Date conversion in both directions goes through the project's LocalDateSerializer and
	 * LocalDateDeserializer, and the date format is defined in those classes, not here.
	 */
	@JsonInclude(Include.NON_NULL)
	@JsonSerialize(using = LocalDateSerializer.class)
	@JsonDeserialize(using = LocalDateDeserializer.class)
	public LocalDate getDate() {
		return date;
	}

	public void setDate(LocalDate date) {
		this.date = date;
	}

}
