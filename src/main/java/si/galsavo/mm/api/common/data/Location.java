/*
 * Describes a marina location: its id, a public and an internal description, a website address and
 * four Boolean flags for the assistance, crane planning, charter booking and menu order modules.
 * Each flag is a wrapper, so it may be null besides true or false, and the getters return it
 * unchanged; callers that unbox a flag must handle null.
 */
package si.galsavo.mm.api.common.data;

/**
 * With no constructor declared, Java supplies the public no-argument one and every field starts as
 * null.
 */
public class Location {

	private Long locationId;
	private String description;
	private String internalDescription;
	private String websiteUrl;
	private Boolean assistanceModule;
	private Boolean cranePlanningModule;
	private Boolean charterBookingModule;
	private Boolean menuOrderModule;
	
	public Long getLocationId() {
		return locationId;
	}
	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getInternalDescription() {
		return internalDescription;
	}
	public void setInternalDescription(String internalDescription) {
		this.internalDescription = internalDescription;
	}
	public String getWebsiteUrl() {
		return websiteUrl;
	}
	public void setWebsiteUrl(String websiteUrl) {
		this.websiteUrl = websiteUrl;
	}
	public Boolean getAssistanceModule() {
		return assistanceModule;
	}
	public void setAssistanceModule(Boolean assistanceModule) {
		this.assistanceModule = assistanceModule;
	}
	public Boolean getCranePlanningModule() {
		return cranePlanningModule;
	}
	public void setCranePlanningModule(Boolean cranePlanningModule) {
		this.cranePlanningModule = cranePlanningModule;
	}
	public Boolean getCharterBookingModule() {
		return charterBookingModule;
	}
	public void setCharterBookingModule(Boolean charterBookingModule) {
		this.charterBookingModule = charterBookingModule;
	}
	public Boolean getMenuOrderModule() {
		return menuOrderModule;
	}
	public void setMenuOrderModule(Boolean menuOrderModule) {
		this.menuOrderModule = menuOrderModule;
	}

	
	
}
