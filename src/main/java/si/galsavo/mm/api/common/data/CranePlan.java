/*
 * Describes one crane booking: customer and boat, the location, a type, the planned day and time
 * window, the crane and service by code and by name or description, a comment, a customerCheckin
 * flag and a list of extra services. Creation and change times travel with the record. The day is
 * bound through LocalDateAdapter and the four date-time values through LocalDateTimeAdapter, each
 * set on its getter so JAXB uses it both when writing and when reading.
 */
package si.galsavo.mm.api.common.data;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import si.galsavo.mm.utils.LocalDateAdapter;
import si.galsavo.mm.utils.LocalDateTimeAdapter;

public class CranePlan {

	/**
	 * Each constant holds the exact name of one field below; customerCheckin and
	 * additionalServices have no constant.
	 */
	public static final String ID = "id";
	public static final String CUSTOMER_ID = "customerId";
	public final static String BOAT_ID = "boatId";
	public static final String LOCATION_ID = "locationId";
	public static final String TYPE_ID = "typeId";
	public static final String DATE = "date";
	public static final String DATE_TIME_FROM = "dateTimeFrom";
	public static final String DATE_TIME_TO = "dateTimeTo";
	public static final String DATE_TIME_CREATED = "dateTimeCreated";
	public static final String DATE_TIME_CHANGED = "dateTimeChanged";
	public static final String CRANE_CODE = "craneCode";
	public static final String SERVICE_CODE = "serviceCode";
	public static final String COMMENT = "comment";
	public static final String BOAT_NAME = "boatName";
	public static final String CRANE_NAME = "craneName";
	public static final String SERVICE_DESCRIPTION = "serviceDescription";
	
	private Long id;
	private Long customerId;
	private Long boatId;
	private Long locationId;
	/**
	 * typeId is a String here, while AssistanceData keeps its typeId as a Long.
	 */
	private String typeId;
	/**
	 * date holds only the day, while dateTimeFrom and dateTimeTo hold the window; nothing here
	 * keeps the window inside that day or in order.
	 */
	private LocalDate date;
	private LocalDateTime dateTimeFrom;
	private LocalDateTime dateTimeTo;
	private LocalDateTime dateTimeCreated;
	private LocalDateTime dateTimeChanged;
	/**
	 * craneCode and serviceCode sit beside craneName and serviceDescription; each is set
	 * separately, so callers must fill both the code and its text.
	 */
	private String craneCode;
	private String serviceCode;
	private String comment;
	private String boatName;
	private String craneName;
	private String serviceDescription;
	/**
	 * A Boolean wrapper, so it may be null as well as true or false; getCustomerCheckin returns it
	 * unchanged and callers that unbox it must handle null.
	 */
	private Boolean customerCheckin;
	/**
	 * The list reference is stored and returned as given, so changes a caller makes through it
	 * show up in this plan.
	 */
	private List<ServiceCode> additionalServices;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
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
	public Long getLocationId() {
		return locationId;
	}
	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}
	public String getTypeId() {
		return typeId;
	}
	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}
	@XmlJavaTypeAdapter(LocalDateAdapter.class)
	public LocalDate getDate() {
		return date;
	}
	public void setDate(LocalDate date) {
		this.date = date;
	}
	@XmlJavaTypeAdapter(LocalDateTimeAdapter.class)
	public LocalDateTime getDateTimeFrom() {
		return dateTimeFrom;
	}
	public void setDateTimeFrom(LocalDateTime dateTimeFrom) {
		this.dateTimeFrom = dateTimeFrom;
	}
	@XmlJavaTypeAdapter(LocalDateTimeAdapter.class)
	public LocalDateTime getDateTimeTo() {
		return dateTimeTo;
	}
	public void setDateTimeTo(LocalDateTime dateTimeTo) {
		this.dateTimeTo = dateTimeTo;
	}
	@XmlJavaTypeAdapter(LocalDateTimeAdapter.class)
	public LocalDateTime getDateTimeCreated() {
		return dateTimeCreated;
	}
	public void setDateTimeCreated(LocalDateTime dateTimeCreated) {
		this.dateTimeCreated = dateTimeCreated;
	}
	@XmlJavaTypeAdapter(LocalDateTimeAdapter.class)
	public LocalDateTime getDateTimeChanged() {
		return dateTimeChanged;
	}
	public void setDateTimeChanged(LocalDateTime dateTimeChanged) {
		this.dateTimeChanged = dateTimeChanged;
	}
	public String getCraneCode() {
		return craneCode;
	}
	public void setCraneCode(String craneCode) {
		this.craneCode = craneCode;
	}
	public String getServiceCode() {
		return serviceCode;
	}
	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getBoatName() {
		return boatName;
	}
	public void setBoatName(String boatName) {
		this.boatName = boatName;
	}
	public String getCraneName() {
		return craneName;
	}
	public void setCraneName(String craneName) {
		this.craneName = craneName;
	}
	public String getServiceDescription() {
		return serviceDescription;
	}
	public void setServiceDescription(String serviceDescription) {
		this.serviceDescription = serviceDescription;
	}
	public Boolean getCustomerCheckin() {
		return customerCheckin;
	}
	public void setCustomerCheckin(Boolean customerCheckin) {
		this.customerCheckin = customerCheckin;
	}
	public List<ServiceCode> getAdditionalServices() {
		return additionalServices;
	}
	public void setAdditionalServices(List<ServiceCode> additionalServices) {
		this.additionalServices = additionalServices;
	}
	
	
}
