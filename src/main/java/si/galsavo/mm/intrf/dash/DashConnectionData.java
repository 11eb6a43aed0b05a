/*
 * Plain bean holding a controller, its pier and its meters, with a getter and setter per field for
 * a mapper to fill.
 */
package si.galsavo.mm.intrf.dash;

import java.util.List;

/** One document of the Dash `controllers` collection. */
public class DashConnectionData {
	
	/**
	 * Fields are package-private, so code in the same package can read them directly.
	 */
	String controller;
	String pier;
	List<DashMeterData> meters;
	
	public String getController() {
		return controller;
	}
	public void setController(String controller) {
		this.controller = controller;
	}
	public String getPier() {
		return pier;
	}
	public void setPier(String pier) {
		this.pier = pier;
	}
	public List<DashMeterData> getMeters() {
		return meters;
	}
	public void setMeters(List<DashMeterData> meters) {
		this.meters = meters;
	}
}
