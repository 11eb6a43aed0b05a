/*
 * Lets a type record who created it and when.
 */
package si.galsavo.common.interfaces;

import java.time.LocalDateTime;

public interface UserDateCreatedSettable {
	void setUserCreated(String userCreated);
	void setDateCreated(LocalDateTime dateCreated);
}
