package si.galsavo.common.utils;

// posts JSON to the NetSuite RESTlet named in the settings, with its token
public class NetsuiteConnection {

	private static final String NETSUITE_URL = "netsuite.url";
	private static final String NETSUITE_TOKEN = "netsuite.token";

	/**
	 * Missing settings become an empty URL and token. Non-success statuses throw.
	 */
	public String sendJson(String json) throws Exception {
		Logger.log("NetSuite sendJson");
		return RestUtils.postJsonToUrlWithBearerSecurity(ConfigUtils.getProperty(NETSUITE_URL, ""), ConfigUtils.getProperty(NETSUITE_TOKEN, ""), json, true);
	}
}
