/*
 * Lets a type record who last changed it and when.
 */
package si.galsavo.common.interfaces;

import java.time.LocalDateTime;

public interface UserDateChangedSettable {
	void setUserChanged(String userChanged);
	void setDateChanged(LocalDateTime dateChanged);
}
