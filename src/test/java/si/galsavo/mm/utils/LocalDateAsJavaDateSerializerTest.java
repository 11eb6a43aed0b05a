/*
 * Checks that LocalDateAsJavaDateSerializer writes a day as Date(millis+0000), the millis being
 * its UTC midnight.
 */
package si.galsavo.mm.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

class LocalDateAsJavaDateSerializerTest {

	@Test
	void theDayIsWrittenAsItsMidnightInUtc() throws Exception {
		TimeZone zone = TimeZone.getDefault();
		// A non-UTC default zone would shift the millis if the serializer used it.
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Ljubljana"));
		try {
			ObjectMapper mapper = new ObjectMapper().registerModule(new SimpleModule().addSerializer(new LocalDateAsJavaDateSerializer()));
			// 2024-05-03T00:00:00Z
			assertEquals("\"Date(1714694400000+0000)\"", mapper.writeValueAsString(LocalDate.of(2024, 5, 3)));
		} finally {
			// The default zone is JVM-wide, so it is restored.
			TimeZone.setDefault(zone);
		}
	}
}
