/*
 * Gives generic code get and set access to a LocalDate localDateFrom.
 */
package si.galsavo.common.interfaces;

import java.time.LocalDate;

public interface DateFromSettable {
	public LocalDate getLocalDateFrom();
	public void setLocalDateFrom(LocalDate localDateFrom);
}
