/*
 * Exercises the PC interface through the deployed program: creating a user, getting a user's
 * access token, and reading what a user's tag consumed. Two tests read the server's log and every
 * file directly in its deployments folder through serverLogAndFiles. They require that the new
 * user's email and the issued token appear in none of them. The data file fixes the answers, so
 * the new user's id and the summed readings are known in advance.
 */
package si.galsavo.mm.intrf.plusmarine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static si.galsavo.mm.intrf.InterfaceClient.data;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;

/** PlusCloud through the deployed program, against the stand-in's stubs/data/pluscloud.json. */
class PlusCloudIT {

	@Test
	void createUserAnswersTheNewUserId() throws Exception {
		// an address of its own each run, to look for in the server's log and files
		String email = "iva.kos." + System.nanoTime() + "@example.com";
		// param1 carries the email, param2 and param3 the first and last name, param4 a company
		// and param5 a phone number.
		JsonObject user = data("CREATE_USER", "{\"stringid\":\"9001\",\"param1\":\"" + email + "\",\"param2\":\"Iva\",\"param3\":\"Kos\",\"param4\":\"Kos d.o.o.\",\"param5\":\"+38640999888\"}").getAsJsonObject();
		// the data file holds users 1 and 2
		assertEquals("3", user.get("id").getAsString());
		// JsonObject.get returns null for an absent member, so this asserts that errorMessage is
		// missing.
		assertNull(user.get("errorMessage"));
		// The email must be written neither to server.log nor to any file in deployments.
		assertFalse(serverLogAndFiles().contains(email));
	}

	@Test
	void createUserWithAnEmailThatExistsAnswersAnError() throws Exception {
		JsonObject user = data("CREATE_USER", "{\"stringid\":\"9002\",\"param1\":\"ana.novak@example.com\",\"param2\":\"Ana\",\"param3\":\"Novak\",\"param4\":\"\",\"param5\":\"+38640111222\"}").getAsJsonObject();
		// An email already in the data gives no id, only the error text.
		assertNull(user.get("id"));
		assertEquals("System didn't return users Id!", user.get("errorMessage").getAsString());
	}

	@Test
	void userAccessAnswersTheTokenAndTheAddressThatCarriesIt() throws Exception {
		JsonObject access = data("PLUS_USER_ACCESS", "{\"stringid\":\"501\"}").getAsJsonObject();
		// id carries the token, and description carries an address that ends with token= followed
		// by it.
		String token = access.get("id").getAsString();
		assertFalse(token.isEmpty());
		assertTrue(access.get("description").getAsString().endsWith("token=" + token));
		// The token, like the email, must not reach the log or the deployment files.
		assertFalse(serverLogAndFiles().contains(token));
	}

	@Test
	void attachmentAnswersWhatTheUsersTagConsumed() throws Exception {
		JsonObject meter = data("ATTACHMENT", "{\"stringid\":\"T-0101\",\"param1\":\"EL\",\"param2\":\"501\",\"param5\":\"PC\"}").getAsJsonObject();
		assertEquals("PC-A01", meter.get("id").getAsString());
		assertEquals("T-0101", meter.get("electricityId").getAsString());
		// the two readings of T-0101: 12.5 + 7.25 kWh, 0.8 + 1.2 m3
		assertEquals(new BigDecimal("19.75"), meter.get("electricityState").getAsBigDecimal());
		// BigDecimal.equals compares scale too, so the water sum must come back as 2.0, not 2 or
		// 2.00.
		assertEquals(new BigDecimal("2.0"), meter.get("waterState").getAsBigDecimal());
		assertNull(meter.get("errorMessage"));
		// user 1 has no readings: the service answers result false
		JsonObject none = data("ATTACHMENT", "{\"stringid\":\"T-0101\",\"param1\":\"EL\",\"param2\":\"1\",\"param5\":\"PC\"}").getAsJsonObject();
		// The same tag with user 1 answers only the generic error text.
		assertEquals("System returned no data with unknown error!", none.get("errorMessage").getAsString());
	}

	/** The server's log and the files in its deployments folder, as one text. */
	private static String serverLogAndFiles() throws IOException {
		// The jboss.home property must name the server's installation; the log and the deployments
		// folder are read under its standalone folder.
		Path standalone = Path.of(System.getProperty("jboss.home"), "standalone");
		// ISO-8859-1 maps every byte to a character, so reading does not fail on bytes that
		// another charset would reject.
		StringBuilder text = new StringBuilder(Files.readString(standalone.resolve("log/server.log"), StandardCharsets.ISO_8859_1));
		// The stream lists only the entries directly inside deployments, not those in subfolders.
		try (DirectoryStream<Path> files = Files.newDirectoryStream(standalone.resolve("deployments"))) {
			for (Path file : files) {
				text.append(Files.readString(file, StandardCharsets.ISO_8859_1));
			}
		}
		return text.toString();
	}
}
