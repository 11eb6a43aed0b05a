/*
 * Gives generic code get and set access to a LocalDateTime localDateTimeFrom.
 */
package si.galsavo.common.interfaces;

import java.time.LocalDateTime;

public interface DateTimeFromSettable {
	public LocalDateTime getLocalDateTimeFrom();
	public void setLocalDateTimeFrom(LocalDateTime localDateTimeFrom);
}
