/*
 * Describes one charter reservation: the reservation, location, customer, boat and offer template
 * ids, the booked period from dateFrom to dateTo, its creation time, a status given both as an id
 * and as text, and the boat name. It has only the implicit no-argument constructor, so instances
 * are built empty and filled through the setters.
 */
package si.galsavo.mm.api.common.data;

import java.time.LocalDateTime;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import si.galsavo.mm.utils.LocalDateTimeAdapter;

public class CharterReservation {

	/**
	 * Each constant holds the exact name of one field; offerTemplateId is the one field without a
	 * constant. The final static order means the same as static final.
	 */
	public final static String CHARTER_RESERVATION_ID = "charterReservationId";
	public final static String LOCATION_ID = "locationId";
	public final static String CUSTOMER_ID = "customerId";
	public final static String BOAT_ID = "boatId";
	public final static String DATE_FROM = "dateFrom";
	public final static String DATE_TO = "dateTo";
	public final static String DATE_CREATED = "dateCreated";
	public final static String STATUS_ID = "statusId";	
	public final static String STATUS = "status";
	public final static String BOAT_NAME = "boatName";
	
	private Long charterReservationId;
	private Long locationId;
	private Long customerId;
	private Long boatId;
	private Long offerTemplateId;
	/**
	 * Nothing here checks that dateFrom falls before dateTo; both are full date-times, not bare
	 * days.
	 */
	private LocalDateTime dateFrom;
	private LocalDateTime dateTo;
	private LocalDateTime dateCreated;
	/**
	 * statusId and status are set independently, so callers must keep them in step.
	 */
	private Long statusId;	
	private String status;
	private String boatName;
	
	
	public Long getCharterReservationId() {
		return charterReservationId;
	}
	public void setCharterReservationId(Long charterReservationId) {
		this.charterReservationId = charterReservationId;
	}
	public Long getLocationId() {
		return locationId;
	}
	public void setLocationId(Long locationId) {
		this.locationId = locationId;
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
	public Long getOfferTemplateId() {
		return offerTemplateId;
	}
	public void setOfferTemplateId(Long offerTemplateId) {
		this.offerTemplateId = offerTemplateId;
	}
	/**
	 * Each of the three date-time getters carries LocalDateTimeAdapter, so JAXB converts these
	 * properties through it in both directions.
	 */
	@XmlJavaTypeAdapter(LocalDateTimeAdapter.class)
	public LocalDateTime getDateFrom() {
		return dateFrom;
	}
	public void setDateFrom(LocalDateTime dateFrom) {
		this.dateFrom = dateFrom;
	}
	@XmlJavaTypeAdapter(LocalDateTimeAdapter.class)
	public LocalDateTime getDateTo() {
		return dateTo;
	}
	public void setDateTo(LocalDateTime dateTo) {
		this.dateTo = dateTo;
	}
	@XmlJavaTypeAdapter(LocalDateTimeAdapter.class)
	public LocalDateTime getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(LocalDateTime dateCreated) {
		this.dateCreated = dateCreated;
	}
	public Long getStatusId() {
		return statusId;
	}
	public void setStatusId(Long statusId) {
		this.statusId = statusId;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getBoatName() {
		return boatName;
	}
	public void setBoatName(String boatName) {
		this.boatName = boatName;
	}
	
	
	
}
