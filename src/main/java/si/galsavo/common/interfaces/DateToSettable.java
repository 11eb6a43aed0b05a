/*
 * Gives generic code get and set access to a LocalDate localDateTo.
 */
package si.galsavo.common.interfaces;

import java.time.LocalDate;

public interface DateToSettable {
	public LocalDate getLocalDateTo();
	public void setLocalDateTo(LocalDate localDateTo);
}
