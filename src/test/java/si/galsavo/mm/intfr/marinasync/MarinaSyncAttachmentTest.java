/*
 * Calls the private createAttachmentDataFromMarineSync through reflection. It passes two readings
 * of device MS-1001 on space A12, inputs 1 and 2, and checks which reading is picked for an input
 * given as a string.
 */
package si.galsavo.mm.intfr.marinasync;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

import si.galsavo.mm.intfr.marinasync.data.MaSyAttachment;
import si.galsavo.mm.utils.data.AttachmentData;

class MarinaSyncAttachmentTest {

	/**
	 * Builds one reading; the value is set directly, so these tests check the matching and not any
	 * scaling arithmetic.
	 */
	private static MaSyAttachment reading(long input, String value) {
		MaSyAttachment reading = new MaSyAttachment();
		reading.setDeviceId("MS-1001");
		reading.setSpace("A12");
		reading.setInput(input);
		reading.setValueWithOffsetAndResolution(new BigDecimal(value));
		return reading;
	}

	private static AttachmentData match(String input) throws Exception {
		// The lookup uses the exact parameter types List and String; a signature change makes it
		// throw NoSuchMethodException.
		Method method = MarinaSyncAttachment.class.getDeclaredMethod("createAttachmentDataFromMarineSync", List.class, String.class);
		method.setAccessible(true);
		return (AttachmentData) method.invoke(new MarinaSyncAttachment(), List.of(reading(1, "1623.40"), reading(2, "41.250")), input);
	}

	@Test
	void theReadingOfTheAskedInputIsTaken() throws Exception {
		AttachmentData data = match("2");
		assertEquals("MS-1001", data.getId());
		assertEquals("A12", data.getPontoon());
		assertEquals("2", data.getSocket());
		assertEquals(new BigDecimal("41.250"), data.getElectricityState());
		// The chosen reading's value fills both the electricity and the water state.
		assertEquals(new BigDecimal("41.250"), data.getWaterState());
	}

	@Test
	void anInputOfNoReadingGivesAnEmptyRecord() throws Exception {
		// "02" and " 2" find nothing, so the input is compared as text, not as a number, and is
		// not trimmed.
		for (String input : new String[] { "3", "02", " 2" }) {
			AttachmentData data = match(input);
			// With no match the method still returns an AttachmentData, only with null fields; a
			// null result would fail here with NullPointerException.
			assertNull(data.getId(), input);
			assertNull(data.getElectricityState(), input);
		}
	}
}
