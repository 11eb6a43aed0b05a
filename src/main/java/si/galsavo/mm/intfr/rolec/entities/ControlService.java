/*
 * JPA entity for Control_Service, keyed by Srv_Ref. Rolec2Attachment switches sockets by writing
 * its Pause and Uid_Ref columns.
 */
package si.galsavo.mm.intfr.rolec.entities;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.Table;

@Entity
@Table(name="Control_Service")
@NamedQueries({
})
public class ControlService {

	private Long srvRef;
	private Long uidRef;
	private Integer pause;

	public ControlService() {
	}

	@Id
	@Column(name="Srv_Ref")
	public Long getSrvRef() {
		return srvRef;
	}

	public void setSrvRef(Long srvRef) {
		this.srvRef = srvRef;
	}

	// Set to Rolec2Attachment's constant on switch-on and to null on switch-off.
	@Column(name="Uid_Ref")
	public Long getUidRef() {
		return uidRef;
	}

	public void setUidRef(Long uidRef) {
		this.uidRef = uidRef;
	}

	// No @Column, so it maps to the default column for property "pause". Rolec2Attachment writes 0
	// for on and 1 for off.
	public Integer getPause() {
		return pause;
	}

	public void setPause(Integer pause) {
		this.pause = pause;
	}	
}
