/*
 * Holds one meter as listed inside a controller document: met is its numeric id, berth its socket
 * label, type selects electricity ("EL") or water ("WT") handling in DashAttachment, and initial
 * supplies both state and consumption there.
 */
package si.galsavo.mm.intrf.dash;

public class DashMeterData {
	
	Long met;
	String berth;
	Long initial;
	Long imp;
	String type;
	String state;
	
	public Long getMet() {
		return met;
	}
	public void setMet(Long met) {
		this.met = met;
	}
	public String getBerth() {
		return berth;
	}
	public void setBerth(String berth) {
		this.berth = berth;
	}
	public Long getInitial() {
		return initial;
	}
	public void setInitial(Long initial) {
		this.initial = initial;
	}
	public Long getImp() {
		return imp;
	}
	public void setImp(Long imp) {
		this.imp = imp;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
}
