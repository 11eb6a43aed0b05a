/*
 * Holds one assistance record as a mutable bean: ids for the customer, boat, location, type and
 * the record itself, a free-text marina location and comment, and who changed it and when. Each
 * field is read and written only through its getter and setter, and the two LocalDateTime values
 * pass through LocalDateTimeAdapter whenever JAXB binds them.
 */
package si.galsavo.mm.api.common.data;

import java.time.LocalDateTime;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import si.galsavo.mm.utils.LocalDateTimeAdapter;

public class AssistanceData {

	/**
	 * Each constant holds the exact name of one field below, so the property can be named in text
	 * without a literal; typeCode is the one field with no constant.
	 */
	public static final String CUSTOMER_ID = "customerId";
	public static final String BOAT_ID = "boatId";
	public static final String MARINA_LOCATION = "marinaLocation";
	public static final String LOCATION_ID = "locationId";
	public static final String COMMENT = "comment";
	public static final String ASSISTANCE_ID = "assistanceId";
	public static final String DATE_TIME = "dateTime";
	public static final String TYPE_ID = "typeId";
	public static final String TYPE_DESCRIPTION = "typeDescription";
	public static final String USER_CHANGED = "userChanged";
	public static final String DATE_TIME_CHANGED = "dateTimeChanged";
	
	private Long customerId;
	private Long boatId;
	private String marinaLocation;
	private Long locationId;
	private String comment;
	private Long assistanceId;
	private LocalDateTime dateTime;
	private Long typeId;
	private String typeCode;
	private String typeDescription;
	private String userChanged;
	private LocalDateTime dateTimeChanged;
	
	/**
	 * An explicit no-argument constructor lets binding code create an empty instance and then fill
	 * it through the setters; every field starts as null.
	 */
	public AssistanceData() {
	}
	
	public Long getCustomerId() {
		return customerId;
	}
	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}
	public Long getBoatId() {
		return boatId;
	}
	public void setBoatId(Long boatId) {
		this.boatId = boatId;
	}
	public String getMarinaLocation() {
		return marinaLocation;
	}
	public void setMarinaLocation(String marinaLocation) {
		this.marinaLocation = marinaLocation;
	}
	public Long getLocationId() {
		return locationId;
	}
	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public Long getAssistanceId() {
		return assistanceId;
	}
	public void setAssistanceId(Long assistanceId) {
		this.assistanceId = assistanceId;
	}
	/**
	 * Putting the adapter on the getter applies it to the whole dateTime property, so JAXB uses it
	 * both when writing and when reading the value.
	 */
	@XmlJavaTypeAdapter(LocalDateTimeAdapter.class)
	public LocalDateTime getDateTime() {
		return dateTime;
	}
	public void setDateTime(LocalDateTime dateTime) {
		this.dateTime = dateTime;
	}
	public Long getTypeId() {
		return typeId;
	}
	public void setTypeId(Long typeId) {
		this.typeId = typeId;
	}
	public String getTypeCode() {
		return typeCode;
	}
	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}
	public String getTypeDescription() {
		return typeDescription;
	}
	public void setTypeDescription(String typeDescription) {
		this.typeDescription = typeDescription;
	}
	public String getUserChanged() {
		return userChanged;
	}
	public void setUserChanged(String userChanged) {
		this.userChanged = userChanged;
	}
	@XmlJavaTypeAdapter(LocalDateTimeAdapter.class)
	public LocalDateTime getDateTimeChanged() {
		return dateTimeChanged;
	}
	public void setDateTimeChanged(LocalDateTime dateTimeChanged) {
		this.dateTimeChanged = dateTimeChanged;
	}
	
	
}
