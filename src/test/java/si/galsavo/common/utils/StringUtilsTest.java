package si.galsavo.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StringUtilsTest {

	@Test
	void emptyIfNull() {
		assertEquals("", StringUtils.emptyIfNull(null));
		assertEquals(" a ", StringUtils.emptyIfNull(" a "));
	}

	@Test
	void trimmedComparisonsTreatNullAsEmptyAndOnlyTheUpperOneIgnoresCase() {
		assertTrue(StringUtils.areTrimmedStrEql(" MP ", "MP"));
		assertTrue(StringUtils.areTrimmedStrEql(null, " "));
		assertFalse(StringUtils.areTrimmedStrEql("mp", "MP"));
		assertTrue(StringUtils.areTrimmedUpperStrEql(" mp", "MP "));
		assertFalse(StringUtils.areTrimmedUpperStrEql("MP", "RL"));
	}
}
