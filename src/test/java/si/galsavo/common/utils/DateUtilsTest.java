/*
 * Pins how DateUtils turns Excel serial numbers into LocalDateTime.
 */
package si.galsavo.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

class DateUtilsTest {

	@Test
	void excelSerialDateCountsDaysFrom30December1899AndTheFractionAsTime() {
		assertEquals(LocalDateTime.of(2024, 3, 1, 0, 0), DateUtils.getLocalDateTimeFromExcelNumberDate(45352));
		// The fraction is part of a day: 0.75 × 24 = 18 hours, so 45352.75 gives 18:00.
		assertEquals(LocalDateTime.of(2024, 3, 1, 18, 0), DateUtils.getLocalDateTimeFromExcelNumberDate(45352.75));
		assertEquals(LocalDateTime.of(1899, 12, 30, 0, 0), DateUtils.getLocalDateTimeFromExcelNumberDate(0));
		// 1.4 seconds past midnight comes out as the whole second 00:00:01.
		assertEquals(LocalDateTime.of(2024, 3, 1, 0, 0, 1), DateUtils.getLocalDateTimeFromExcelNumberDate(45352 + 1.4 / 86400));
	}
}
