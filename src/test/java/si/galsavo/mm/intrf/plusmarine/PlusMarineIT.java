/*
 * Sends the MP commands to the deployed program and points it at the database file that
 * PlusMarineStub wrote into the folder named by the stubs.work property. post puts that folder in
 * param1 and the file name in param2, with the filters in stringid and param3. values takes one
 * field from each answered object and sorts the results, so the checks do not depend on row order.
 * The tests cover one reading with its amounts and date, the full list, and the meter list
 * filtered by pier and description.
 */
package si.galsavo.mm.intrf.plusmarine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import si.galsavo.mm.intrf.InterfaceClient;
import stubs.PlusMarineStub;

/** Plus Marine (MP) through the deployed program, reading the database file the stand-in wrote. */
class PlusMarineIT {

	private static JsonElement post(String command, String stringid, String param3) throws Exception {
		JsonObject data = new JsonObject();
		data.addProperty("stringid", stringid);
		// File.separator is appended because the folder and the file name travel in separate
		// parameters.
		data.addProperty("param1", System.getProperty("stubs.work") + File.separator);
		data.addProperty("param2", PlusMarineStub.FILE_NAME);
		data.addProperty("param3", param3);
		data.addProperty("param5", "MP");
		return InterfaceClient.data(command, data.toString());
	}

	private static List<String> values(JsonElement array, String field) {
		// Sorting drops the answer's order but keeps repeats, such as pier A for three meters.
		return StreamSupport.stream(array.getAsJsonArray().spliterator(), false)
				.map(e -> e.getAsJsonObject().get(field).getAsString()).sorted().collect(Collectors.toList());
	}

	@Test
	void attachment() throws Exception {
		JsonObject reading = post("ATTACHMENT", "1001", null).getAsJsonObject();
		assertEquals("1001", reading.get("id").getAsString());
		// BigDecimal.equals compares scale, so these amounts must come back with two decimals,
		// like 1520.50.
		assertEquals(new BigDecimal("1520.50"), reading.get("electricityState").getAsBigDecimal());
		assertEquals(new BigDecimal("310.25"), reading.get("waterState").getAsBigDecimal());
		assertEquals(new BigDecimal("12.50"), reading.get("electricityConsumption").getAsBigDecimal());
		assertEquals(new BigDecimal("0.75"), reading.get("waterConsumption").getAsBigDecimal());
		assertEquals("C01", reading.get("pontoon").getAsString());
		assertEquals("1", reading.get("socket").getAsString());
		// Comparing the date as JSON text fixes both the date and time nesting and the fact that
		// zero seconds and nanos are still written.
		assertEquals("{\"date\":{\"year\":2024,\"month\":4,\"day\":1},\"time\":{\"hour\":12,\"minute\":0,\"second\":0,\"nano\":0}}",
				reading.get("date").toString());

		// An unknown meter gives JSON null as Data rather than an error response.
		assertTrue(post("ATTACHMENT", "9999", null).isJsonNull());
	}

	@Test
	void attachmentsAll() throws Exception {
		JsonArray readings = post("ATTACHMENTS_ALL", null, null).getAsJsonArray();
		assertEquals(List.of("1001", "1002", "1003", "1004"), values(readings, "id"));
		// 1003 has no valid Excel date (DataLettura 0): the reading is dated now
		for (JsonElement reading : readings) {
			if (reading.getAsJsonObject().get("id").getAsString().equals("1003")) {
				// Only 1003's year is checked, because its date comes from the clock at the time
				// of the call.
				assertEquals(LocalDate.now().getYear(), reading.getAsJsonObject().getAsJsonObject("date").getAsJsonObject("date").get("year").getAsInt());
			}
		}
	}

	@Test
	void attachmentCodebook() throws Exception {
		JsonElement all = post("ATTACHMENT_CODEBOOK", null, null);
		// With no filter all four meters come back, and stringid "A" keeps pier A's three.
		assertEquals(List.of("1001", "1002", "1003", "1004"), values(all, "extId"));
		assertEquals(List.of("A", "A", "A", "B"), values(all, "pier"));
		assertEquals(List.of("1001", "1002", "1003"), values(post("ATTACHMENT_CODEBOOK", "A", null), "extId"));
		// Adding "Nord" in param3 narrows pier A to 1001 and 1002, both described as "Nord A1".
		JsonElement pierAndDescription = post("ATTACHMENT_CODEBOOK", "A", "Nord");
		assertEquals(List.of("1001", "1002"), values(pierAndDescription, "extId"));
		assertEquals(List.of("Nord A1", "Nord A1"), values(pierAndDescription, "description"));
	}
}
