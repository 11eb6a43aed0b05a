/*
 * Checks RestConverter's JSON handling of the interface's data classes: reading an
 * InterfaceRestData request and writing an AttachmentData answer. Both tests fix the JSON shape of
 * java.time values. A LocalDate is an object of year, month and day. A LocalDateTime nests such a
 * date object beside a time object.
 */
package si.galsavo.mm.intrf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

import si.galsavo.mm.utils.data.AttachmentData;
import si.galsavo.mm.utils.data.InterfaceRestData;

class RestConverterTest {

	@Test
	void readsTheRequestWithItsDateAsGsonWritesJavaTime() throws Exception {
		InterfaceRestData data = RestConverter.jsonToClass(
				"{\"numberid\":7,\"stringid\":\"P-1\",\"param5\":\"WSKY\",\"date\":{\"year\":2024,\"month\":3,\"day\":1}}", InterfaceRestData.class);
		assertEquals(Long.valueOf(7L), data.getNumberid());
		assertEquals("P-1", data.getStringid());
		assertEquals(LocalDate.of(2024, 3, 1), data.getDate());
	}

	@Test
	void writesTheReadingWithItsDate() {
		AttachmentData data = new AttachmentData();
		data.setId("12;1");
		data.setDate(LocalDateTime.of(2024, 3, 1, 18, 30));
		String json = RestConverter.classToJson(data, AttachmentData.class);
		assertTrue(json.contains("\"id\":\"12;1\""), json);
		// The check is a contains on text that ends after the minute, so whatever is written for
		// seconds and nanos does not affect the test.
		assertTrue(json.contains("\"date\":{\"date\":{\"year\":2024,\"month\":3,\"day\":1},\"time\":{\"hour\":18,\"minute\":30"), json);
	}
}
