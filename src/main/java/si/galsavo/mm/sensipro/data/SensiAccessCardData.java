/*
 * Carries one access-card record for a yacht as a Jackson bean, with snake_case JSON keys except
 * for the reservation date. Null fields are omitted on output and unknown keys are ignored on
 * input. The reservation date is handled by custom serializer and deserializer classes, and
 * toString yields only the yacht name.
 */
package si.galsavo.mm.sensipro.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.time.LocalDate;

import si.galsavo.mm.utils.LocalDateToDdMmYyyyDeserializer;
import si.galsavo.mm.utils.LocalDateToDdMmYyyySerializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SensiAccessCardData {

	private String yachtName;
	private String registration;
	private String berthNo;
	private LocalDate reservationToDate;
	private String visitorType;
	/**
	 * The constructor does not take the nested SensiPerson, so it is set only through setPersons
	 * or by deserialization; until then it stays null and is left out of the JSON.
	 */
	private SensiPerson persons;
	private String carRegNumbers;
	private String action;

	public SensiAccessCardData(){

	}

	/**
	 * Every field except persons is set here, in the same order as the parameters; swapping two of
	 * the String arguments still compiles.
	 */
	public SensiAccessCardData(String yachtName, String registration, String berthNo, LocalDate reservationToDate,
			String visitorType, String carRegNumbers, String action) {
		super();
		this.yachtName = yachtName;
		this.registration = registration;
		this.berthNo = berthNo;
		this.reservationToDate = reservationToDate;
		this.visitorType = visitorType;
		this.carRegNumbers = carRegNumbers;
		this.action = action;
	}

	@JsonProperty("yacht_name")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getYachtName() {
		return yachtName;
	}

	public void setYachtName(String yachtName) {
		this.yachtName = yachtName;
	}

	@JsonProperty("registration")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getRegistration() {
		return registration;
	}

	public void setRegistration(String registration) {
		this.registration = registration;
	}

	@JsonProperty("berth_no")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getBerthNo() {
		return berthNo;
	}

	public void setBerthNo(String berthNo) {
		this.berthNo = berthNo;
	}

	/**
	 * This key contains spaces rather than underscores, unlike the other keys, and must match
	 * exactly. The value is written and read by LocalDateToDdMmYyyySerializer and
	 * LocalDateToDdMmYyyyDeserializer instead of by Jackson's default LocalDate handling.
	 */
	@JsonProperty("reservation to date")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonSerialize(using=LocalDateToDdMmYyyySerializer.class)
	@JsonDeserialize(using=LocalDateToDdMmYyyyDeserializer.class)
	public LocalDate getReservationToDate() {
		return reservationToDate;
	}

	public void setreservationToDate(LocalDate reservationToDate) {
		this.reservationToDate = reservationToDate;
	}

	@JsonProperty("visitor_type")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getVisitorType() {
		return visitorType;
	}

	public void setVisitorType(String visitorType) {
		this.visitorType = visitorType;
	}

	@JsonProperty("persons")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public SensiPerson getPersons() {
		return persons;
	}

	public void setPersons(SensiPerson persons) {
		this.persons = persons;
	}

	@JsonProperty("car_reg_numbers")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getCarRegNumbers() {
		return carRegNumbers;
	}

	public void setCarRegNumbers(String carRegNumbers) {
		this.carRegNumbers = carRegNumbers;
	}

	@JsonProperty("action")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * Returns only yachtName, so a record without a name prints as null.
	 */
	@JsonIgnore
	@Override
	public String toString() {
		return yachtName;
	}
}
