/*
 * Holds one vessel record as a plain Jackson bean for JSON exchange. It has fifteen private
 * fields, a no-argument constructor for deserialization, a full constructor, and a getter and
 * setter for each field. The JSON key of each property comes from @JsonProperty on its getter.
 * Every getter is marked NON_NULL, so fields left unset are omitted from the output. Unknown
 * incoming keys are ignored rather than failing the read.
 */
package si.galsavo.mm.d365.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

/**
 * ignoreUnknown lets the reader accept payloads that carry more keys than this class declares;
 * those extra values are dropped, and they are lost if the object is written back out.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class D365Vessel {
	
	private String dataAreaId;
	private String vesselId;
	private String vesselBillingClass;
	/**
	 * Beam, length, tonnage and draught are BigDecimal, so decimal values read from JSON keep
	 * their exact digits instead of being rounded as a double would be.
	 */
	private BigDecimal vesselBeam;
	private BigDecimal length;
	private String vesselName;
	private String countryId;
	/**
	 * Kept as a String, not a boolean, so whatever text the payload carries passes through
	 * unchanged.
	 */
	private String invoiceOnDepartOnly;
	private String port;
	private String vesselClass;
	private String registration;
	private String registrationType;
	private BigDecimal vesselGrt;
	private String notes;
	private BigDecimal vesselDraught;

	/**
	 * Jackson needs this: it creates the object empty and then fills it through the setters.
	 */
	public D365Vessel(){
		
	}
	
	/**
	 * Arguments are positional and several share a type, so swapping two Strings or two
	 * BigDecimals, for example vesselBeam and length, still compiles and silently stores the
	 * values in the wrong fields.
	 */
	public D365Vessel(String dataAreaId, String vesselId, String vesselBillingClass, BigDecimal vesselBeam,
			BigDecimal length, String vesselName, String countryId, String invoiceOnDepartOnly, String port,
			String vesselClass, String registration, String registrationType, BigDecimal vesselGrt, String notes,
			BigDecimal vesselDraught) {
		super();
		this.dataAreaId = dataAreaId;
		this.vesselId = vesselId;
		this.vesselBillingClass = vesselBillingClass;
		this.vesselBeam = vesselBeam;
		this.length = length;
		this.vesselName = vesselName;
		this.countryId = countryId;
		this.invoiceOnDepartOnly = invoiceOnDepartOnly;
		this.port = port;
		this.vesselClass = vesselClass;
		this.registration = registration;
		this.registrationType = registrationType;
		this.vesselGrt = vesselGrt;
		this.notes = notes;
		this.vesselDraught = vesselDraught;
	}

	/**
	 * Only this key starts in lower case; the other fourteen keys use a leading capital, and
	 * incoming JSON must use each key exactly as written.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty("dataAreaId")
	public String getDataAreaId() {
		return dataAreaId;
	}

	public void setDataAreaId(String dataAreaId) {
		this.dataAreaId = dataAreaId;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty("VesselId")
	public String getVesselId() {
		return vesselId;
	}

	public void setVesselId(String vesselId) {
		this.vesselId = vesselId;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty("VesselBillingClass")
	public String getVesselBillingClass() {
		return vesselBillingClass;
	}

	public void setVesselBillingClass(String vesselBillingClass) {
		this.vesselBillingClass = vesselBillingClass;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty("VesselBeam")
	public BigDecimal getVesselBeam() {
		return vesselBeam;
	}

	public void setVesselBeam(BigDecimal vesselBeam) {
		this.vesselBeam = vesselBeam;
	}

	/**
	 * The field length is written under the key Length, because the annotation decides the key and
	 * the field name does not.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty("Length")
	public BigDecimal getLength() {
		return length;
	}

	public void setLength(BigDecimal length) {
		this.length = length;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty("VesselName")
	public String getVesselName() {
		return vesselName;
	}

	public void setVesselName(String vesselName) {
		this.vesselName = vesselName;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty("CountryId")
	public String getCountryId() {
		return countryId;
	}

	public void setCountryId(String countryId) {
		this.countryId = countryId;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty("InvoiceOnDepartOnly")
	public String getInvoiceOnDepartOnly() {
		return invoiceOnDepartOnly;
	}

	public void setInvoiceOnDepartOnly(String invoiceOnDepartOnly) {
		this.invoiceOnDepartOnly = invoiceOnDepartOnly;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty("Port")
	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty("VesselClass")
	public String getVesselClass() {
		return vesselClass;
	}

	public void setVesselClass(String vesselClass) {
		this.vesselClass = vesselClass;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty("Registration")
	public String getRegistration() {
		return registration;
	}

	public void setRegistration(String registration) {
		this.registration = registration;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty("RegistrationType")
	public String getRegistrationType() {
		return registrationType;
	}

	public void setRegistrationType(String registrationType) {
		this.registrationType = registrationType;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty("VesselGrt")
	public BigDecimal getVesselGrt() {
		return vesselGrt;
	}

	public void setVesselGrt(BigDecimal vesselGrt) {
		this.vesselGrt = vesselGrt;
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty("Notes")
	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * Because of NON_NULL, a vessel made by the no-argument constructor that is given only a
	 * draught serializes to a single VesselDraught entry.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty("VesselDraught")
	public BigDecimal getVesselDraught() {
		return vesselDraught;
	}

	public void setVesselDraught(BigDecimal vesselDraught) {
		this.vesselDraught = vesselDraught;
	}
	
}
