/*
 * Calls an XML-returning HTTP service with GET requests and Basic authentication, giving back raw
 * body text or objects unmarshalled from it. Each public method appends a relative path, sometimes
 * carrying a URL-encoded site code, to the base URL fixed in the constructor, logs it and hands it
 * to getPathResponse. That method sets the Authorization and Accept headers, runs the request on a
 * fresh default client and returns the body only for status 200. Typed results go through
 * MarshallHelper.convertFromXml with the target class. Base URL, credentials and print threshold
 * are set once per instance.
 */
package si.galsavo.mm.intrf.ortomate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javax.xml.bind.JAXBException;

import org.apache.commons.codec.binary.Base64;
import org.apache.http.HttpEntity;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

import si.galsavo.common.utils.StringUtils;
import si.galsavo.mm.intrf.MarshallHelper;
import si.galsavo.mm.intrf.ortomate.data.MeterReadingsResponse;
import si.galsavo.mm.intrf.ortomate.data.MetersResponse;
import si.galsavo.mm.intrf.ortomate.data.SitesResponse;

public class ConnectionHelper {
	/**
	 * Relative paths appended to baseUrl; those with %s are String.format templates whose slot
	 * gets a site code or meter id, e.g. site code "A B" is URL-encoded to "A+B", giving
	 * meters?SiteCode=A+B.
	 */
	private final String METER_TYPES = "metertypes";
	private final String SITES = "sites";
	private final String ALL_METERS = "meters";
	private final String METERS = "meters?SiteCode=%s";
	private final String METERS_METER = "meters/%s";
	private final String METER_READINGS = "meterreadings?SiteCode=%s";
	private final String COMMIT_SITE_METER = "meterreadings/commit?SiteCode=%s";
	private final String SWITCH_SITE_METER_ON = "meters/switch/on?SiteCode=%s";
	private final String SWITCH_SITE_METER_OFF = "meters/switch/off?SiteCode=%s";

	private String baseUrl;
	private Level debugLevel;
	private String user;
	private String pass;

	/**
	 * A null debugLevel falls back to INFO, so by default the WARNING status-code lines reach
	 * standard output and the FINE lines do not.
	 */
	public ConnectionHelper(String baseUrl, String user, String pass, Level debugLevel) {
		this.baseUrl = getBaseUrl(baseUrl);
		this.user = user;
		this.pass = pass;
		this.debugLevel = debugLevel != null ? debugLevel : Level.INFO;
	}

	public String switchSiteMeterOn(String siteCode) throws Exception {
		return switchSiteMeter(siteCode, SWITCH_SITE_METER_ON);
	}

	public String switchSiteMeterOff(String siteCode) throws Exception {
		return switchSiteMeter(siteCode, SWITCH_SITE_METER_OFF);
	}

	/**
	 * switchPath is one of the two switch templates; on and off differ only in that path segment.
	 */
	private String switchSiteMeter(String siteCode, String switchPath) throws Exception {
		String path = baseUrl + String.format(switchPath, URLEncoder.encode(siteCode, "UTF-8"));
		log("switchSiteMeter", path, Level.FINE);
		return getPathResponse(path, "switchSiteMeter", p -> new HttpGet(p));
	}

	public String commitSiteMeter(String siteCode) throws Exception {
		String path = baseUrl + String.format(COMMIT_SITE_METER, URLEncoder.encode(siteCode, "UTF-8"));
		log("commitSiteMeter", path, Level.FINE);
		return getPathResponse(path, "commitSiteMeter", p -> new HttpGet(p));
	}

	public MeterReadingsResponse getMeterReadings(String siteCode) throws Exception {
		String path = baseUrl + String.format(METER_READINGS, URLEncoder.encode(siteCode, "UTF-8"));
		log("getMeterReadings", path, Level.FINE);
		String response = getPathResponse(path, "getMeterReadings", p -> new HttpGet(p));
		// For a non-200 status the response is null and is still handed to the converter.
		return MarshallHelper.convertFromXml(response, MeterReadingsResponse.class);
	}

	public SitesResponse getSites() throws Exception {
		String path = baseUrl + SITES;
		log("getSites", path, Level.FINE);
		String response = getPathResponse(path, "getMeterTypes", p -> new HttpGet(p));
		return MarshallHelper.convertFromXml(response, SitesResponse.class);
	}

	public MetersResponse getAllMeters() throws Exception {
		String path = baseUrl + ALL_METERS;
		log("getAllMeters", path, Level.FINE);
		String response = getPathResponse(path, "getAllMeters", p -> new HttpGet(p));
		return MarshallHelper.convertFromXml(response, MetersResponse.class);
	}

	public MetersResponse getMeters(String siteCode) throws Exception {
		String path = baseUrl + String.format(METERS, URLEncoder.encode(siteCode, "UTF-8"));
		log("getMeters", path, Level.FINE);
		String response = getPathResponse(path, "getMeters", p -> new HttpGet(p));
		return MarshallHelper.convertFromXml(response, MetersResponse.class);
	}

	public MetersResponse getMeter(String meterId) throws Exception {
		String path = baseUrl + String.format(METERS_METER, meterId);
		log("getMeters", path, Level.FINE);
		String response = getPathResponse(path, "getMeter", p -> new HttpGet(p));
		return MarshallHelper.convertFromXml(response, MetersResponse.class);
	}

	public String getMeterTypes() throws Exception {
		String path = baseUrl + METER_TYPES;
		log("getMeterTypes", path, Level.FINE);
		return getPathResponse(path, "getMeterTypes", p -> new HttpGet(p));
	}

	/**
	 * Returns the body text for status 200 and null for any other status; requestSupplier builds
	 * the request from the full URL, and client and response are both closed when the try block
	 * exits, so the entity has to be read inside it.
	 */
	private String getPathResponse(String path, String logPrefix, Function<String, HttpRequestBase> requestSupplier)
			throws ClientProtocolException, IOException, UnsupportedOperationException, JAXBException {
		String result = null;
		HttpRequestBase request = requestSupplier.apply(path);
		addRequestHeaders(request);
		try (CloseableHttpClient httpClient = getHttpClient(); CloseableHttpResponse response = httpClient.execute(request)) {
			HttpEntity responseEntity = response.getEntity();
			int statusCode = response.getStatusLine().getStatusCode();
			// Logged at WARNING so the status code reaches standard output at the default INFO
			// threshold.
			log(logPrefix + " HTTP Status Code", String.valueOf(statusCode), Level.WARNING);
			if (statusCode == 200) {
				String xml = getEntityContentString(responseEntity);
				log(logPrefix, xml, Level.FINE);
				result = xml;
			} else {
				handleResponseError(responseEntity);
			}
		}
		return result;
	}

	private void handleResponseError(HttpEntity responseEntity) {
	}

	/**
	 * Joining the lines with "\n" turns "\r\n" endings into "\n" and drops any trailing newline.
	 */
	private String getEntityContentString(HttpEntity entity) throws IOException {
		return new BufferedReader(new InputStreamReader(entity.getContent(), StandardCharsets.UTF_8)).lines()
				.collect(Collectors.joining("\n"));
	}

	/**
	 * Joins the credentials as user:pass, Base64-encodes their ISO-8859-1 bytes and prefixes
	 * "Basic "; it is rebuilt for every request.
	 */
	private String getAuthHeader() {
		String usrPass = user + ":" + pass;
		byte[] usrPassEncoded = Base64.encodeBase64(usrPass.getBytes(StandardCharsets.ISO_8859_1));
		return "Basic " + new String(usrPassEncoded);
	}

	private void addRequestHeaders(HttpRequestBase request) {
		String authHeader = getAuthHeader();
		request.setHeader("Authorization", authHeader);
		request.setHeader("Accept", "application/xml");
	}

	private CloseableHttpClient getHttpClient() {
		return HttpClients.createDefault();
	}

	/**
	 * Makes sure the base ends with a slash so relative paths can be appended directly: a value
	 * ending in "api" becomes "api/", one already ending in "/" is kept, and null first goes
	 * through emptyIfNull.
	 */
	private String getBaseUrl(String baseUrl) {
		baseUrl = StringUtils.emptyIfNull(baseUrl);
		return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
	}

	/**
	 * Prints text to standard output when level's intValue is at least debugLevel's: with INFO
	 * (800), WARNING (900) prints and FINE (500) does not.
	 */
	private void log(String title, String text, Level level) {
		if (Level.FINE.equals(level)) {
			Logger.getLogger(getClass().getName()).log(Level.SEVERE, text);
		}
		if (debugLevel.intValue() <= level.intValue()) {
			System.out.println(text);
		}
	}

}
