/*
 * Pins the edge behaviour of the NumberUtils helpers: division scale and null handling,
 * null-to-zero defaults, zero checks that ignore scale, string-to-Long parsing, and truncation.
 */
package si.galsavo.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class NumberUtilsTest {

	@Test
	void divideRoundsToThirteenPlacesAndGivesNullForNoDivisor() {
		// 1 / 3 at scale 13 is 0.3333333333333. BigDecimal.equals also compares scale, so the
		// expected values carry exactly 13 places.
		assertEquals(new BigDecimal("0.3333333333333"), NumberUtils.divide(BigDecimal.ONE, new BigDecimal("3")));
		// A null dividend counts as zero and the result keeps scale 13, hence 0E-13 rather than
		// plain 0.
		assertEquals(new BigDecimal("0E-13"), NumberUtils.divide(null, BigDecimal.TEN));
		// A zero or null divisor gives null instead of throwing ArithmeticException.
		assertNull(NumberUtils.divide(BigDecimal.TEN, BigDecimal.ZERO));
		assertNull(NumberUtils.divide(BigDecimal.TEN, null));
	}

	@Test
	void zeroIfNullAndIsEmptyOrZero() {
		assertEquals(BigDecimal.ZERO, NumberUtils.zeroIfNull((BigDecimal) null));
		assertEquals(Long.valueOf(0L), NumberUtils.zeroIfNull((Long) null));
		assertEquals(Long.valueOf(7L), NumberUtils.zeroIfNull(7L));
		assertTrue(NumberUtils.isEmptyOrZero((Long) null));
		assertTrue(NumberUtils.isEmptyOrZero(0L));
		assertFalse(NumberUtils.isEmptyOrZero(5L));
		// 0.00 counts as zero even though it does not equal BigDecimal.ZERO, so the check compares
		// by value, not with equals.
		assertTrue(NumberUtils.isEmptyOrZero(new BigDecimal("0.00")));
		assertFalse(NumberUtils.isEmptyOrZero(new BigDecimal("0.01")));
	}

	@Test
	void getLongFromStringOrNullTakesZeroAndTextAsNull() {
		assertEquals(Long.valueOf(501L), NumberUtils.getLongFromStringOrNull("501"));
		// Zero is handled like text that cannot be parsed: both give null.
		assertNull(NumberUtils.getLongFromStringOrNull("0"));
		assertNull(NumberUtils.getLongFromStringOrNull("abc"));
		assertNull(NumberUtils.getLongFromStringOrNull(null));
	}

	@Test
	void truncCutsTowardZero() {
		assertEquals(1, NumberUtils.trunc(new BigDecimal("1.5")));
		// -1.5 gives -1, not -2, so the fraction is cut toward zero rather than floored.
		assertEquals(-1, NumberUtils.trunc(new BigDecimal("-1.5")));
	}
}
