/*
 * Sends the OM commands to the deployed program through InterfaceClient.data. Location 5 goes in
 * numberid, the meter in stringid, and the returnOrtoMateInvalidReadings flag is set on each call.
 * The tests cover one reading, an empty meter id, the full list with and without failed and
 * invalid readings, and the location's meter list.
 */
package si.galsavo.mm.intrf.ortomate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import si.galsavo.mm.intrf.InterfaceClient;

/** ORTO-MATE (OM) commands through the deployed program, against the stand-in's stubs/data/ortomate.json. */
class OrtomateIT {

	private static JsonElement post(String command, String stringid, boolean invalidReadings) throws Exception {
		JsonObject data = new JsonObject();
		data.addProperty("numberid", 5);
		data.addProperty("stringid", stringid);
		data.addProperty("param5", "OM");
		data.addProperty("returnOrtoMateInvalidReadings", invalidReadings);
		// data answers only the Data part of the response as a JsonElement, which can be JSON
		// null.
		return InterfaceClient.data(command, data.toString());
	}

	@Test
	void attachment() throws Exception {
		JsonObject data = post("ATTACHMENT", "1001", false).getAsJsonObject();
		assertEquals("1001", data.get("electricityId").getAsString());
		assertEquals("1520.5", data.get("electricityState").getAsString());
		// A good reading has no errorMessage member at all.
		assertFalse(data.has("errorMessage"));
	}

	@Test
	void attachmentWithoutMeter() throws Exception {
		// An empty meter id gives JSON null as Data, whose text is "null".
		assertEquals("null", post("ATTACHMENT", "", false).toString());
	}

	@Test
	void attachmentsAll() throws Exception {
		// Without the flag there are four readings; with it there are six, and the failed one and
		// the invalid one sit at index 2 and 4.
		assertEquals(4, post("ATTACHMENTS_ALL", null, false).getAsJsonArray().size());
		JsonArray all = post("ATTACHMENTS_ALL", null, true).getAsJsonArray();
		assertEquals(6, all.size());
		assertEquals("Site A, meter ID 1003: E17 - No answer from meter bus", all.get(2).getAsJsonObject().get("errorMessage").getAsString());
		assertEquals("Site B, meter ID 2002: Invalid meter reading: -1", all.get(4).getAsJsonObject().get("errorMessage").getAsString());
	}

	@Test
	void attachmentCodebook() throws Exception {
		JsonArray meters = post("ATTACHMENT_CODEBOOK", null, false).getAsJsonArray();
		// The meter list has all six meters. 2003 is last, with code and extId both the meter id.
		assertEquals(6, meters.size());
		JsonObject meter = meters.get(5).getAsJsonObject();
		assertEquals("2003", meter.get("code").getAsString());
		assertEquals("2003", meter.get("extId").getAsString());
		assertEquals("B02 water", meter.get("description").getAsString());
		assertEquals("Pier B", meter.get("pier").getAsString());
	}
}
