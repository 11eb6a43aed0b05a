/*
 * Sends WSKY commands to the deployed program, with the location in numberid. It reads a meter's
 * last reading and its reading up to a given date, all readings of a location, and the meter list
 * of one pier. It also calls a location whose settings hold a wrong password and expects an error
 * response.
 */
package si.galsavo.mm.intrf.widesky;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static si.galsavo.mm.intrf.InterfaceClient.data;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import si.galsavo.mm.intrf.InterfaceClient;

/** Widesky (WSKY) through the deployed program, against the stand-in's stubs/data/widesky.json. */
public class WideskyIT {

	@Test
	public void attachment() throws Exception {
		JsonObject last = data("ATTACHMENT", "{\"numberid\":1,\"stringid\":\"a01-elec\",\"param5\":\"WSKY\"}").getAsJsonObject();
		assertEquals("a01-elec", last.get("electricityId").getAsString());
		// compareTo ignores scale, so 1225.0 matches however many decimals come back.
		assertEquals(0, new BigDecimal("1225.0").compareTo(last.get("electricityState").getAsBigDecimal()));
		// The reading's date is nested as date.date.day in the LocalDateTime shape; the last
		// reading falls on the 4th.
		assertEquals(4, last.getAsJsonObject("date").getAsJsonObject("date").get("day").getAsInt());

		// no reading on 3 May: the last one up to the end of that day is 2 May's
		JsonObject onDate = data("ATTACHMENT", "{\"numberid\":1,\"stringid\":\"a01-elec\",\"param5\":\"WSKY\",\"date\":{\"year\":2024,\"month\":5,\"day\":3}}").getAsJsonObject();
		assertEquals(0, new BigDecimal("1210.75").compareTo(onDate.get("electricityState").getAsBigDecimal()));
		assertEquals(2, onDate.getAsJsonObject("date").getAsJsonObject("date").get("day").getAsInt());
	}

	@Test
	public void attachmentsAll() throws Exception {
		JsonArray all = data("ATTACHMENTS_ALL", "{\"numberid\":1,\"param5\":\"WSKY\"}").getAsJsonArray();
		// Location 1 answers four readings in a fixed order: a01-water second and b01-elec last.
		assertEquals(4, all.size());
		JsonObject water = all.get(1).getAsJsonObject();
		assertEquals("a01-water", water.get("waterId").getAsString());
		assertEquals(0, new BigDecimal("33.0").compareTo(water.get("waterState").getAsBigDecimal()));
		assertEquals("b01-elec", all.get(3).getAsJsonObject().get("id").getAsString());
	}

	@Test
	public void codebookOfPier() throws Exception {
		// Here stringid "A" filters by pier. Three rows come back, and the third is a02-elec with
		// pier A02 and description "A02 electricity".
		JsonArray rows = data("ATTACHMENT_CODEBOOK", "{\"numberid\":1,\"stringid\":\"A\",\"param5\":\"WSKY\"}").getAsJsonArray();
		assertEquals(3, rows.size());
		JsonObject row = rows.get(2).getAsJsonObject();
		assertEquals("a02-elec", row.get("code").getAsString());
		assertEquals("a02-elec", row.get("extId").getAsString());
		assertEquals("A02 electricity", row.get("description").getAsString());
		assertEquals("A02", row.get("pier").getAsString());
	}

	@Test
	public void wrongPassword() throws Exception {
		// location 9 has widesky.pass.9, a wrong password, in config.properties
		JsonObject response = InterfaceClient.post("ATTACHMENT", "{\"numberid\":9,\"stringid\":\"a01-elec\",\"param5\":\"WSKY\"}");
		assertTrue(response.get("Errors").getAsBoolean());
		assertTrue(response.get("ErrorMessage").getAsString().contains("Invalid username or password"), response.toString());
	}
}
