/*
 * Collects a request to launch a boat: customer, boat and location, a launch type and service, the
 * day, a comment, an engine flush choice, the crane slot picked as a FreeCraneData and a list of
 * additional service names. The day is bound through LocalDateAdapter on its getter.
 */
package si.galsavo.mm.api.common.data;

import java.time.LocalDate;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import si.galsavo.mm.utils.LocalDateAdapter;

public class LaunchBoatData {

	private Long customerId;
	private Long boatId;
	private String marinaLocation;
	private Long locationId;
	private String launchType;
	private LocalDate date;
	private String launchService;
	private String comment;
	private Boolean engineFlush;
	
	private FreeCraneData selectedCraneData;
	/**
	 * Holds services as plain strings, unlike the ServiceCode list on CranePlan; the list is
	 * stored and returned as the same reference.
	 */
	private List<String> aditionalServices;
	
	public LaunchBoatData() {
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
	public String getLaunchType() {
		return launchType;
	}
	public void setLaunchType(String launchType) {
		this.launchType = launchType;
	}
	@XmlJavaTypeAdapter(LocalDateAdapter.class)
	public LocalDate getDate() {
		return date;
	}
	public void setDate(LocalDate date) {
		this.date = date;
	}
	public String getLaunchService() {
		return launchService;
	}
	public void setLaunchService(String launchService) {
		this.launchService = launchService;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}

	public FreeCraneData getSelectedCraneData() {
		return selectedCraneData;
	}

	public void setSelectedCraneData(FreeCraneData selectedCraneData) {
		this.selectedCraneData = selectedCraneData;
	}

	public List<String> getAditionalServices() {
		return aditionalServices;
	}

	public void setAditionalServices(List<String> aditionalServices) {
		this.aditionalServices = aditionalServices;
	}

	/**
	 * Gives a null-safe reading: null or FALSE yields false, TRUE yields true. The nonNull check
	 * must come first, since unboxing a null engineFlush would throw NullPointerException.
	 */
	public Boolean isEngineFlush() {
		if(Objects.nonNull(engineFlush) && engineFlush) {
			return true;
		}else {
			return false;
		}
	}
	
	/**
	 * Returns the raw value, which may be null, unlike isEngineFlush.
	 */
	public Boolean getEngineFlush() {
		return engineFlush;
	}
	
	public void setEngineFlush(Boolean engineFlush) {
		this.engineFlush = engineFlush;
	}
	
	
}
