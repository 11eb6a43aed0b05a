/*
 * JPA entity for Live_Data, with one row per pedestal service, serializable and mapped through
 * annotated getters. RolecAttachment reads pedestalNo and serviceNo to identify a socket,
 * pulsesUsed over pulsesPerUnit to get consumption, and runState for on/off. It writes requested
 * to ask for switching. The two named queries fetch every row or the rows matching a pedestal and
 * service pair.
 */
package si.galsavo.mm.intfr.rolec.entities;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="Live_Data")
@NamedQueries({
	// In the pair query, pedestalNo is bound as a String and serviceNo as a Long, and
	// RolecAttachment supplies exactly those types. Neither query orders its rows.
	@NamedQuery(name = LiveData.QUERY_NAME_GET_ALL, query="SELECT l FROM LiveData l"),
	@NamedQuery(name = LiveData.QUERY_NAME_GET_BY_PEDESTAL_NO_AND_SERVICE_NO,
			query="SELECT l FROM LiveData l WHERE l.pedestalNo = :pedestalNo AND l.serviceNo = :serviceNo")
})
public class LiveData implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Referenced by RolecAttachment through these constants, so the query names in the annotations
	// and the calls stay in step.
	public static final String QUERY_NAME_GET_ALL = "LiveData.getAll";
	public static final String QUERY_NAME_GET_BY_PEDESTAL_NO_AND_SERVICE_NO = "LiveData.getByPedestalNoAndServiceNo";

	private Long indexID;
	private Long arrayID;
	private Date dateRead;
	private Date dateTimeAppBoot;
	private String fullPedID;
	private String marinaPedestalNo;
	// Stored as text although RolecAttachment parses it as a number, so matching in the query is
	// exact string equality.
	private String pedestalNo;
	private String PLCPedestalNo;
	private Long pricePerUnit;
	private Long pulsesCredit;
	// A null or zero value here makes RolecAttachment divide by 1 instead.
	private Long pulsesPerUnit;
	// Divided by pulsesPerUnit to give the consumption that RolecAttachment reports.
	private Long pulsesUsed;
	private String realCredit;
	private String realUsed;
	// RolecAttachment writes 101 to switch on and 102 to switch off.
	private Long requested;
	private String rolecPedestalNo;
	// A null value is reported as off by RolecAttachment.
	private Boolean runState;
	private Long serviceNo;
	private String serviceType;
	private Date updated;

	public LiveData() {
	}

	// @Id on the getter selects property access for the whole entity.
	@Id
	@Column(name="Index_ID")
	public Long getIndexID() {
		return indexID;
	}

	public void setIndexID(Long indexID) {
		this.indexID = indexID;
	}

	@Column(name="Array_ID")
	public Long getArrayID() {
		return arrayID;
	}

	public void setArrayID(Long arrayID) {
		this.arrayID = arrayID;
	}

	// TIMESTAMP keeps both date and time of the java.util.Date.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="Date_Read")
	public Date getDateRead() {
		return dateRead;
	}

	public void setDateRead(Date dateRead) {
		this.dateRead = dateRead;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="DateTime_App_Boot")
	public Date getDateTimeAppBoot() {
		return dateTimeAppBoot;
	}

	public void setDateTimeAppBoot(Date dateTimeAppBoot) {
		this.dateTimeAppBoot = dateTimeAppBoot;
	}

	// @Lob maps this String to a large-object column.
	@Lob
	@Column(name="Full_Ped_ID")
	public String getFullPedID() {
		return fullPedID;
	}

	public void setFullPedID(String fullPedID) {
		this.fullPedID = fullPedID;
	}

	@Lob
	@Column(name="Marina_Pedestal_No")
	public String getMarinaPedestalNo() {
		return marinaPedestalNo;
	}

	public void setMarinaPedestalNo(String marinaPedestalNo) {
		this.marinaPedestalNo = marinaPedestalNo;
	}

	@Column(name="Pedestal_No")
	public String getPedestalNo() {
		return pedestalNo;
	}

	public void setPedestalNo(String pedestalNo) {
		this.pedestalNo = pedestalNo;
	}

	@Lob
	@Column(name="PLC_Pedestal_No")
	public String getPLCPedestalNo() {
		return PLCPedestalNo;
	}

	public void setPLCPedestalNo(String PLCPedestalNo) {
		this.PLCPedestalNo = PLCPedestalNo;
	}

	@Column(name="Price_Per_Unit")
	public Long getPricePerUnit() {
		return pricePerUnit;
	}

	public void setPricePerUnit(Long pricePerUnit) {
		this.pricePerUnit = pricePerUnit;
	}

	@Column(name="Pulses_Credit")
	public Long getPulsesCredit() {
		return pulsesCredit;
	}

	public void setPulsesCredit(Long pulsesCredit) {
		this.pulsesCredit = pulsesCredit;
	}

	@Column(name="Pulses_Per_Unit")
	public Long getPulsesPerUnit() {
		return pulsesPerUnit;
	}

	public void setPulsesPerUnit(Long pulsesPerUnit) {
		this.pulsesPerUnit = pulsesPerUnit;
	}

	@Column(name="Pulses_Used")
	public Long getPulsesUsed() {
		return pulsesUsed;
	}

	public void setPulsesUsed(Long pulsesUsed) {
		this.pulsesUsed = pulsesUsed;
	}

	@Column(name="Real_Credit")
	public String getRealCredit() {
		return realCredit;
	}

	public void setRealCredit(String realCredit) {
		this.realCredit = realCredit;
	}

	@Column(name="Real_Used")
	public String getRealUsed() {
		return realUsed;
	}

	public void setRealUsed(String realUsed) {
		this.realUsed = realUsed;
	}

	@Column(name="Requested")
	public Long getRequested() {
		return requested;
	}

	public void setRequested(Long requested) {
		this.requested = requested;
	}

	@Lob
	@Column(name="Rolec_Pedestal_No")
	public String getRolecPedestalNo() {
		return rolecPedestalNo;
	}

	public void setRolecPedestalNo(String rolecPedestalNo) {
		this.rolecPedestalNo = rolecPedestalNo;
	}

	@Column(name="Run_State")
	public Boolean getRunState() {
		return this.runState;
	}

	public void setRunState(Boolean runState) {
		this.runState = runState;
	}

	@Column(name="Service_No")
	public Long getServiceNo() {
		return serviceNo;
	}

	public void setServiceNo(Long serviceNo) {
		this.serviceNo = serviceNo;
	}

	@Lob
	@Column(name="Service_Type")
	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="Updated")
	public Date getUpdated() {
		return updated;
	}

	public void setUpdated(Date updated) {
		this.updated = updated;
	}
}
