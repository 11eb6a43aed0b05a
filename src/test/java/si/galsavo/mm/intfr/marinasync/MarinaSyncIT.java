/*
 * Drives the deployed program over HTTP with the ATTACHMENT and ATTACHMENTS_ALL commands for
 * system MS. It checks the meters built from the readings in stubs/data/marinasync.json, for one
 * device input and for the whole list.
 */
package si.galsavo.mm.intfr.marinasync;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static si.galsavo.mm.intrf.InterfaceClient.data;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** MarinaSync through the deployed program, against the stand-in's stubs/data/marinasync.json. */
class MarinaSyncIT {

	/**
	 * Each meter carries its value in both state fields. BigDecimal equality includes scale, so
	 * "1623.40" checks two decimal places and "41.250" three.
	 */
	private static void assertMeter(JsonObject meter, String pontoon, String socket, String value) {
		assertEquals(pontoon, meter.get("pontoon").getAsString());
		assertEquals(socket, meter.get("socket").getAsString());
		assertEquals(new BigDecimal(value), meter.get("electricityState").getAsBigDecimal());
		assertEquals(new BigDecimal(value), meter.get("waterState").getAsBigDecimal());
	}

	@Test
	void attachmentReadsTheInputOfTheDeviceOnTheSpace() throws Exception {
		// In the answer, stringid comes back as id, param3 as pontoon and param4 as socket; param5
		// picks the system.
		JsonObject meter = data("ATTACHMENT", "{\"stringid\":\"MS-1001\",\"param3\":\"A12\",\"param4\":\"1\",\"param5\":\"MS\"}").getAsJsonObject();
		assertEquals("MS-1001", meter.get("id").getAsString());
		// last count 152340 x resolution 0.01 + offset 100
		assertMeter(meter, "A12", "1", "1623.40");
	}

	@Test
	void attachmentOfAnInputTheDeviceHasNotIsEmpty() throws Exception {
		// An input the device does not have answers an empty JSON object, not an error.
		assertEquals(new JsonObject(), data("ATTACHMENT", "{\"stringid\":\"MS-1001\",\"param3\":\"A12\",\"param4\":\"9\",\"param5\":\"MS\"}"));
	}

	@Test
	void attachmentsAllListsTheMetersLastReadSinceYesterday() throws Exception {
		JsonArray meters = data("ATTACHMENTS_ALL", "{\"param5\":\"MS\"}").getAsJsonArray();
		// the meter on B03, last read ten days ago, is left out; socket is the utility type
		assertEquals(3, meters.size());
		// The list order is asserted too: A12 input 1, A12 input 2, then A14 input 1.
		assertMeter(meters.get(0).getAsJsonObject(), "A12", "1", "1623.40");
		assertMeter(meters.get(1).getAsJsonObject(), "A12", "2", "41.250");
		assertMeter(meters.get(2).getAsJsonObject(), "A14", "1", "880.00");
	}
}
