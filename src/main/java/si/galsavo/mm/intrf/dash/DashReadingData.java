/*
 * Holds one meter reading as a decimal value together with an imp value and a type string; it
 * carries no logic beyond getters and setters.
 */
package si.galsavo.mm.intrf.dash;

import java.math.BigDecimal;

public class DashReadingData {
	
	BigDecimal reading;
	Long imp;
	String type;
	
	public BigDecimal getReading() {
		return reading;
	}
	public void setReading(BigDecimal reading) {
		this.reading = reading;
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
}
