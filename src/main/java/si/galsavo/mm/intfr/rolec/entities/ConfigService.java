/*
 * JPA entity for Config_Service, keyed by Srv_Ref. Rolec2Attachment reads its pedRef and serviceNo
 * as the codebook code and socket of the Live_Service row with the same key.
 */
package si.galsavo.mm.intfr.rolec.entities;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.Table;

@Entity
@Table(name="Config_Service")
@NamedQueries({
})
public class ConfigService {

	// seq has no @Column, so it maps to a column named after the property by default.
	private Long seq;
	private Long srvRef;
	private Long pedRef;
	private Integer serviceNo;

	public ConfigService() {
	}
	
	// @Id on a getter selects property access, so mapping annotations belong on getters, not
	// fields.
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

	@Column(name="Ped_Ref")
	public Long getPedRef() {
		return pedRef;
	}

	public void setPedRef(Long pedRef) {
		this.pedRef = pedRef;
	}

	@Column(name="Service_No")
	public Integer getServiceNo() {
		return serviceNo;
	}

	public void setServiceNo(Integer serviceNo) {
		this.serviceNo = serviceNo;
	}	
}
