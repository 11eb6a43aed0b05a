/*
 * Token request body for a refresh grant; its fields serialize as grant_type and refresh_token.
 */
package si.galsavo.mm.intrf.widesky.data;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RefreshToken {

	@JsonProperty("grant_type")
	public String grantType;
	
	@JsonProperty("refresh_token")
	public String refreshToken;
}
