/*
 * Fetches the body of a URL as text over HttpURLConnection. getPageContentInStringFromUrl opens
 * and connects, hands the connection to a status check that reads the body only for 200 or 201,
 * and disconnects in finally. Any other status gives null, and so does any exception, which is
 * logged first.
 */
package si.galsavo.common.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

public class HttpUtils {

	private HttpUtils() {
		//private empty constructor
	}

	public static String getPageContentInStringFromUrl(String url) {
		HttpURLConnection connection = null;
		String responseString = null;
		try {
			// Any failure here, such as a malformed URL or a refused connection, falls to the
			// catch and leaves responseString null.
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.connect();
			responseString = getStringFromHttpUrlConnection(connection);
		} catch (Exception ex) {
			Logger.log(ex);
		} finally {
			tryToCloseHttpURLConnection(connection);
		}
		return responseString;
	}

	private static String getStringFromHttpUrlConnection(HttpURLConnection connection) throws IOException {
		int status = connection.getResponseCode();
		switch (status) {
		case HttpURLConnection.HTTP_OK:
		case HttpURLConnection.HTTP_CREATED:
			// Lines are rejoined with "\n", so the result always ends in a newline and any
			// original "\r\n" endings become "\n".
			return readStringFromHttpUrlConnection(connection);
		default:
			return null;
		}
	}

	private static String readStringFromHttpUrlConnection(HttpURLConnection connection) throws IOException {
		// The reader uses the platform default charset, not one taken from the response headers.
		BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
		StringBuilder sb = new StringBuilder();
		String line;
		while ((line = br.readLine()) != null) {
			sb.append(line+"\n");
		}
		br.close();
		return sb.toString();
	}

	private static void tryToCloseHttpURLConnection(HttpURLConnection connection) {
		// Null when the URL could not be opened, so there is nothing to disconnect.
		if(Objects.isNull(connection)) {
			return;
		}
		try {
			connection.disconnect();
		} catch (Exception ex) {
			Logger.log(ex);
		}
	}

}
