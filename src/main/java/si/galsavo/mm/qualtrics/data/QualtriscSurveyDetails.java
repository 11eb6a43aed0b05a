/*
 * Carries survey details as a Jackson bean: the current day and the total number of days, survey
 * and service type, and boat data such as name, type, final departure date, post code,
 * manufacturer and loa. Unknown JSON properties are ignored on reading. The first seven getters
 * leave null values out of the output, while postCode, manufacturer and loa have no inclusion rule
 * and so follow the mapper's default.
 */
package si.galsavo.mm.qualtrics.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;
import java.time.LocalDate;

import si.galsavo.mm.utils.LocalDateDeserializer;
import si.galsavo.mm.utils.LocalDateSerializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QualtriscSurveyDetails {
	
	private Long currentDay;
	private Long totalDays;
	private String surveyType;
	private String serviceType;
	private String boatName;
	private String boatType;
	private LocalDate finalDeparture;
	private String postCode;
	private String manufacturer;
	private BigDecimal loa;
	
	/**
	 * The no-argument constructor lets Jackson create the object before it fills the fields
	 * through the setters.
	 */
	public QualtriscSurveyDetails() {
	}
	
	/**
	 * Sets only the two day counts and the two type strings, and leaves the boat fields null.
	 * Name, type and final departure are then omitted from output, while postCode, manufacturer
	 * and loa may appear as null.
	 */
	public QualtriscSurveyDetails(Long currentDay, Long totalDays, String surveyType, String serviceType) {
		this.currentDay = currentDay;
		this.totalDays = totalDays;
		this.surveyType = surveyType;
		this.serviceType = serviceType;
	}
	
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public Long getCurrentDay() {
		return currentDay;
	}
	public void setCurrentDay(Long currentDay) {
		this.currentDay = currentDay;
	}
	
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public Long getTotalDays() {
		return totalDays;
	}
	public void setTotalDays(Long totalDays) {
		this.totalDays = totalDays;
	}
	
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getSurveyType() {
		return surveyType;
	}
	public void setSurveyType(String surveyType) {
		this.surveyType = surveyType;
	}
	
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getServiceType() {
		return serviceType;
	}
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
	
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getBoatName() {
		return boatName;
	}
	public void setBoatName(String boatName) {
		this.boatName = boatName;
	}
	
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getBoatType() {
		return boatType;
	}
	public void setBoatType(String boatType) {
		this.boatType = boatType;
	}
	
	/**
	 * The custom serializer and deserializer handle the date in both directions, and the
	 * deserializer also applies to setFinalDeparture because Jackson merges a property's
	 * annotations.
	 */
	@JsonSerialize(using = LocalDateSerializer.class)
	@JsonDeserialize(using = LocalDateDeserializer.class)
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public LocalDate getFinalDeparture() {
		return finalDeparture;
	}
	public void setFinalDeparture(LocalDate finalDeparture) {
		this.finalDeparture = finalDeparture;
	}
	
	public String getPostCode() {
		return postCode;
	}
	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}
	
	public String getManufacturer() {
		return manufacturer;
	}
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}
	
	public BigDecimal getLoa() {
		return loa;
	}
	public void setLoa(BigDecimal loa) {
		this.loa = loa;
	}
}
