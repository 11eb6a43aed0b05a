/*
 * Static helpers send JSON or form data to HTTP endpoints with bearer-token, API-key, basic or no
 * authorization. They also convert between objects and JSON with Jackson and build JAX-RS
 * WebTarget clients. Each request method built here follows the same sequence: build the request
 * with its entity and headers, execute it on one lazily created HttpClient shared by all calls,
 * and read the whole body as UTF-8 text. Most of them then write that text to a file under the
 * deployments path before treating 200, 201 and 202 as success. Other statuses raise an Exception
 * whose message is the body, prefixed with the status code only for form posts. The one exception
 * is the bearer POST, which returns the body instead when its flag says so.
 */
package si.galsavo.common.utils;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.WebTarget;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.glassfish.jersey.client.JerseyClientBuilder;
import org.glassfish.jersey.media.multipart.MultiPartFeature;

public class RestUtils {
	
	/**
	 * Created on first use by getHttpClient and then reused by every request method in this class.
	 */
	private static HttpClient httpClient;

	public static WebTarget getWebTargetClientInstance(URL url) {
		// Only the exact text false selects buildUnsecureWebTarget. A missing property defaults to
		// true, and any other value uses the default Jersey client.
		if (ConfigUtils.getProperty("rest.ssl", "true").equals("false")) {
			return buildUnsecureWebTarget(url);
		}
		return buildSecureWebTarget(url); 
	}

	private static WebTarget buildSecureWebTarget(URL url) {
		// A new client is built on each call with multipart support registered, so the target can
		// send multipart entities.
		Client client = JerseyClientBuilder.newClient().register(MultiPartFeature.class);
		return client.target(url.toString());
	}

	private static WebTarget buildUnsecureWebTarget(URL url) {
		try {
			SSLContext context = SSLContext.getInstance("TLSv1");
			TrustManager[] trustManagerArray = { new NullX509TrustManager() };
			context.init(null, trustManagerArray, null);
			Client client = ClientBuilder.newBuilder().hostnameVerifier(new NullHostnameVerifier()).sslContext(context)
					.build();
			return client.target(url.toString());
		} catch (Exception ex) {
			return buildSecureWebTarget(url);
		}
	}

	private static class NullHostnameVerifier implements HostnameVerifier {
		@Override
		public boolean verify(String hostname, SSLSession session) {
			return true;
		}
	}

	private static class NullX509TrustManager implements X509TrustManager {
		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return new X509Certificate[0];
		}
	}

	public static String getJsonFromObject(Object object) {
		// Serialization failures are logged and turn into a null return rather than an exception,
		// so callers must check for null.
		ObjectMapper mapper = new ObjectMapper();
		String json = null;
		try {
			json = mapper.writeValueAsString(object);
		} catch (Exception e) {
			e.printStackTrace();
			Logger.log("getJsonFromObject error: " + e.getMessage());
		}
		return json;
	}

	public static <T> T getObjectFromJson(String json, Class<T> entityClass) {
		// Only the target type name is logged, not the JSON text. Parse failures give null, the
		// same result a literal JSON null produces.
		Logger.log("getObjectFromJson: " + entityClass.getSimpleName());
		ObjectMapper mapper = new ObjectMapper();
		T object = null;
		try {
			object = mapper.readValue(json, entityClass);
		} catch (Exception e) {
			e.printStackTrace();
			Logger.log("getObjectFromJson error: " + e.getMessage());
		}
		return object;
	}
	

	
	
	
	/****************************************************************************

	BEARER SECURITY

	****************************************************************************/

	public static String postJsonToUrlWithBearerSecurity(String url, String token, String jsonRequest, boolean throwException) throws Exception {
		// The status is read and the whole body consumed before any check, so the body is
		// available both as the success value and as the exception message.
		StringEntity entity = new StringEntity(jsonRequest, ContentType.APPLICATION_JSON);
		HttpPost request = new HttpPost(url);
		request.setEntity(entity);
		addRequestHeaders(request, token);
		HttpResponse response = getHttpClient().execute(request);
		
		int statusCode = response.getStatusLine().getStatusCode();
		
		HttpEntity responseEntity = response.getEntity();
		String responseString = getEntityContentString(responseEntity);
		// The body is written to a file under the deployments path before the status check, so
		// error bodies are saved too.
		FileUtils.writeStringToFile(responseString, "ReponseBearerSecurity.json", Utils.getDeploymentsPath());
		
		// Only 200, 201 and 202 count as success. When throwException is false, a failing body is
		// returned exactly like a success body, so the return value alone cannot tell them apart.
		// When it is true, the log line carries the status code but the thrown message is the body
		// alone.
		if (statusCode != HttpStatus.SC_OK && statusCode != HttpStatus.SC_ACCEPTED && statusCode != HttpStatus.SC_CREATED) {
			if (throwException) {
				String errorResponse = new StringBuilder(String.valueOf(statusCode)).append(": ").append(responseString).toString();
				Logger.error("RestUtils.java", errorResponse);
				
				throw new Exception(responseString);
			} else {
				return responseString;
			}
		}
		
		return responseString;
	}

	public static String patchJsonToUrlWithBearerSecurity(String url, String token, String jsonRequest) throws Exception {
		StringEntity entity = new StringEntity(jsonRequest, ContentType.APPLICATION_JSON);
		HttpPatch request = new HttpPatch(url);
		request.setEntity(entity);
		addRequestHeaders(request, token);
		HttpResponse response = getHttpClient().execute(request);
		
		int statusCode = response.getStatusLine().getStatusCode();
		
		HttpEntity responseEntity = response.getEntity();
		String responseString = getEntityContentString(responseEntity);
		FileUtils.writeStringToFile(responseString, "ReponseBearerSecurity.json", Utils.getDeploymentsPath());
		
		// Unlike the POST variant there is no flag: any status other than 200, 201 or 202 is
		// logged with its code and thrown with the body as message.
		if (statusCode != HttpStatus.SC_OK && statusCode != HttpStatus.SC_ACCEPTED && statusCode != HttpStatus.SC_CREATED) {
			String errorResponse = new StringBuilder(String.valueOf(statusCode)).append(": ").append(responseString).toString();
			Logger.error("RestUtils.java", errorResponse);
			throw new Exception(responseString);
		}
		
		return responseString;
	}

	public static String putJsonToUrlWithBearerSecurity(String url, String token, String jsonRequest) throws Exception {
		StringEntity entity = new StringEntity(jsonRequest, ContentType.APPLICATION_JSON);
		HttpPut request = new HttpPut(url);
		request.setEntity(entity);
		addRequestHeaders(request, token);
		HttpResponse response = getHttpClient().execute(request);
		
		int statusCode = response.getStatusLine().getStatusCode();
		
		HttpEntity responseEntity = response.getEntity();
		String responseString = getEntityContentString(responseEntity);
		FileUtils.writeStringToFile(responseString, "ReponseBearerSecurity.json", Utils.getDeploymentsPath());
		
		// Same rule as PATCH: a status outside 200, 201 and 202 is logged with its code and
		// thrown.
		if (statusCode != HttpStatus.SC_OK && statusCode != HttpStatus.SC_ACCEPTED && statusCode != HttpStatus.SC_CREATED) {
			String errorResponse = new StringBuilder(String.valueOf(statusCode)).append(": ").append(responseString).toString();
			Logger.error("RestUtils.java", errorResponse);
			throw new Exception(responseString);
		}
		
		return responseString;
	}
	
	public static String getUrlWithBearerSecurity(String url, String token, String filename) throws Exception {
		// A null filename falls back to a fixed name. The body is saved before the status check,
		// and failures are thrown without being logged.
		String saveFile = Objects.isNull(filename) ? "GetResponse.json" : filename;
		HttpGet request = new HttpGet(url);
		addRequestHeaders(request, token);
		HttpResponse response = getHttpClient().execute(request);
		
		int statusCode = response.getStatusLine().getStatusCode();
		
		HttpEntity responseEntity = response.getEntity();
		String responseString = getEntityContentString(responseEntity);
		FileUtils.writeStringToFile(responseString, saveFile, Utils.getDeploymentsPath());
		
		if (statusCode != HttpStatus.SC_OK && statusCode != HttpStatus.SC_ACCEPTED && statusCode != HttpStatus.SC_CREATED) {
			throw new Exception(responseString);
		}
		
		return responseString;
	}
	
	private static String getEntityContentString(HttpEntity entity) throws UnsupportedOperationException, IOException {
		// A response that carries no entity reads as an empty string.
		if (Objects.isNull(entity)) {
			return "";
		}
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(entity.getContent(), StandardCharsets.UTF_8))) {
			// The body is decoded as UTF-8 whatever charset the server declares. Lines are
			// rejoined with a single newline, so CRLF endings become LF and a trailing line break
			// is dropped.
			return reader.lines().collect(Collectors.joining("\n"));
		}
	}

	private static String getAuthHeader(String token) {
		// A null token produces the text Bearer null rather than an error.
		return new StringBuilder("Bearer ").append(token).toString();
	}
	
	private static void addRequestHeaders(HttpRequestBase request, String token) {
		String authHeader = getAuthHeader(token);
		// setHeader replaces any header of the same name. Content-Type is not set here because the
		// StringEntity already carries application/json.
		request.setHeader("Authorization", authHeader);
		request.setHeader("Accept", "application/json");
	}

	private static SSLConnectionSocketFactory initTls()
			throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
		// Returns HttpClient's default socket factory, built from the platform's default SSL
		// context and hostname verification.
		return SSLConnectionSocketFactory.getSocketFactory();
	}

	private static synchronized HttpClient getHttpClient()
		throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
		// synchronized makes the null check and the creation atomic, so concurrent first calls
		// still build a single shared client.
		if (Objects.isNull(httpClient)) {
			httpClient = HttpClients.custom().setSSLSocketFactory(initTls()).build();
		}
		return httpClient;
	}

	
	/****************************************************************************

	API KEY SECURITY

	****************************************************************************/
	
	public static String postJsonToUrlWithApiKey(String url, String keyName, String apiKey, String jsonRequest) throws Exception {
		StringEntity entity = new StringEntity(jsonRequest, ContentType.APPLICATION_JSON);
		HttpPost request = new HttpPost(url);
		request.setEntity(entity);
		// The key is sent under the caller-chosen header name. This variant writes no response
		// file and does not log failures.
		addApiKeyHeaders(request, keyName, apiKey);
		HttpResponse response = getHttpClient().execute(request);
		
		int statusCode = response.getStatusLine().getStatusCode();
		
		HttpEntity responseEntity = response.getEntity();
		String responseString = getEntityContentString(responseEntity);
		
		if (statusCode != HttpStatus.SC_OK && statusCode != HttpStatus.SC_ACCEPTED && statusCode != HttpStatus.SC_CREATED) {
			throw new Exception(responseString);
		}
		
		return responseString;
	}
	
	private static void addApiKeyHeaders(HttpRequestBase request, String keyName, String apiKey) {
		request.setHeader(keyName, apiKey);
		request.setHeader("Accept", "application/json");
	}
	
	/****************************************************************************

	NO SECURITY

	****************************************************************************/
	
	public static String postJsonToUrlWithNoSecurity(String url, String jsonRequest) throws Exception {
		StringEntity entity = new StringEntity(jsonRequest, ContentType.APPLICATION_JSON);
		HttpPost request = new HttpPost(url);
		request.setEntity(entity);
		// No Authorization or Accept header is added; only the entity's Content-Type goes out with
		// the request.
		HttpResponse response = getHttpClient().execute(request);
		
		int statusCode = response.getStatusLine().getStatusCode();
		
		HttpEntity responseEntity = response.getEntity();
		String responseString = getEntityContentString(responseEntity);
		FileUtils.writeStringToFile(responseString, "ReponseNoSecurity.json", Utils.getDeploymentsPath());
		
		if (statusCode != HttpStatus.SC_OK && statusCode != HttpStatus.SC_ACCEPTED && statusCode != HttpStatus.SC_CREATED) {
			throw new Exception(responseString);
		}
		
		return responseString;
	}
	
	
	
	/****************************************************************************

	BASIC SECURITY

	****************************************************************************/
	
	public static String postJsonToUrlWithBasicSecurity(String url, String jsonRequest, String basicParams) throws Exception {
		StringEntity entity = new StringEntity(jsonRequest, ContentType.APPLICATION_JSON);
		HttpPost request = new HttpPost(url);
		request.setEntity(entity);
		addBasicRequestHeaders(request, basicParams);
		HttpResponse response = getHttpClient().execute(request);
		
		int statusCode = response.getStatusLine().getStatusCode();
		
		HttpEntity responseEntity = response.getEntity();
		String responseString = getEntityContentString(responseEntity);
		// Uses the same file name and path as postFormDataToUrlWithNoSecurity.
		FileUtils.writeStringToFile(responseString, "Reponse.json", Utils.getDeploymentsPath());
		
		// The failure is logged and thrown with the body only, without the status code.
		if (statusCode != HttpStatus.SC_OK && statusCode != HttpStatus.SC_ACCEPTED && statusCode != HttpStatus.SC_CREATED) {	
			String errorResponse = responseString;
			Logger.log(errorResponse);
			throw new Exception(errorResponse);
		}
		
		return responseString;
	}

	private static String getBasicAuthHeader(String params) {
		// The params string is Base64-encoded as given, so the caller supplies the complete
		// credential text.
		return new StringBuilder("Basic ").append(Base64.getEncoder().encodeToString(params.getBytes())).toString();
	}
	
	private static void addBasicRequestHeaders(HttpRequestBase request, String token) {
		// The parameter named token here holds the raw basic credential text, not a bearer token.
		String authHeader = getBasicAuthHeader(token);
		request.setHeader("Authorization", authHeader);
		request.setHeader("Accept", "application/json");
	}
	
	public static String postFormDataToUrlWithNoSecurity(String url, UrlEncodedFormEntity entity) throws Exception {
		HttpPost request = new HttpPost(url);
		// createFormDataEntity builds a suitable entity from a name-to-value map.
		request.setEntity(entity);
		HttpResponse response = getHttpClient().execute(request);
		
		int statusCode = response.getStatusLine().getStatusCode();
		
		HttpEntity responseEntity = response.getEntity();
		String responseString = getEntityContentString(responseEntity);
		FileUtils.writeStringToFile(responseString, "Reponse.json", Utils.getDeploymentsPath());
		
		if (statusCode != HttpStatus.SC_OK && statusCode != HttpStatus.SC_ACCEPTED && statusCode != HttpStatus.SC_CREATED) {
			// Unlike the JSON helpers, the thrown message here starts with the status code, for
			// example 400: followed by the body.
			String errorResponse = new StringBuilder(String.valueOf(statusCode)).append(": ").append(responseString).toString();
			Logger.log(errorResponse);
			throw new Exception(errorResponse);
		}
		
		return responseString;
	}
	
	public static UrlEncodedFormEntity createFormDataEntity(Map<String, String> values) {
		List<NameValuePair> urlParameters = new ArrayList<>();
		// Pairs follow the map's iteration order, so a HashMap from addFormDataKeyAndValue gives
		// no fixed field order.
		for (String name : values.keySet()) {
			urlParameters.add(new BasicNameValuePair(name, values.get(name)));
		}
		
		try {
			return new UrlEncodedFormEntity(urlParameters);
		} catch (UnsupportedEncodingException e) {
			// The unsupported-encoding case is printed to stderr and returns null, which the
			// caller must check before posting.
			e.printStackTrace();
			return null;
		}
	}
	
	public static Map<String, String> addFormDataKeyAndValue(Map<String, String> values, String name, String value) {
		// A null map is replaced by a new HashMap. Otherwise the given map is changed in place and
		// returned, and a repeated name overwrites its earlier value.
		if (Objects.isNull(values)) {
			values = new HashMap<>();
		}
		values.put(name, value);
		return values;
	}
	

	/*****************************************************************************
	 SPECIFIC METHODS ************************************************************
	 *****************************************************************************/
	
	/** JSON **/
	
	public static String postJsonToNetsuite(String json) throws Exception {
		// A new connection object is created on each call and the JSON string is handed to its
		// sendJson. Any exception it throws reaches the caller.
		NetsuiteConnection netsuiteConnection = new NetsuiteConnection();
		return netsuiteConnection.sendJson(json);
	}
	
	
	
	private void logApiCall() {
	}
}
