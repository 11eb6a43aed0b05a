/*
 * Checks the REST front of the deployed program. VERSION returns EnvBean.VERSION, an unknown
 * command sets Errors with a fixed message, and the hello resource answers according to the Accept
 * header.
 */
package si.galsavo.mm.intrf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;

class InterfaceRestIT {

	@Test
	void versionAnswersTheProgramsVersion() throws Exception {
		JsonObject response = InterfaceClient.post("VERSION", "");
		assertEquals(false, response.get("Errors").getAsBoolean());
		assertEquals(EnvBean.VERSION, response.get("Data").getAsString());
	}

	@Test
	void unknownCommandIsAnError() throws Exception {
		JsonObject response = InterfaceClient.post("NO_SUCH_COMMAND", "");
		assertTrue(response.get("Errors").getAsBoolean());
		// The exact message text is compared, so any change to it on the server breaks this test.
		assertEquals("Rest server internal error: Command not found.", response.get("ErrorMessage").getAsString());
	}

	@Test
	void helloAnswersInTextXmlAndHtml() throws Exception {
		assertEquals("Hello rest", hello("text/plain").body());
		// The XML form has a space before the text inside the hello element.
		assertTrue(hello("text/xml").body().contains("<hello> Hello rest</hello>"));
		HttpResponse<String> html = hello("text/html");
		// firstValue(...).get() throws if no Content-Type header is sent, so a missing header also
		// fails the test.
		assertTrue(html.headers().firstValue("Content-Type").get().startsWith("text/html"));
		assertTrue(html.body().contains("<h1>Hello rest"));
	}

	private static HttpResponse<String> hello(String type) throws Exception {
		// Sends a GET to the hello resource with only the Accept header set, so the media type
		// alone picks the answer form.
		return InterfaceClient.send(HttpRequest.newBuilder(URI.create(InterfaceClient.BASE_URL + "hello")).header("Accept", type).GET().build());
	}
}
