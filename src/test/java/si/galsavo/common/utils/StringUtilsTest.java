/*
 * Pins StringUtils behaviour on null, trimming, case, formatting doubles without trailing zeros,
 * and expanding compact date digits into a pattern.
 */
package si.galsavo.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StringUtilsTest {

	@Test
	void emptyIfNull() {
		assertEquals("", StringUtils.emptyIfNull(null));
		// Input that is not null is returned untouched, spaces included.
		assertEquals(" a ", StringUtils.emptyIfNull(" a "));
	}

	@Test
	void trimmedComparisonsTreatNullAsEmptyAndOnlyTheUpperOneIgnoresCase() {
		assertTrue(StringUtils.areTrimmedStrEql(" MP ", "MP"));
		// null and a blank string compare equal, because both trim to empty.
		assertTrue(StringUtils.areTrimmedStrEql(null, " "));
		// areTrimmedStrEql is case-sensitive. Only areTrimmedUpperStrEql upper-cases both sides
		// before comparing.
		assertFalse(StringUtils.areTrimmedStrEql("mp", "MP"));
		assertTrue(StringUtils.areTrimmedUpperStrEql(" mp", "MP "));
		assertFalse(StringUtils.areTrimmedUpperStrEql("MP", "RL"));
	}

	@Test
	void doubleWithoutTrailingZerosKeepsTheExponent() {
		assertEquals("1.5", StringUtils.getStringFromDoublePrimitiveWithoutTrailingZeros(1.5));
		assertEquals("100", StringUtils.getStringFromDoublePrimitiveWithoutTrailingZeros(100.0));
		// 1e10 stays 1.0E10: the exponent form keeps its ".0". Only a plain value such as 100.0
		// loses it, becoming "100".
		assertEquals("1.0E10", StringUtils.getStringFromDoublePrimitiveWithoutTrailingZeros(1e10));
		assertEquals("1.0E-10", StringUtils.getStringFromDoublePrimitiveWithoutTrailingZeros(1e-10));
	}

	@Test
	void abbreviatedDateGetsTheFormatsSeparators() {
		// The digits are laid into the pattern's positions, so 01022020 becomes 01.02.2020 and
		// 1230 becomes 12:30.
		assertEquals("01.02.2020", StringUtils.getProperDateStringValueFromAbbreviatedValueByFormat("01022020", "dd.MM.yyyy"));
		assertEquals("01.02.2020 12:30", StringUtils.getProperDateStringValueFromAbbreviatedValueByFormat("01022020 1230", "dd.MM.yyyy HH:mm"));
	}
}
