package si.galsavo.common.utils;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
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
import javax.ws.rs.core.MediaType;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHeaders;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.TrustSelfSignedStrategy;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.ssl.SSLContextBuilder;
import org.glassfish.jersey.client.JerseyClientBuilder;
import org.glassfish.jersey.media.multipart.MultiPartFeature;

public class RestUtils {

	public static WebTarget getWebTargetClientInstance(java.net.URL restWSUrl) {
		String useSsl = ConfigUtils.getProperty("rest.ssl", "true");
		if(useSsl.equals("false")) {
			return buildUnsecureWebTarget(restWSUrl);
		}else {
			return buildSecureWebTarget(restWSUrl);
		}
	}

	private static WebTarget buildSecureWebTarget(java.net.URL restWSUrl) {
		Client client = JerseyClientBuilder.newClient().register(MultiPartFeature.class);
		WebTarget webTarget = client.target(restWSUrl.toString());
		return webTarget;
	}

	// Accepts any certificate and host name; falls back to the default client if setup fails
	private static WebTarget buildUnsecureWebTarget(java.net.URL restWSUrl) {
		try {
			SSLContext sslcontext = SSLContext.getInstance("TLSv1");
			TrustManager[] trustAllCerts = new TrustManager[] { new NullX509TrustManager() };
			sslcontext.init(null, trustAllCerts, null);
			Client client = ClientBuilder.newBuilder().hostnameVerifier(new NullHostnameVerifier()).sslContext(sslcontext).build();
			WebTarget webTarget = client.target(restWSUrl.toString());
			return webTarget;
		} catch(Exception ex) {
			return buildSecureWebTarget(restWSUrl);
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
		public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {}
		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {}
		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return new X509Certificate[0];
		}
	}

	public static String getJsonFromObject(Object object) {
		ObjectMapper mapper = new ObjectMapper();
		String json = null;
		try {
			json = mapper.writeValueAsString(object);
		} catch (Exception e) {
			Logger.log("getJsonFromObject error: " + e.getMessage());
		}
		return json;
	}

	public static <T> T getObjectFromJson(String json, Class<T> entityClass) {
		Logger.log("getObjectFromJson: " + json);
		ObjectMapper mapper = new ObjectMapper();
		T object = null;
		try {
			object = mapper.readValue(json, entityClass);
		} catch (Exception e) {
			Logger.log("getObjectFromJson error: " + e.getMessage());
		}
		return object;
	}

	public static String postJsonToUrlWithBearerSecurity(String url, String token, String jsonRequest)
			throws Exception {
		StringEntity entity = new StringEntity(jsonRequest, ContentType.APPLICATION_JSON);
		HttpPost request = new HttpPost(url);
		request.setEntity(entity);
		addRequestHeaders(request, token);

		HttpResponse response = getHttpClient().execute(request);
		int statusCode = response.getStatusLine().getStatusCode();
		HttpEntity responseEntity = response.getEntity();
		String responseString = getEntityContentString(responseEntity);

		FileUtils.writeStringToFile(responseString, "ReponseBearerSecurity.json", ConfigUtils.getDeploymentsPath());
		if (statusCode == HttpStatus.SC_OK) {
			String jsonResponse = responseString;
			return jsonResponse;
		} else {
			String errorResponse = statusCode + ": " + responseString;
			throw new Exception(errorResponse);
		}
	}

	public static String getUrlWithBearerSecurity(String url, String token, String filename) throws Exception {
		String saveFile = Objects.isNull(filename) ? "GetResponse.json" : filename;
		HttpGet request = new HttpGet(url);
		addRequestHeaders(request, token);

		HttpResponse response = getHttpClient().execute(request);
		int statusCode = response.getStatusLine().getStatusCode();
		HttpEntity responseEntity = response.getEntity();
		String responseString = getEntityContentString(responseEntity);

		FileUtils.writeStringToFile(responseString, saveFile, ConfigUtils.getDeploymentsPath());
		if (statusCode == HttpStatus.SC_OK) {
			String jsonResponse = responseString;
			return jsonResponse;
		} else {
			String errorResponse = responseString;
			throw new Exception(errorResponse);
		}
	}

	private static String getEntityContentString(HttpEntity entity) throws UnsupportedOperationException, IOException {
		return new BufferedReader(
				new InputStreamReader(entity.getContent(), StandardCharsets.UTF_8))
				.lines().collect(Collectors.joining("\n"));
	}

	private static String getAuthHeader(String token) {
		return "Bearer " + token;
	}

	private static void addRequestHeaders(HttpRequestBase request, String token) {
		String authHeader = getAuthHeader(token);
		request.setHeader(HttpHeaders.AUTHORIZATION, authHeader);
		request.setHeader(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON);
	}

	private static SSLConnectionSocketFactory initTls() throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
		SSLContextBuilder builder = new SSLContextBuilder();
		builder.loadTrustMaterial(null, new TrustSelfSignedStrategy());
		return new SSLConnectionSocketFactory(builder.build(), NoopHostnameVerifier.INSTANCE);
	}

	private static HttpClient getHttpClient() throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
		return HttpClients.custom().setSSLSocketFactory(initTls()).build();
	}

	public static String postJsonToUrlWithApiKey(String url, String keyName, String apiKey, String jsonRequest)
			throws Exception {
		StringEntity entity = new StringEntity(jsonRequest, ContentType.APPLICATION_JSON);
		HttpPost request = new HttpPost(url);
		request.setEntity(entity);
		addApiKeyHeaders(request, keyName, apiKey);

		HttpResponse response = getHttpClient().execute(request);
		int statusCode = response.getStatusLine().getStatusCode();
		HttpEntity responseEntity = response.getEntity();
		String responseString = getEntityContentString(responseEntity);

		FileUtils.writeStringToFile(responseString, "ReponseApiKey.json", ConfigUtils.getDeploymentsPath());
		if (statusCode == HttpStatus.SC_OK) {
			String jsonResponse = responseString;
			return jsonResponse;
		} else {
			String errorResponse = responseString;
			throw new Exception(errorResponse);
		}
	}

	private static void addApiKeyHeaders(HttpRequestBase request, String keyHeader, String apiKey) {
		request.setHeader(keyHeader, apiKey);
		request.setHeader(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON);
	}

	public static String postJsonToUrlWithNoSecurity(String url, String jsonRequest) throws Exception {
		StringEntity entity = new StringEntity(jsonRequest, ContentType.APPLICATION_JSON);
		HttpPost request = new HttpPost(url);
		request.setEntity(entity);

		HttpResponse response = getHttpClient().execute(request);
		int statusCode = response.getStatusLine().getStatusCode();
		HttpEntity responseEntity = response.getEntity();
		String responseString = getEntityContentString(responseEntity);

		FileUtils.writeStringToFile(responseString, "ReponseNoSecurity.json", ConfigUtils.getDeploymentsPath());
		if (statusCode == HttpStatus.SC_OK) {
			String jsonResponse = responseString;
			return jsonResponse;
		} else {
			String errorResponse = responseString;
			throw new Exception(errorResponse);
		}
	}

	public static String postJsonToUrlWithBasicSecurity(String url, String jsonRequest, String basicParams)
			throws Exception {

		StringEntity entity = new StringEntity(jsonRequest, ContentType.APPLICATION_JSON);
		HttpPost request = new HttpPost(url);
		request.setEntity(entity);
		addBasicRequestHeaders(request, basicParams);

		HttpResponse response = getHttpClient().execute(request);
		int statusCode = response.getStatusLine().getStatusCode();
		HttpEntity responseEntity = response.getEntity();
		String responseString = getEntityContentString(responseEntity);

		FileUtils.writeStringToFile(responseString, "Reponse.json", ConfigUtils.getDeploymentsPath());
		if (statusCode == HttpStatus.SC_OK) {
			String jsonResponse = responseString;
			return jsonResponse;
		} else {
			String errorResponse = responseString;
			Logger.log(errorResponse);
			throw new Exception(errorResponse);
		}

	}

	private static String getBasicAuthHeader(String auth) {
		return "Basic " + java.util.Base64.getEncoder().encodeToString(auth.getBytes());
	}

	private static void addBasicRequestHeaders(HttpRequestBase request, String token) {
		String authHeader = getBasicAuthHeader(token);
		request.setHeader(HttpHeaders.AUTHORIZATION, authHeader);
		request.setHeader(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON);
	}

	public static String postFormDataToUrlWithNoSecurity(String url, UrlEncodedFormEntity entity) throws Exception {
		HttpPost request = new HttpPost(url);
		request.setEntity(entity);

		HttpResponse response = getHttpClient().execute(request);
		int statusCode = response.getStatusLine().getStatusCode();
		HttpEntity responseEntity = response.getEntity();
		String responseString = getEntityContentString(responseEntity);

		FileUtils.writeStringToFile(responseString, "Reponse.json", ConfigUtils.getDeploymentsPath());
		if (statusCode == HttpStatus.SC_OK) {
			String jsonResponse = responseString;
			return jsonResponse;
		} else {
			String errorResponse = statusCode + ": " + responseString;
			Logger.log(errorResponse);
			throw new Exception(errorResponse);
		}

	}

	public static UrlEncodedFormEntity createFormDataEntity(Map<String, String> values) {
		List<NameValuePair> urlParameters = new ArrayList<NameValuePair>();
		for(String name: values.keySet()) {
			urlParameters.add(new BasicNameValuePair(name, values.get(name)));
		}
		UrlEncodedFormEntity entity;
		try {
			entity = new UrlEncodedFormEntity(urlParameters);
			return entity;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Map<String, String> addFormDataKeyAndValue(Map<String, String> values, String key, String value) {
		if(Objects.isNull(values)) {
			values = new HashMap<>();
		}
		values.put(key, value);
		return values;
	}

	public static String postJsonToNetsuite(String data) throws Exception {
		NetsuiteConnection connection = new NetsuiteConnection();
		return connection.sendJson(data);
	}

}
