/*
 * Jackson-bound reply that carries a result flag, a user id, an access token, a URL, and a list of
 * consumption readings. Unknown properties are ignored on read, and null fields are omitted on
 * write.
 */
package si.galsavo.mm.plusmarine.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlusCloudResponse {
	private Boolean result;
	private Long userId;
	private String accessToken;
	private String plusUrl;
	private List<PlusCloudReading> data;
	
	@JsonInclude(Include.NON_NULL)
	public Boolean getResult() {
		return result;
	}
	
	public void setResult(Boolean result) {
		this.result = result;
	}
	
	@JsonInclude(Include.NON_NULL)
	public Long getUserId() {
		return userId;
	}
	
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("access_token")
	public String getAccessToken() {
		return accessToken;
	}
	
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("plus_url")
	public String getPlusUrl() {
		return plusUrl;
	}

	public void setPlusUrl(String plusUrl) {
		this.plusUrl = plusUrl;
	}

	/**
	 * Null when the reply has no "data" property. An empty JSON array gives an empty list instead.
	 */
	@JsonInclude(Include.NON_NULL)
	public List<PlusCloudReading> getData() {
		return data;
	}

	public void setData(List<PlusCloudReading> data) {
		this.data = data;
	}
	
}
