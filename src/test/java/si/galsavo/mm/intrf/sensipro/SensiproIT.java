/*
 * Sends SP commands to the deployed program and checks the Data of each response. post fills in
 * the location, meter kind, meter code, boat name and registration. card sends one JSON document
 * in param1 for the card and car access commands. data asserts there are no Errors and returns
 * Data as text, and rows turns that text into one space-separated line per object, so tests
 * compare whole rows in order. The switch tests read back the state they set, which relies on the
 * server keeping meter state between calls.
 */
package si.galsavo.mm.intrf.sensipro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import si.galsavo.mm.intrf.InterfaceClient;

/** SensiPro (SP: numberid the location, param1 EL/WT, stringid the meter code) on the sockets of stubs/data/sensipro.json. */
class SensiproIT {

	private static JsonObject post(String command, long location, String kind, String code) throws Exception {
		JsonObject data = new JsonObject();
		data.addProperty("param5", "SP");
		data.addProperty("numberid", location);
		data.addProperty("param1", kind);
		data.addProperty("stringid", code);
		data.addProperty("boatName", "Ana");
		data.addProperty("boatRegNo", "PU-1");
		// post returns the whole response, so callers can check Errors and ErrorMessage and not
		// only Data.
		return InterfaceClient.post(command, data.toString());
	}

	private static JsonObject card(String command, String card) throws Exception {
		JsonObject data = new JsonObject();
		data.addProperty("param5", "SP");
		data.addProperty("param1", card);
		// The card document goes in as the string value of param1 and is escaped again by
		// toString.
		return InterfaceClient.post(command, data.toString());
	}

	private static String data(JsonObject response) {
		assertEquals(false, response.get("Errors").getAsBoolean(), response.toString());
		// Data is JSON in a string, which rows parses again.
		return response.get("Data").getAsString();
	}

	/** The named fields of the answer's Data (one object or an array), a line each. */
	private static List<String> rows(JsonObject response, String... fields) {
		JsonElement parsed = JsonParser.parseString(data(response));
		List<String> rows = new ArrayList<>();
		// A single object is wrapped in a one-element list, so objects and arrays go through the
		// same loop.
		for (JsonElement element : parsed.isJsonArray() ? parsed.getAsJsonArray() : List.of(parsed)) {
			List<String> values = new ArrayList<>();
			for (String field : fields) {
				// String.valueOf of null gives "null", so a missing field shows as the word null,
				// e.g. the waterId at the end of "EM-A01 EM-A01 1520.5 1520.5 off null".
				values.add(String.valueOf(element.getAsJsonObject().has(field) ? element.getAsJsonObject().get(field).getAsString() : null));
			}
			rows.add(String.join(" ", values));
		}
		return rows;
	}

	@Test
	void readsElectricityMeter() throws Exception {
		assertEquals(List.of("EM-A01 EM-A01 1520.5 1520.5 off null"),
				rows(post("ATTACHMENT", 1, "EL", "EM-A01"), "id", "electricityId", "electricityState", "electricityConsumption", "electricityStatus", "waterId"));
	}

	@Test
	void readsWaterMeter() throws Exception {
		assertEquals(List.of("WM-A01 WM-A01 86.25 86.25 off null"),
				rows(post("ATTACHMENT", 1, "WT", "WM-A01"), "id", "waterId", "waterState", "waterConsumption", "waterStatus", "electricityId"));
	}

	@Test
	void switchesOnThenReadsOn() throws Exception {
		// ATTACHMENT_ON answers "OK", and the next reading of EM-A02 shows on, so the switch lasts
		// until the next call.
		assertEquals("OK", data(post("ATTACHMENT_ON", 1, "EL", "EM-A02")));
		assertEquals(List.of("EM-A02 on"), rows(post("ATTACHMENT", 1, "EL", "EM-A02"), "id", "electricityStatus"));
	}

	@Test
	void switchesOffThenReadsOff() throws Exception {
		assertEquals("OK", data(post("ATTACHMENT_OFF", 1, "WT", "WM-A03")));
		assertEquals(List.of("WM-A03 off"), rows(post("ATTACHMENT", 1, "WT", "WM-A03"), "id", "waterStatus"));
	}

	@Test
	void readsAllMetersOfLocation() throws Exception {
		// At location 2, each object pairs an electricity meter with a water meter, B01 first and
		// B02 second.
		assertEquals(List.of("EM-B01 310.75 on WM-B01 12.5 off", "EM-B02 95.4 off WM-B02 3.25 off"),
				rows(post("ATTACHMENTS_ALL", 2, null, null), "electricityId", "electricityState", "electricityStatus", "waterId", "waterState", "waterStatus"));
	}

	@Test
	void listsMetersOfLocation() throws Exception {
		// The codebook has one row per meter, with electricity before water in each pair and code
		// equal to extId.
		assertEquals(List.of("EM-B01 EM-B01 EL", "WM-B01 WM-B01 WT", "EM-B02 EM-B02 EL", "WM-B02 WM-B02 WT"),
				rows(post("ATTACHMENT_CODEBOOK", 2, null, null), "code", "extId", "description"));
	}

	@Test
	void createsThenDeletesAccessCard() throws Exception {
		String card = "{\"yacht_name\":\"Ana\",\"registration\":\"PU-1\",\"berth_no\":\"A-02\",\"reservation to date\":\"31.12.2030\","
				+ "\"visitor_type\":\"yacht_owner\",\"persons\":{\"first_name\":\"Ana\",\"last_name\":\"Novak\"},\"action\":\"%s\"}";
		assertEquals("OK", data(card("ACCESS_CARD", String.format(card, "create"))));
		assertEquals("OK", data(card("ACCESS_CARD", String.format(card, "delete"))));
		// After create and delete both answer "OK", a second delete of the same registration comes
		// back with Errors set and a message naming the registration.
		JsonObject again = card("ACCESS_CARD", String.format(card, "delete"));
		assertTrue(again.get("Errors").getAsBoolean());
		assertEquals("Access card for registration PU-1 not found", again.get("ErrorMessage").getAsString());
	}

	@Test
	void createsThenDeletesCarAccess() throws Exception {
		String car = "{\"registration\":\"ST-1234\",\"car_reg_numbers\":\"ST AB-123\",\"action\":\"%s\"}";
		assertEquals("OK", data(card("CAR_ACCESS", String.format(car, "create"))));
		assertEquals("OK", data(card("CAR_ACCESS", String.format(car, "delete"))));
	}

	@Test
	void unknownMeterCodeAnswersItsError() throws Exception {
		// An unknown code is answered inside Data as an errorMessage, not as an Errors response.
		assertEquals(List.of("Unknown electricity meter EM-X99 at location 1"), rows(post("ATTACHMENT", 1, "EL", "EM-X99"), "errorMessage"));
	}
}
