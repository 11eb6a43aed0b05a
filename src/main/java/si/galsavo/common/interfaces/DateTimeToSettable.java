/*
 * Gives generic code get and set access to a LocalDateTime localDateTimeTo.
 */
package si.galsavo.common.interfaces;

import java.time.LocalDateTime;

public interface DateTimeToSettable {
	public LocalDateTime getLocalDateTimeTo();
	public void setLocalDateTimeTo(LocalDateTime localDateTimeTo);
}
