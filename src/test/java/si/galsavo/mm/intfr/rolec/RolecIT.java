/*
 * Integration tests for the RL and RLBM attachment systems on the rows of stubs/data/rolec.sql.
 * Each test posts a command through InterfaceClient, asserts the answer has no error, and compares
 * its Data with expected values, either directly or reduced to sorted text rows. The switching
 * tests then read the changed row from the H2 database over TCP to see what the command wrote. The
 * ON and OFF checks run in that order on the same row.
 */
package si.galsavo.mm.intfr.rolec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import si.galsavo.mm.intrf.InterfaceClient;

/** Rolec (RL: param3 pedestal, param4 socket) and Rolec BM (RLBM: stringid the Srv_Ref) on the rows of stubs/data/rolec.sql. */
class RolecIT {

	/**
	 * An error answer fails the test with the whole response as its message. Data is returned as
	 * the raw JSON string.
	 */
	private static String post(String command, String system, String stringid, String pedestal, String socket) throws Exception {
		JsonObject data = new JsonObject();
		data.addProperty("param5", system);
		data.addProperty("stringid", stringid);
		data.addProperty("param3", pedestal);
		data.addProperty("param4", socket);
		JsonObject response = InterfaceClient.post(command, data.toString());
		assertFalse(response.get("Errors").getAsBoolean(), response.toString());
		return response.get("Data").getAsString();
	}

	/** "id reading status" of each reading, or "extId code socket description" of each codebook entry. */
	private static List<String> rows(String json, String... fields) {
		// Takes either an array or a single object, so ATTACHMENT and the list commands share one
		// path.
		JsonElement parsed = JsonParser.parseString(json);
		List<String> rows = new ArrayList<>();
		for (JsonElement element : parsed.isJsonArray() ? parsed.getAsJsonArray() : Arrays.asList(parsed)) {
			List<String> values = new ArrayList<>();
			for (String field : fields) {
				JsonElement value = element.getAsJsonObject().get(field);
				// Every named field must be present, or getAsString fails on null. State fields
				// are numbers: stripTrailingZeros and toPlainString turn 870.00 into "870" and
				// 123.450 into "123.45", so scale does not matter.
				values.add(field.endsWith("State") ? value.getAsBigDecimal().stripTrailingZeros().toPlainString() : value.getAsString());
			}
			rows.add(String.join(" ", values));
		}
		// Natural-order sorting makes the comparison independent of the order the server returns.
		rows.sort(null);
		return rows;
	}

	/**
	 * Joins the columns of the first result row with spaces; SQL NULL shows as "null" through
	 * String.valueOf.
	 */
	private static String row(String sql) throws Exception {
		// The port can be moved with stubs.h2.port. mem:rolec is the in-memory database the
		// commands change.
		String url = "jdbc:h2:tcp://localhost:" + System.getProperty("stubs.h2.port", "19092") + "/mem:rolec";
		try (Connection connection = DriverManager.getConnection(url, "sa", ""); ResultSet rs = connection.createStatement().executeQuery(sql)) {
			rs.next();
			List<String> values = new ArrayList<>();
			for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
				values.add(String.valueOf(rs.getObject(i)));
			}
			return String.join(" ", values);
		}
	}

	@Test
	void rolecReadsOneSocket() throws Exception {
		// For RL the id joins pedestal and socket with ";" (12;1), and pontoon is the pedestal.
		assertEquals(List.of("12;1 12 1 123.45 on"), rows(post("ATTACHMENT", "RL", null, "12", "1"), "id", "pontoon", "socket", "electricityState", "electricityStatus"));
		// a socket whose run state is not known reads as off
		assertEquals(List.of("16;1 50 off"), rows(post("ATTACHMENT", "RL", null, "16", "1"), "id", "electricityState", "electricityStatus"));
	}

	@Test
	void rolecReadsAllSockets() throws Exception {
		// pulses used / pulses per unit; pulses per unit 0 (12;2) or empty (14;1) counts as one
		assertEquals(List.of("12;1 123.45 on", "12;2 870 off", "14;1 4321 off", "16;1 50 off"), rows(post("ATTACHMENTS_ALL", "RL", null, null, null), "id", "electricityState", "electricityStatus"));
	}

	@Test
	void rolecListsSockets() throws Exception {
		// For RL, extId and description are both pedestal;socket and code is the pedestal, as 14
		// and 1 give "14;1 14 1 14;1".
		assertEquals(List.of("12;1 12 1 12;1", "12;2 12 2 12;2", "14;1 14 1 14;1", "16;1 16 1 16;1"), rows(post("ATTACHMENT_CODEBOOK", "RL", null, null, null), "extId", "code", "socket", "description"));
	}

	@Test
	void rolecSwitchesSocket() throws Exception {
		assertEquals("OK", post("ATTACHMENT_ON", "RL", null, "14", "1"));
		// ON writes Requested 101 on the Live_Data row of pedestal 14, service 1, and OFF then
		// writes 102 on the same row.
		assertEquals("101", row("SELECT Requested FROM Live_Data WHERE Pedestal_No = '14' AND Service_No = 1"));
		assertEquals("OK", post("ATTACHMENT_OFF", "RL", null, "14", "1"));
		assertEquals("102", row("SELECT Requested FROM Live_Data WHERE Pedestal_No = '14' AND Service_No = 1"));
	}

	@Test
	void rolecBmReadsOneService() throws Exception {
		// For RLBM the id is the Srv_Ref passed as stringid.
		assertEquals(List.of("501 42.75 on"), rows(post("ATTACHMENT", "RLBM", "501", null, null), "id", "electricityState", "electricityStatus"));
	}

	@Test
	void rolecBmReadsAllServices() throws Exception {
		assertEquals(List.of("501 42.75 on", "502 7.1 off", "503 1.5 on"), rows(post("ATTACHMENTS_ALL", "RLBM", null, null, null), "id", "electricityState", "electricityStatus"));
	}

	@Test
	void rolecBmListsServices() throws Exception {
		// For RLBM, code and socket are the two parts of the description: Srv_Ref 502 gives code
		// 7, socket 2 and "7;2".
		assertEquals(List.of("501 7 1 7;1", "502 7 2 7;2", "503 8 1 8;1"), rows(post("ATTACHMENT_CODEBOOK", "RLBM", null, null, null), "extId", "code", "socket", "description"));
	}

	@Test
	void rolecBmSwitchesService() throws Exception {
		assertEquals("OK", post("ATTACHMENT_ON", "RLBM", "502", null, null));
		// ON sets pause to 0 and Uid_Ref to 1992. OFF sets pause to 1 and Uid_Ref back to SQL
		// NULL, which reads as "null".
		assertEquals("0 1992", row("SELECT pause, Uid_Ref FROM Control_Service WHERE Srv_Ref = 502"));
		assertEquals("OK", post("ATTACHMENT_OFF", "RLBM", "502", null, null));
		assertEquals("1 null", row("SELECT pause, Uid_Ref FROM Control_Service WHERE Srv_Ref = 502"));
	}

	@Test
	void rolecBmServiceWithoutControlRow() throws Exception {
		// A Srv_Ref without a Control_Service row still passes post's assertFalse on Errors; the
		// failure text arrives as Data.
		assertEquals("Internal error: Control_Service record not found 503", post("ATTACHMENT_ON", "RLBM", "503", null, null));
	}
}
