/*
 * Gives generic code get and set access to a LocalTime localTimeTo.
 */
package si.galsavo.common.interfaces;

import java.time.LocalTime;

public interface TimeToSettable {
	public LocalTime getLocalTimeTo();
	public void setLocalTimeTo(LocalTime localTimeTo);
}
