/*
 * Static helpers for null-tolerant BigDecimal, Long and Integer arithmetic, comparison, rounding,
 * percentage math and conversion. Many BigDecimal methods pass their inputs through zeroIfNull, so
 * a null acts as zero. The ordering checks build on isSmallerThan, isBiggerThan and isEqualTo, and
 * isBetween combines them. The rounding helpers, including the two-decimal comparison and the
 * three-decimal zero check, all go through roundByRoundType, which picks a scale or step from a
 * RoundType.
 */
package si.galsavo.common.utils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import si.galsavo.common.enums.Const;
import si.galsavo.common.enums.RoundType;

public class NumberUtils {

	/**
	 * The private constructor stops instantiation, since every member is static.
	 */
	private NumberUtils() {}

	/**
	 * Null elements add nothing, so sum(2, null, 3) is 5, and an empty call returns
	 * BigDecimal.ZERO.
	 */
	public static BigDecimal sum(BigDecimal... numbers) {
		BigDecimal result = BigDecimal.ZERO;
		for (BigDecimal bd : numbers) {
			result = result.add(zeroIfNull(bd));
		}
		return result;
	}

	/**
	 * Each element is made non-null before abs is called, so absoluteValue never returns null
	 * here; for example (-2, 3, null) gives 5.
	 */
	public static BigDecimal sumWithAbsoluteValues(BigDecimal... numbers) {
		BigDecimal result = BigDecimal.ZERO;
		for (BigDecimal bd : numbers) {
			result = result.add(absoluteValue(zeroIfNull(bd)));
		}
		return result;
	}

	/**
	 * Nulls add zero but still count in the divisor, so average(2, 4, null) is 6/3 = 2.00. The
	 * quotient is rounded half-even to the given scale.
	 */
	public static BigDecimal average(int scale, BigDecimal... numbers) {
		return sum(numbers).divide(new BigDecimal(numbers.length), scale, RoundingMode.HALF_EVEN);
	}

	public static boolean isEmptyOrZero(Integer i) {
		if (i == null || i == 0) {
			return true;
		}
		return false;
	}

	public static boolean isNotEmptyOrZero(Integer i) {
		return !isEmptyOrZero(i);
	}

	public static boolean isEmptyOrZero(Long l) {
		if (l == null || l == 0L) {
			return true;
		}
		return false;
	}

	public static boolean isNotEmptyOrZero(Long l) {
		return !isEmptyOrZero(l);
	}

	public static BigDecimal zeroIfNull(BigDecimal bd) {
		if (bd == null) {
			return BigDecimal.ZERO;
		}
		return bd;
	}

	/**
	 * A null input also returns null, because isEqualTo is false when either side is null. Any
	 * zero, such as 0.00, becomes null.
	 */
	public static BigDecimal nullIfZero(BigDecimal bd) {
		if (isEqualTo(bd, BigDecimal.ZERO)) {
			return null;
		}
		return bd;
	}

	public static Long zeroIfNull(Long lng) {
		if (lng == null) {
			return 0L;
		}
		return lng;
	}

	public static Integer zeroIfNull(Integer i) {
		if (i == null) {
			return 0;
		}
		return i;
	}

	public static Long nullIfZero(Long lng) {
		if (isEqualTo(lng, 0L)) {
			return null;
		}
		return lng;
	}

	public static Long minusOneIfNull(Long lng) {
		return lng == null ? -1L : lng;
	}

	public static Integer minusOneIfNull(Integer intgr) {
		return intgr == null ? -1 : intgr;
	}

	/**
	 * Returns false if the value is null or both bounds are null. With a single null bound, only
	 * the other bound is checked, so (5, null, 5, true, true) is true. Each include flag controls
	 * whether hitting that bound counts: (5, 1, 5, true, false) is false.
	 */
	public static boolean isBetween(BigDecimal bd, BigDecimal bdFrom, BigDecimal bdTo, boolean includeFrom, boolean includeTo) {
		if(Objects.isNull(bd) || (Objects.isNull(bdFrom) && Objects.isNull(bdTo))) {
			return false;
		} else if(Objects.isNull(bdFrom)) {
			return includeTo ? isSmallerThanOrEqualTo(bd, bdTo) : isSmallerThan(bd, bdTo);
		} else if(Objects.isNull(bdTo)) {
			return includeFrom ? isBiggerThanOrEqualTo(bd, bdFrom) : isBiggerThan(bd, bdFrom);
		}

		if(includeFrom && includeTo) {
			if(isBiggerThanOrEqualTo(bd, bdFrom) && isSmallerThanOrEqualTo(bd, bdTo)) {
				return true;
			}
			return false;
		} else if(includeFrom && !includeTo) {
			if(isBiggerThanOrEqualTo(bd, bdFrom) && isSmallerThan(bd, bdTo)) {
				return true;
			}
			return false;
		} else if(!includeFrom && includeTo) {
			if(isBiggerThan(bd, bdFrom) && isSmallerThanOrEqualTo(bd, bdTo)) {
				return true;
			}
			return false;
		} else if(!includeFrom && !includeTo) {
			if(isBiggerThan(bd, bdFrom) && isSmallerThan(bd, bdTo)) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * Trailing zeros are stripped before the scale is checked, so 2.00 has scale 0 and 100 becomes
	 * 1E+2 with scale -2; both count as whole. 2.50 becomes 2.5 with scale 1.
	 */
	public static boolean isIntegerValue(BigDecimal bd) {
		if (bd.stripTrailingZeros().scale() <= 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Both sides are made non-null first, so a null compares as zero: isSmallerThan(null, 1) is
	 * true.
	 */
	public static boolean isSmallerThan(BigDecimal bd, BigDecimal bdToCmp) {
		if (zeroIfNull(bd).compareTo(zeroIfNull(bdToCmp)) == -1) {
			return true;
		}
		return false;
	}

	public static boolean isSmallerThanZero(BigDecimal bd) {
		if (zeroIfNull(bd).compareTo(BigDecimal.ZERO) == -1) {
			return true;
		}
		return false;
	}

	public static boolean isSmallerThanOrEqualToZero(BigDecimal bd) {
		return isSmallerThanOrEqualTo(bd, BigDecimal.ZERO);
	}

	/**
	 * The equality half uses isEqualTo, which is false when either side is null, so only the
	 * null-as-zero ordering test can make this true for null input.
	 */
	public static boolean isSmallerThanOrEqualTo(BigDecimal bd, BigDecimal bdToCmp) {
		if (isSmallerThan(bd, bdToCmp) || isEqualTo(bd, bdToCmp)) {
			return true;
		}
		return false;
	}

	public static boolean isBiggerThan(BigDecimal bd, BigDecimal bdToCmp) {
		if (zeroIfNull(bd).compareTo(zeroIfNull(bdToCmp)) == 1) {
			return true;
		}
		return false;
	}

	/**
	 * Both values are rounded half-up to two places before comparing, so 1.004 against 1.0
	 * compares 1.00 with 1.00 and returns false.
	 */
	public static boolean isBiggerThanRoundedOn2Decimals(BigDecimal bd, BigDecimal bdToCmp) {
		bd = roundByRoundType(RoundType.TWO_DECIMAL_PLACES, zeroIfNull(bd));
		bdToCmp = roundByRoundType(RoundType.TWO_DECIMAL_PLACES, zeroIfNull(bdToCmp));
		if (zeroIfNull(bd).compareTo(zeroIfNull(bdToCmp)) == 1) {
			return true;
		}
		return false;
	}

	public static boolean isBiggerThanZero(BigDecimal bd) {
		if (zeroIfNull(bd).compareTo(BigDecimal.ZERO) == 1) {
			return true;
		}
		return false;
	}

	public static boolean isBiggerThanOrEqualTo(BigDecimal bd, BigDecimal bdToCmp) {
		if(isBiggerThan(bd, bdToCmp) || isEqualTo(bd, bdToCmp)) {
			return true;
		}
		return false;
	}

	public static boolean isEqualToZero(BigDecimal bd) {
		return isEqualTo(bd, BigDecimal.ZERO);
	}

	/**
	 * Either side being null returns false, unlike the ordering checks, which treat null as zero.
	 * compareTo ignores scale, so 1.0 equals 1.00.
	 */
	public static boolean isEqualTo(BigDecimal bd, BigDecimal bdToCmp) {
		if (bd != null && bdToCmp != null) {
			if (zeroIfNull(bd).compareTo(zeroIfNull(bdToCmp)) == 0) {
				return true;
			}
			return false;
		}
		return false;
	}

	public static boolean isEqualToWithNullEquality(BigDecimal bd, BigDecimal bdToCmp) {
		if (bd == null && bdToCmp == null) {
			return true;
		}
		return isEqualTo(bd, bdToCmp);
	}

	public static boolean isEmptyOrZero(BigDecimal bd) {
		if (bd != null && bd.compareTo(BigDecimal.ZERO) != 0) {
			return false;
		}
		return true;
	}

	/**
	 * Delegates to the three-place rounding check, so a magnitude below 0.0005 counts as zero,
	 * such as 0.0004. 0.0005 rounds to 0.001 and does not.
	 */
	public static boolean isEmptyOrZeroWithRounding(BigDecimal bd) {
		if (bd != null && !checkZeroAmountWithRounding(bd)) {
			return false;
		}
		return true;
	}

	public static boolean isNotEmptyOrZero(BigDecimal bd) {
		return !isEmptyOrZero(bd);
	}

	/**
	 * A null base or multiplicand turns the whole product into zero. With no multiplicands, the
	 * base is returned as is.
	 */
	public static BigDecimal multiply(BigDecimal bd, BigDecimal... multiplicands) {
		BigDecimal result = zeroIfNull(bd);
		for (BigDecimal multiplicand : multiplicands) {
			result = result.multiply(zeroIfNull(multiplicand));
		}
		return result;
	}

	/**
	 * Returns null for a null or zero divisor instead of throwing. Otherwise the quotient has
	 * scale 13 and is rounded half-even, so 1/3 gives 0.3333333333333.
	 */
	public static BigDecimal divide(BigDecimal bd, BigDecimal divisor) {
		if (isEmptyOrZero(divisor)) {
			return null;
		}
		return zeroIfNull(bd).divide(divisor, 13, RoundingMode.HALF_EVEN);
	}

	/**
	 * Counts digits after the point in the fraction part, trailing zeros included. 1.50 gives
	 * remainder 0.50, whose text from the point is ".50", so the result is 2. For -0.25 the text
	 * is "-0.25", which also gives 2.
	 */
	public static int getNumOfDecPlaces(BigDecimal bd) {
		BigDecimal fraction = zeroIfNull(bd).remainder(BigDecimal.ONE);
		if (fraction.compareTo(BigDecimal.ZERO) == 0) {
			return 0;
		} else {
			return fraction.toPlainString().substring(fraction.toPlainString().indexOf(".")).length() - 1;
		}
	}

	/**
	 * An empty array gives 0, not an exception, so 0 is ambiguous when every element is negative
	 * or the array is empty.
	 */
	public static int getMaxFromArray(int[] intArray) {
		if (intArray.length == 0) {
			return 0;
		}
		int max = intArray[0];
		for (int i = 0; i < intArray.length; i++) {
			if (intArray[i] > max) {
				max = intArray[i];
			}
		}
		return max;
	}

	/**
	 * A null value gives null, but a null percentage is treated as zero and returns the value
	 * rescaled. The value is multiplied once and divided once, so rounding happens only at the
	 * final scale.
	 */
	public static BigDecimal getReducedValueByPercentage(BigDecimal value, BigDecimal percentage, int scale) {
		if (value == null) {
			return null;
		}
		//value - (value * (percentage/100))
		return value.multiply((Const.ONE_HUNDRED.subtract(zeroIfNull(percentage)))).divide(Const.ONE_HUNDRED, scale, RoundingMode.HALF_EVEN);
	}

	/**
	 * Unlike the reducing variant, a null percentage returns null here.
	 */
	public static BigDecimal getIncreasedValueByPercentage(BigDecimal value, BigDecimal percentage, int scale) {
		if (value == null || percentage == null) {
			return null;
		}
		//value + (value * (percentage/100))
		return value.multiply(Const.ONE_HUNDRED.add(percentage)).divide(Const.ONE_HUNDRED, scale, RoundingMode.HALF_EVEN);
	}

	/**
	 * The fraction is rounded to the scale before it is subtracted from one.
	 */
	public static BigDecimal getOneMinusPercentageValue(BigDecimal percentage, int scale) {
		//1 - (percentage/100)
		return BigDecimal.ONE.subtract((zeroIfNull(percentage).divide(Const.ONE_HUNDRED, scale, RoundingMode.HALF_EVEN)));
	}

	public static BigDecimal getOnePlusPercentageValue(BigDecimal percentage, int scale) {
		//1 + (percentage/100)
		return BigDecimal.ONE.add((zeroIfNull(percentage).divide(Const.ONE_HUNDRED, scale, RoundingMode.HALF_EVEN)));
	}

	/**
	 * The result always has scale 13 and is rounded half-even.
	 */
	public static BigDecimal getValueByPercentage(BigDecimal value, BigDecimal percentage) {
		if (value == null || percentage == null) {
			return null;
		}
		//(value*percentage) / 100
		return value.multiply(percentage).divide(Const.ONE_HUNDRED, 13, RoundingMode.HALF_EVEN);
	}

	public static boolean isEqualTo(Long lng, Long lngToCompare) {
		if (lng != null && lngToCompare != null) {
			if (zeroIfNull(lng).compareTo(lngToCompare) == 0) {
				return true;
			}
			return false;
		}
		return false;
	}

	public static boolean isNotEqualTo(Long lng, Long lngToCompare) {
		return !isEqualTo(lng, lngToCompare);
	}

	/**
	 * Two nulls count as equal here. The plain isEqualTo returns false for them.
	 */
	public static boolean isEqualToWithNull(Long lng, Long lngToCompare) {
		if (lng != null && lngToCompare != null) {
			if (zeroIfNull(lng).compareTo(lngToCompare) == 0) {
				return true;
			}
			return false;
		} else if (lng == null && lngToCompare == null) {
			return true;
		}
		return false;
	}

	/**
	 * Null elements are skipped, and longValue drops any fraction, so 2.9 becomes 2.
	 */
	public static List<Long> getLongListFromBigDecimalList(List<BigDecimal> bigDecimalList) {
		List<Long> longList = new ArrayList<>();
		for (BigDecimal bd : bigDecimalList) {
			if (bd != null) {
				longList.add(bd.longValue());
			}
		}
		return longList;
	}

	/**
	 * Walks upward from the start number, skipping any number in the exclusion list without
	 * counting it. For example, start 1, want 3, excluding [2] gives [1, 3, 4]. The contains check
	 * scans the list for each candidate.
	 */
	public static List<Long> generateSequentialNumbersWithExludedSkip(List<Long> excludedNumbers, long startWithNumber, long numWantedNumbers) {
		List<Long> resultList = new ArrayList<>((int)numWantedNumbers);
		int generatedNumbers = 0;
		long generatedNumber = startWithNumber;
		while (generatedNumbers < numWantedNumbers) {
			if (excludedNumbers.contains(generatedNumber)) {
				generatedNumber++;
				continue;
			}
			resultList.add(generatedNumber++);
			generatedNumbers++;
		}
		return resultList;
	}

	public static BigDecimal subtract(BigDecimal base, BigDecimal... subtrahends) {
		BigDecimal result = zeroIfNull(base);
		for (BigDecimal bd : subtrahends) {
			result = result.subtract(zeroIfNull(bd));
		}
		return result;
	}

	/**
	 * Parses the string in base 16, so "1A" gives 26.
	 */
	public static BigInteger getDecimalFromHexString(String hexString) {
		return new BigInteger(hexString, 16);
	}

	public static BigDecimal roundByRoundTypeString(String roundTypeString, BigDecimal amount) {
		RoundType roundType = RoundType.fromCode(roundTypeString);
		return roundByRoundType(roundType, amount);
	}

	/**
	 * The fixed-place cases use setScale half-up, and the negative scales round to tens, hundreds
	 * or thousands: 1234.5 rounded to WHOLE_TEN is 1.23E+3, which is 1230. The two HALF cases
	 * round to the nearest step instead. With 0.05, 1.23 / 0.05 = 24.6 rounds to 25, giving 1.25.
	 * With 0.5, 1.3 becomes 2.6, rounds to 3, and gives 1.5. Any other type returns the value
	 * unrounded.
	 */
	public static BigDecimal roundByRoundType(RoundType roundType, BigDecimal amount) {
		BigDecimal vrednost = zeroIfNull(amount);
		switch (roundType) {
		case FOUR_DECIMAL_PLACES:
			return vrednost.setScale(4, BigDecimal.ROUND_HALF_UP);
		case THREE_DECIMAL_PLACES:
			return vrednost.setScale(3, BigDecimal.ROUND_HALF_UP);
		case HALF_TWO_DECIMAL_PLACES:
			return multiply(divide(amount, new BigDecimal("0.05")).setScale(0, BigDecimal.ROUND_HALF_UP), new BigDecimal("0.05"));
		case TWO_DECIMAL_PLACES:
			return vrednost.setScale(2, BigDecimal.ROUND_HALF_UP);
		case HALF_ONE_DECIMAL_PLACE:
			return multiply(divide(amount, new BigDecimal(0.5)).setScale(0, BigDecimal.ROUND_HALF_UP), new BigDecimal(0.5));
		case ONE_DECIMAL_PLACE:
			return vrednost.setScale(1, BigDecimal.ROUND_HALF_UP);
		case WHOLE:
			return vrednost.setScale(0, BigDecimal.ROUND_HALF_UP);
		case WHOLE_TEN:
			return vrednost.setScale(-1, BigDecimal.ROUND_HALF_UP);
		case WHOLE_HUNDRED:
			return vrednost.setScale(-2, BigDecimal.ROUND_HALF_UP);
		case WHOLE_THOUSAND:
			return vrednost.setScale(-3, BigDecimal.ROUND_HALF_UP);
		default:
			return vrednost;
		}

	}

	/**
	 * The number is rounded half-up first, so the formatter has nothing left to round. A minimum
	 * of zero fraction digits drops trailing zeros: 2.50 with two digits formats as "2.5" in
	 * English. Grouping is turned off, so 1234 has no separator. A null locale means English.
	 */
	public static String roundAndFormatNumberToNumFracDigits(BigDecimal number, int numFracDigits, Locale locale) {
		BigDecimal tempNumber = BigDecimal.ZERO.add(zeroIfNull(number));
		tempNumber = tempNumber.setScale(numFracDigits, BigDecimal.ROUND_HALF_UP);
		NumberFormat numberFormat = NumberFormat.getNumberInstance(locale == null ? Locale.ENGLISH : locale);
		numberFormat.setGroupingUsed(false);
		numberFormat.setMaximumFractionDigits(numFracDigits);
		numberFormat.setMinimumFractionDigits(0);
		return numberFormat.format(tempNumber);
	}

	public static boolean checkZeroAmountWithRounding(BigDecimal value) {
		BigDecimal amount = roundByRoundType(RoundType.THREE_DECIMAL_PLACES, value);
		if (amount.compareTo(BigDecimal.ZERO) == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Both must be non-null to match, as in the Long version.
	 */
	public static boolean isEqualTo(Integer integer, Integer integerToCompare) {
		if (integer != null && integerToCompare != null) {
			if (zeroIfNull(integer).compareTo(zeroIfNull(integerToCompare)) == 0) {
				return true;
			}
			return false;
		}
		return false;
	}

	public static BigDecimal trimByMaxValue(BigDecimal bg, BigDecimal maxValue) {
		if (isBiggerThan(bg, maxValue)) {
			return maxValue;
		}
		return bg;
	}

	/**
	 * Only exactly 1 gives true, so 2 and null both give false.
	 */
	public static boolean getBoolFromInteger(Integer integer) {
		return zeroIfNull(integer).equals(1);
	}

	public static BigDecimal negate(BigDecimal bg) {
		if(bg == null) {
			return null;
		}
		// Any zero, such as 0.00, comes back as BigDecimal.ZERO with scale 0, not as its negation.
		return isEqualTo(bg, BigDecimal.ZERO) ? BigDecimal.ZERO : bg.negate();
	}

	/**
	 * Zero and negative values are returned unchanged.
	 */
	public static BigDecimal negateIfPositive(BigDecimal bg) {
		if(bg == null) {
			return null;
		}
		return isPositive(bg) ? negate(bg) : bg;
	}

	public static BigDecimal absoluteValue(BigDecimal bg) {
		if(bg == null) {
			return null;
		}
		return bg.abs();
	}

	public static boolean isNegative(BigDecimal bg) {
		if(bg != null && bg.signum() == -1) {
			return true;
		}
		return false;
	}

	public static boolean isPositive(BigDecimal bg) {
		if(bg != null && bg.signum() == 1) {
			return true;
		}
		return false;
	}



	/**
	 * RoundingMode.DOWN cuts toward zero, so -2.7 gives -2 and 2.7 gives 2.
	 */
	public static int trunc(BigDecimal value) {
		return value.setScale(0, RoundingMode.DOWN).intValue();
	}

	public static boolean doesDecimalNumberRepresentsIntegerValue(BigDecimal bd) {
		if (bd.stripTrailingZeros().scale() <= 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * toPlainString avoids exponent form, so 1E+3 splits as ["1000"]. A value with a point gives
	 * two parts, so -1.5 gives ["-1", "5"].
	 */
	public static String[] getWholeAndDecimalPartsInStringFromNumber(BigDecimal number) {
		String numberStr = number.toPlainString();
		if(numberStr.contains(".")) {
			String wholePartStr = numberStr.substring(0, numberStr.indexOf("."));
			String decimalPartStr = numberStr.substring(numberStr.indexOf(".") + 1, numberStr.length());
			return new String[] {wholePartStr, decimalPartStr};
		}
		return new String[] {numberStr};
	}

	/**
	 * Reverses the split above, joining two parts with a point. Any other length uses only the
	 * first element.
	 */
	public static BigDecimal constructBigDecimalFromWholeAndDecimalPartsInString(String[] wholeAndDecimalParts) {
		if(wholeAndDecimalParts.length == 2) {
			return new BigDecimal(wholeAndDecimalParts[0] + "." + wholeAndDecimalParts[1]);
		}
		return new BigDecimal(wholeAndDecimalParts[0]);
	}

	public static Long getLongFromBigDecimal(BigDecimal bd) {
		if (Objects.isNull(bd)) {
			return null;
		}
		return bd.longValue();
	}

	public static Integer getIntegerFromBigDecimal(BigDecimal bd) {
		if (Objects.isNull(bd)) {
			return null;
		}
		return bd.intValue();
	}

	/**
	 * An unparsable or null string falls back to 0 in the commons-lang3 call, and a real "0" is
	 * also mapped to null, so the two cases cannot be told apart.
	 */
	public static Long getLongFromStringOrNull(String string) {
		Long longValue = org.apache.commons.lang3.math.NumberUtils.toLong(string, 0L);
		if(longValue.equals(0L)) {
			return null;
		}
		return longValue;
	}

	public static Long getLongFromStringOrZero(String string) {
		return zeroIfNull(getLongFromStringOrNull(string));
	}

	public static BigDecimal getBigDecimalFromLong(Long lng) {
		if(lng == null) {
			return null;
		}
		return BigDecimal.valueOf(lng);
	}

	public static BigDecimal getBigDecimalFromInteger(Integer integer) {
		if(integer == null) {
			return null;
		}
		return BigDecimal.valueOf(integer);
	}

	/**
	 * The first element seeds the minimum even when it is null, and while the minimum is null the
	 * next element replaces it. Later elements compare with null as zero, so (5, null) returns
	 * null, and an empty call returns null.
	 */
	public static BigDecimal getMinNumber(BigDecimal... numbers) {
		BigDecimal minValue = null;
		for (BigDecimal number : numbers) {
			if (Objects.isNull(minValue)) {
				minValue = number;
			} else if (isSmallerThan(number, minValue)) {
				minValue = number;
			}
		}
		return minValue;
	}
}
