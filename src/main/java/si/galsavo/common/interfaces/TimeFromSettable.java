/*
 * Gives generic code get and set access to a LocalTime localTimeFrom.
 */
package si.galsavo.common.interfaces;

import java.time.LocalTime;

public interface TimeFromSettable {
	public LocalTime getLocalTimeFrom();
	public void setLocalTimeFrom(LocalTime localTimeFrom);
}
