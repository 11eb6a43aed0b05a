/*
 * Static helpers turn numbers, legacy Date values, java.time values and currency amounts into
 * display strings, using a fixed pattern, a locale's own conventions, or both. The locale number
 * methods share one builder that takes a locale's DecimalFormat and swaps in a pattern, so the
 * separators stay those of the locale. The precise variants lift the fraction-digit cap on top of
 * that builder. Each call creates a fresh formatter, so calls share no state. Null handling
 * differs by group: most date methods return an empty string, the two locale-only number methods
 * return null, and getDateTimeFormat returns null when both parts are blank.
 */
package si.galsavo.common.utils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class FormatUtils {

	/**
	 * Groups thousands, keeps at least one integer digit and, in the non-precise methods, exactly
	 * two fraction digits. With English symbols, 1234.5 becomes 1,234.50 and 0.004 becomes 0.00.
	 */
	public static final String DEFAULT_BIG_DECIMAL_FORMAT = "###,##0.00";
	public static final String DEFAULT_SIMPLE_DATE_FORMAT = "dd.MM.yyyy";
	public static final String DEFAULT_SIMPLE_TIME_FORMAT = "HH:mm";
	public static final String DEFAULT_TIME_FORMAT_WITH_SECONDS = "HH:mm:ss";
	public static final String DEFAULT_SIMPLE_DATE_TIME_FORMAT = "dd.MM.yyyy HH:mm:ss";
	public static final String DEFAULT_SIMPLE_DATETIME_FORMAT = "dd.MM.yyyy hh:mm:ss:zzz";
	public static final String DEFAULT_JSON_DATE_FORMAT = "MM/dd/yyyy HH:mm";
	public static final String DEFAULT_SETTINGS_DATE_FORMAT = "dd/MM/yyyy";

	private FormatUtils() {

	}

	//Number
	public static String formatNumberByPattern(Number number, String pattern) {
		// A null pattern falls back to Number.toString, so the number must then be non-null. With
		// a pattern, the DecimalFormat uses the default locale's grouping and decimal symbols.
		if (pattern == null) {
			return number.toString();
		}
		DecimalFormat decimalFormat = new DecimalFormat(pattern);
		return decimalFormat.format(number);
	}

	public static String formatNumberByPatternAndLocale(Number number, String pattern, Locale locale) {
		// Without a locale this behaves exactly like formatNumberByPattern, including its
		// null-pattern fallback. With a locale, a null pattern is not caught here.
		if (locale == null) {
			return formatNumberByPattern(number, pattern);
		}
		DecimalFormat decimalFormat = getDecimalFormatForPatternAndLocale(pattern, locale);
		return decimalFormat.format(number);
	}

	private static DecimalFormat getDecimalFormatForPatternAndLocale(String pattern, Locale locale) {
		// The cast relies on the locale's number instance being a DecimalFormat. applyPattern
		// replaces the digit layout but keeps the locale's symbols, so the default pattern with
		// Locale.GERMANY turns 1234.5 into 1.234,50.
		DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(locale);
		decimalFormat.applyPattern(pattern);
		return decimalFormat;
	}

	public static String formatNumberByPatternAndLocalePrecisely(Number number, String pattern, Locale locale) {
		DecimalFormat decimalFormat = getDecimalFormatForPatternAndLocaleWithMaximumPrecision(pattern, locale);
		return decimalFormat.format(number);
	}

	private static DecimalFormat getDecimalFormatForPatternAndLocaleWithMaximumPrecision(String pattern, Locale locale) {
		DecimalFormat decimalFormat = getDecimalFormatForPatternAndLocale(pattern, locale);
		// Only the maximum is lifted and the pattern's minimum remains. With the default pattern,
		// 1.5 prints as 1.50, while 1.23456 keeps all five fraction digits instead of rounding to
		// 1.23.
		decimalFormat.setMaximumFractionDigits(Integer.MAX_VALUE);
		return decimalFormat;
	}

	public static String formatNumberByLocale(Number number, Locale locale) {
		// Null input yields null here, unlike the date methods, which yield an empty string.
		if (Objects.isNull(number)) {
			return null;
		}

		DecimalFormat decimalFormat = getDecimalFormatForPatternAndLocale(DEFAULT_BIG_DECIMAL_FORMAT, locale);
		return decimalFormat.format(number);
	}

	public static String formatNumberByLocalePrecisely(Number number, Locale locale) {
		if (Objects.isNull(number)) {
			return null;
		}

		DecimalFormat decimalFormat = getDecimalFormatForPatternAndLocaleWithMaximumPrecision(DEFAULT_BIG_DECIMAL_FORMAT, locale);
		return decimalFormat.format(number);
	}

	//Date, LocalDate
	public static String formatDateByLocale(Date date, Locale locale) {
		if (date == null) {
			return "";
		}

		// The calendar is used only to read back the full year of the same instant, in the default
		// time zone.
		Calendar dateCal = Calendar.getInstance();
		dateCal.setTime(date);

		// SHORT styles often print a two-digit year. The FieldPosition records where the year text
		// landed, so that span can be overwritten with the full year, turning an English US 1/5/24
		// into 1/5/2024.
		DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, locale);
		StringBuffer buffer = new StringBuffer();
		FieldPosition yearPosition = new FieldPosition(Calendar.YEAR);
		StringBuffer format = dateFormat.format(dateCal.getTime(), buffer, yearPosition);

		format.replace(yearPosition.getBeginIndex(), yearPosition.getEndIndex(), String.valueOf(dateCal.get(Calendar.YEAR)));
		return format.toString();
	}

	public static String formatLocalDateWithShortStyleByLocale(LocalDate date, Locale locale) {
		if (Objects.isNull(date) || Objects.isNull(locale)) {
			return "";
		}

		return DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(locale).format(date);
	}

	public static String formatLocalDateTimeWithShortStyleByLocale(LocalDateTime dateTime, Locale locale) {
		if (Objects.isNull(dateTime) || Objects.isNull(locale)) {
			return "";
		}

		return DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withLocale(locale).format(dateTime);
	}

	public static String formatLocalTimeWithShortStyleByLocale(LocalTime time, Locale locale) {
		if (Objects.isNull(time) || Objects.isNull(locale)) {
			return "";
		}

		return DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale).format(time);
	}

	public static String formatLocalDateByDefaultPattern(LocalDate date) {
		return formatLocalDateByPattern(date, DEFAULT_SIMPLE_DATE_FORMAT);
	}

	public static String formatLocalDateByPattern(LocalDate date, String pattern) {
		if (Objects.isNull(date) || StringUtils.isBlank(pattern)) {
			return "";
		}

		return DateTimeFormatter.ofPattern(pattern).format(date);
	}

	public static String formatLocalDateTimeByDefaultPattern(LocalDateTime dateTime) {
		return formatLocalDateTimeByPattern(dateTime, DEFAULT_SIMPLE_DATE_TIME_FORMAT);
	}

	public static String formatLocalDateTimeByPattern(LocalDateTime dateTime, String pattern) {
		if (Objects.isNull(dateTime) || StringUtils.isBlank(pattern)) {
			return "";
		}

		return DateTimeFormatter.ofPattern(pattern).format(dateTime);
	}

	public static String formatLocalTimeBy24HourPattern(LocalTime localTime) {
		if (Objects.isNull(localTime)) {
			return "";
		}
		return DateTimeFormatter.ofPattern(DEFAULT_SIMPLE_TIME_FORMAT).format(localTime);
	}

	public static String formatTimeByLocale(Date dateTime, Locale locale) {
		if (Objects.isNull(dateTime)) {
			return "";
		}
		// MEDIUM style includes seconds, unlike the SHORT styles used by the java.time helpers.
		return DateFormat.getTimeInstance(DateFormat.MEDIUM, locale).format(dateTime);
	}

	public static String formatDateAndTimeByLocale(Date date, Locale locale) {
		// A null date makes both parts empty, so the result is a single space rather than an empty
		// string.
		return new StringBuilder(formatDateByLocale(date, locale)).append(" ")
				.append(formatTimeByLocale(date, locale)).toString();
	}

	public static String formatDateByPattern(Date date, String pattern) {
		// A null date or a null pattern yields an empty string instead of an exception.
		if (date != null && pattern != null) {
			SimpleDateFormat dt = new SimpleDateFormat(pattern);
			return dt.format(date);
		}

		return "";
	}

	public static String formatDateIn24HourTime(Date date) {
		return formatDateByPattern(date, DEFAULT_SIMPLE_TIME_FORMAT);
	}

	public static String formatLocalDateTimeIn24HourTime(LocalDateTime dateTime) {
		return formatLocalDateTimeByPattern(dateTime, DEFAULT_SIMPLE_TIME_FORMAT);
	}

	public static String formatDateByDateAndTimePattern(Date date, String dateFormat, String timeFormat) {
		// When both parts are blank, getDateTimeFormat returns null, which reaches
		// formatDateByPattern's null check and gives an empty string.
		String pattern = getDateTimeFormat(dateFormat, timeFormat);
		return formatDateByPattern(date, pattern);
	}

	public static String getDateTimeFormat(String dateFormat, String timeFormat) {
		// Blank parts are dropped and two present parts are joined by one space, so dd.MM.yyyy and
		// HH:mm give dd.MM.yyyy HH:mm.
		if (StringUtils.isBlank(dateFormat) && StringUtils.isBlank(timeFormat)) {
			return null;
		} if (!StringUtils.isBlank(dateFormat) && StringUtils.isBlank(timeFormat)) {
			return dateFormat;
		} if (StringUtils.isBlank(dateFormat) && !StringUtils.isBlank(timeFormat)) {
			return timeFormat;
		}

		return new StringBuilder(dateFormat).append(" ").append(timeFormat).toString();
	}

	//Currency
	public static String formatCurrencyWithoutFractionsByLocale(BigDecimal value, Locale locale) {
		// Zero maximum fraction digits also lowers the minimum, so the amount is rounded to a
		// whole unit with the formatter's half-even rounding. For example, 12.5 gives 12 and 13.5
		// gives 14, each with the locale's currency symbol.
		return formatCurrencyByLocale(value, 0, locale);
	}

	public static String formatCurrencyByLocale(BigDecimal value, int fractionDigits, Locale locale) {
		NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(locale);
		// Only the maximum is set and the currency's own minimum stays. Asking for more digits
		// than the currency uses adds no padding zeros, while asking for fewer rounds the amount.
		currencyFormatter.setMaximumFractionDigits(fractionDigits);
		return currencyFormatter.format(value);
	}

	//Locale
	public static String getDefaultDatePatternForLocale(Locale locale) {
		if (Objects.isNull(locale)) {
			return null;
		}

		DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, locale);
		// The cast assumes the locale's date instance is a SimpleDateFormat. The result is that
		// locale's SHORT pattern, the same layout formatDateByLocale starts from.
		return ((SimpleDateFormat) dateFormat).toPattern();
	}

	public static String getDefaultTimePatternForLocale(Locale locale) {
		if (Objects.isNull(locale)) {
			return null;
		}

		DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
		return ((SimpleDateFormat) timeFormat).toPattern();
	}
}
