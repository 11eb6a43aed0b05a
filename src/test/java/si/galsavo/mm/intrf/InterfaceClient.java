package si.galsavo.mm.intrf;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** Calls the deployed program over HTTP, as MM does, for the integration tests. */
public final class InterfaceClient {

	/**
	 * The it.url property overrides this. It must end with a slash, because paths are appended to
	 * it.
	 */
	public static final String BASE_URL = System.getProperty("it.url", "http://localhost:8080/intrf/rest/");

	private InterfaceClient() {}

	/** POSTs {"Command": command, "Jsondata": jsondata} to interface/post; answers the InterfaceResponse. */
	public static JsonObject post(String command, String jsondata) throws Exception {
		JsonObject request = new JsonObject();
		request.addProperty("Command", command);
		request.addProperty("Jsondata", jsondata);
		HttpResponse<String> response = send(HttpRequest.newBuilder(URI.create(BASE_URL + "interface/post"))
				.header("Content-Type", "application/json")
				.POST(HttpRequest.BodyPublishers.ofString(new Gson().toJson(request))).build());
		// The body must be a JSON object; any other body throws while parsing.
		return JsonParser.parseString(response.body()).getAsJsonObject();
	}

	/** POSTs the command, fails on an error answer, and answers its Data parsed as JSON. */
	public static JsonElement data(String command, String jsondata) throws Exception {
		JsonObject response = post(command, jsondata);
		assertFalse(response.get("Errors").getAsBoolean(), response.toString());
		// Data is JSON encoded as a string, so it is parsed a second time.
		return JsonParser.parseString(response.get("Data").getAsString());
	}

	public static HttpResponse<String> send(HttpRequest request) throws Exception {
		// A new client is built for each request.
		return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
	}
}
