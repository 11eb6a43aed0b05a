/*
 * Token request body with username and password; grantType serializes as grant_type, and the other
 * fields keep their names.
 */
package si.galsavo.mm.intrf.widesky.data;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RequestToken {
	
	@JsonProperty("grant_type")
	public String grantType;
	
	public String username;
	public String password;
}
