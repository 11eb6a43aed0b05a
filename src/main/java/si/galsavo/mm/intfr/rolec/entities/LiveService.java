/*
 * JPA entity for Live_Service, keyed by Srv_Ref and mapped through annotated getters, with one
 * named query that returns every row. Rolec2Attachment reads srvRef as the attachment id,
 * unitsUsed as both state and consumption, and statusPowerOn for the on/off status. The same key
 * joins it to Config_Service and Control_Service.
 */
package si.galsavo.mm.intfr.rolec.entities;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name="Live_Service")
@NamedQueries({
	@NamedQuery(name = LiveService.QUERY_NAME_GET_ALL, query="SELECT l FROM LiveService l")
})
public class LiveService {

	// Passed to createNamedQuery by Rolec2Attachment for both its list methods.
	public static final String QUERY_NAME_GET_ALL = "LiveService.getAll";
	
	// No @Column, so it maps to the default column for property "seq".
	private Long seq;
	private Long srvRef;
	// True gives "on" and false gives "off" for both electricity and water in Rolec2Attachment.
	private Boolean statusPowerOn;
	private LocalDateTime dateUpdated;
	private Long reading;
	private BigDecimal pulsePerUnit;
	// Copied unchanged into all four state and consumption fields by Rolec2Attachment.
	private BigDecimal unitsUsed;

	public LiveService() {
	}

	@Id
	@Column(name="Srv_Ref")
	public Long getSrvRef() {
		return srvRef;
	}

	public void setSrvRef(Long srvRef) {
		this.srvRef = srvRef;
	}

	public Long getSeq() {
		return seq;
	}

	public void setSeq(Long seq) {
		this.seq = seq;
	}

	@Column(name="Status_Power_On")
	public Boolean getStatusPowerOn() {
		return statusPowerOn;
	}

	public void setStatusPowerOn(Boolean statusPowerOn) {
		this.statusPowerOn = statusPowerOn;
	}

	@Column(name="Date_Updated")
	public LocalDateTime getDateUpdated() {
		return dateUpdated;
	}

	public void setDateUpdated(LocalDateTime dateUpdated) {
		this.dateUpdated = dateUpdated;
	}

	@Column(name="Reading")
	public Long getReading() {
		return reading;
	}

	public void setReading(Long reading) {
		this.reading = reading;
	}

	@Column(name="Pulse_Per_Unit")
	public BigDecimal getPulsePerUnit() {
		return pulsePerUnit;
	}

	public void setPulsePerUnit(BigDecimal pulsePerUnit) {
		this.pulsePerUnit = pulsePerUnit;
	}

	@Column(name="Units_Used")
	public BigDecimal getUnitsUsed() {
		return unitsUsed;
	}

	public void setUnitsUsed(BigDecimal unitsUsed) {
		this.unitsUsed = unitsUsed;
	}
}
