package si.galsavo.mm.intfr.rolec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import si.galsavo.common.utils.NumberUtils;

/**
 * The number rules Rolec's reading rests on: pulses used divided by pulses per unit, to 13 decimals,
 * with an empty or zero pulses per unit taken as one. The readings themselves, Rolec BM's units used
 * and the on/off status are checked on the stand-in's rows by RolecIT.
 */
class RolecReadingTest {

	@Test
	void pulsesPerUnitEmptyOrZero() {
		assertTrue(NumberUtils.isEmptyOrZero((Long) null));
		assertTrue(NumberUtils.isEmptyOrZero(0L));
		assertFalse(NumberUtils.isEmptyOrZero(100L));
	}

	@Test
	void pulsesUsedDividedByPulsesPerUnit() {
		assertEquals(new BigDecimal("123.4500000000000"), NumberUtils.divide(new BigDecimal(12345L), new BigDecimal(100L)));
		assertEquals(new BigDecimal("0.3333333333333"), NumberUtils.divide(BigDecimal.ONE, new BigDecimal(3L)));
		assertEquals(new BigDecimal("870.0000000000000"), NumberUtils.divide(new BigDecimal(870L), BigDecimal.ONE));
		// no result for a zero divisor: why the reading divides by one instead
		assertNull(NumberUtils.divide(new BigDecimal(870L), BigDecimal.ZERO));
	}
}
