/*
 * Static string helpers for blank checks, padding and truncation, and parsing text into numbers
 * and dates. They also turn values back into text, test passwords for character classes, split CSV
 * text, fill regex placeholders with formatted values and normalise phone numbers. Most methods
 * accept null and either treat it as an empty string through emptyIfNull or return null. Parsers
 * return null instead of throwing, except the LocalDate and LocalDateTime ones. The only shared
 * state is the SPECIAL_CHARS array, which containsSpecialChar and getAllSpecialChars both read.
 */
package si.galsavo.common.utils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import si.galsavo.common.enums.YesNoKey;

public class StringUtils {

	/**
	 * The private constructor stops instantiation, so every helper is called statically.
	 */
	private StringUtils() {
	
	}
	
	/**
	 * The array is public and mutable, so a change to it alters both containsSpecialChar and the
	 * text built by getAllSpecialChars.
	 */
	public static final char[] SPECIAL_CHARS = new char[] { '.', '!', '?', '$', '#', '%', '&', '(', ')', '*', '+', '-', ',', '@', '<', '>', '[', ']',
			'/', '\\', '{', '}', '|' };

	public static boolean isBlank(String str) {
		// String.trim only strips characters up to U+0020, so a string holding just a non-breaking
		// space counts as not blank.
		if (str == null || str.trim().equals("")) {
			return true;
		}
		return false;
	}
	
	public static boolean isNotBlank(String str) {
		return !isBlank(str);
	}

	public static String getAscii(int code) {
		// The int is cast to a 16-bit char, so higher bits are dropped; 65 gives "A".
		return Character.toString((char) code);
	}

	public static String getLengthString(String value, int length, boolean toRight, String fillString) {
		if (value == null) {
			value = "";
		}
		// Longer values are cut from the left end, so "abcdef" with length 3 becomes "abc".
		if (value.length() > length) {
			return value.substring(0, length);
		} else {
			// fillString is repeated once per missing character, so a fill string longer than one
			// character makes the result longer than length. When toRight is true the padding goes
			// in front, right-aligning the value: "42", length 5, "0" gives "00042".
			int fillcount = length - value.length();
			StringBuilder sb = new StringBuilder(fillcount);
			for (int i = 0; i < fillcount; i++) {
				sb.append(fillString);
			}
			if (toRight) {
				return sb.toString() + value;
			} else {
				return value + sb.toString();
			}
		}
	}

	public static String getLengthStringWithBlanks(String value, int length, boolean toRight) {
		return getLengthString(value, length, toRight, " ");
	}

	public static String getMaxLengthString(String value, int maxLength) {
		if (value == null) {
			value = "";
		}
		// The value is trimmed before measuring, so surrounding spaces never count toward
		// maxLength and null yields "".
		if (value.trim().length() > maxLength) {
			return value.trim().substring(0, maxLength);
		} else {
			return value.trim();
		}
	}
	
	public static String getMaxLengthStringOrNullIfBlank(String value, int maxLength) {
		if (StringUtils.isBlank(value)) {
			return null;
		}
		return getMaxLengthString(value, maxLength);
	}

	public static String emptyIfNull(String str) {
		if (str == null) {
			return "";
		} else {
			return str;
		}
	}
	
	public static String longToString(Long value) {
		return Objects.isNull(value) ? "" : value.toString();
	}
	
	public static String nullIfEmpty(String str) {
		if (isBlank(str)) {
			return null;
		} else {
			return str;
		}
	}

	public static String getUndefinedStringIfNull(Object object) {
		// Blank toString output is also treated as undefined, not only a null object.
		if (object == null || isBlank(object.toString())) {
			return "!UNDEFINED!";
		} else {
			return object.toString();
		}
	}

	public static boolean getBoolFromStr(String str, boolean eng) {
		// The input is trimmed and upper-cased with the default locale, then compared to
		// YesNoKey.YES for the chosen language; null and any other text give false.
		return (emptyIfNull(str).trim().toUpperCase().equals(eng ? YesNoKey.YES.engVal() : YesNoKey.YES.sloVal()));
	}

	public static boolean isYesStrEng(String str) {
		return (emptyIfNull(str).trim().toUpperCase().equals(YesNoKey.YES.engVal()));
	}

	public static boolean isYesStrSlo(String str) {
		return (emptyIfNull(str).trim().toUpperCase().equals(YesNoKey.YES.sloVal()));
	}

	public static String getStringFromBoolean(boolean bool, boolean eng) {
		if (eng) {
			return bool ? YesNoKey.YES.engVal() : YesNoKey.NO.engVal();
		}
		return bool ? YesNoKey.YES.sloVal() : YesNoKey.NO.sloVal();
	}
	
	public static String getStringFromBoolean(Boolean bool) {
		// Unlike the primitive overloads, a null Boolean yields null rather than the NO value.
		if (Objects.isNull(bool)) {
			return null;
		}
		return getStringFromBoolean(bool, true);
	}

	public static String getStringFromBoolean(boolean bool) {
		return getStringFromBoolean(bool, true);
	}
	
	public static String getStringFromDoublePrimitiveWithoutTrailingZeros(double value) {
		// The first regex drops trailing zeros after the dot and the second drops a dot left at
		// the end: 2.50 gives "2.5", 2.0 gives "2.", then "2". Scientific forms such as "1.0E10"
		// pass through unchanged because a letter sits between the dot and the end.
		return String.valueOf(value).replaceAll("(\\.[0-9]*?)0+$", "$1").replaceAll("\\.$","");
	}
	
	public static Integer getIntegerFromStr(String str) {
		if (isBlank(str)) {
			return null;
		}
		// The regex rejects a leading "+" and any spaces inside the number. The catch still
		// matters for digit strings beyond int range, such as "3000000000", which then give null.
		if (!str.trim().matches("-?[0-9]+")) {
			return null;
		}
		Integer retVal = null;
		try {
			retVal = Integer.parseInt(str.trim());
		} catch (NumberFormatException nfe) {
			retVal = null;
		}
		return retVal;
	}
	
	public static Long getLongFromStr(String str) {
		if (isBlank(str)) {
			return null;
		}
		Long retVal = null;
		try {
			// Without the regex guard used for Integer, Long.parseLong also accepts a leading "+".
			retVal = Long.parseLong(str.trim());
		} catch (NumberFormatException nfe) {
			retVal = null;
		}
		return retVal;
	}

	public static BigDecimal getBigDecimalFromStr(String str) {
		if (isBlank(str)) {
			return null;
		}
		BigDecimal retVal = null;
		try {
			retVal = new BigDecimal(str.trim());
		} catch (NumberFormatException nfe) {
			retVal = null;
		}
		return retVal;
	}
	
	public static Date getDateFromStr(String str, String format) {
		if (isBlank(str)) {
			return null;
		}
		// A fresh formatter per call means no SimpleDateFormat instance is shared between threads.
		// It is lenient by default, so "32.01.2020" rolls over to 1 February.
		DateFormat df = new SimpleDateFormat(format);
		Date retVal = null;
		try {
			retVal = df.parse(str.trim());
		} catch (ParseException e) {
			retVal = null;
		}
		return retVal;
	}

	public static Date getDateFromStr(String str) {
		return getDateFromStr(str, "dd.MM.yyyy");
	}
	
	public static Date getDateFromStrSetting(String str) {
		return getDateFromStr(str, "dd/MM/yyyy");
	}
	
	public static LocalDate getLocalDateFromStr(String str) {
		// Null or blank input becomes "" and makes LocalDate.parse throw DateTimeParseException
		// rather than return null.
		return LocalDate.parse(emptyIfNull(str).trim(), DateTimeFormatter.ofPattern("dd.MM.yyyy"));
	}

	public static LocalDateTime getLocalDateTimeFromStr(String str) {
		return LocalDateTime.parse(emptyIfNull(str).trim(), DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss"));
	}

	public static String getStringFromDate(Date date, String format) {
		if (date == null) {
			return null;
		}
		DateFormat df = new SimpleDateFormat(format);
		return df.format(date);
	}

	public static String getStringFromDate(Date date) {
		if (date == null) {
			return null;
		}
		DateFormat df = new SimpleDateFormat("dd.MM.yyyy");
		return df.format(date);
	}
	
	public static String getStringFromDateSetting(Date date) {
		if (date == null) {
			return null;
		}
		DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
		return df.format(date);
	}

	public static String getArrayContentInCSVFormat(Object[] objArray) {
		if (Utils.isNullOrEmpty(objArray)) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < objArray.length; i++) {
			// Each element is trimmed and joined with commas but not quoted, so elements
			// containing commas cannot be told apart afterwards.
			sb.append(objArray[i].toString().trim());
			if (i != objArray.length - 1) {
				sb.append(",");
			}
		}
		return sb.toString();
	}

	public static boolean areTrimmedStrEql(String firstStr, String secStr) {
		return (emptyIfNull(firstStr).trim().equals(emptyIfNull(secStr).trim()));
	}
	
	public static boolean areTrimmedUpperStrEql(String firstStr, String secStr) {
		return (emptyIfNull(firstStr).trim().toUpperCase().equals(emptyIfNull(secStr).trim().toUpperCase()));
	}
	
	public static boolean doesArrayContainString(String strToCmp, String[] arrayStr) {
		// Because areTrimmedStrEql maps null to "", a null strToCmp matches any null or blank
		// entry in the array.
		if (arrayStr == null) {
			return false;
		}
		for (String strInArray : arrayStr) {
			if (areTrimmedStrEql(strToCmp, strInArray)) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean containsDigit(String str) {
		if (str == null) {
			return false;
		}
		for (char c : str.toCharArray()) {
			if (Character.isDigit(c)) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean containsUpperCaseLetter(String str) {
		if (str == null) {
			return false;
		}
		for (char c : str.toCharArray()) {
			if (Character.isUpperCase(c)) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean containsLowerCaseLetter(String str) {
		if (str == null) {
			return false;
		}
		for (char c : str.toCharArray()) {
			if (Character.isLowerCase(c)) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean containsSpecialChar(String str) {
		if (str == null) {
			return false;
		}
		for (char c : str.toCharArray()) {
			// Each character is checked against the whole SPECIAL_CHARS array, a linear scan per
			// character.
			for (char specialChar : SPECIAL_CHARS) {
				if (c == specialChar) {
					return true;
				}
			}
		}
		return false;
	}
	
	public static String getAllSpecialChars() {
		String allSpecialChars = "";
		// Builds a quoted, comma-separated display list such as "'.' , '!' , ... '|'"; the last
		// item gets no separator.
		for (int i = 0; i < SPECIAL_CHARS.length; i++) {
			if (i == SPECIAL_CHARS.length - 1) {
				allSpecialChars += "'" + SPECIAL_CHARS[i] + "'";
			} else {
				allSpecialChars += ("'" + SPECIAL_CHARS[i] + "'" + " , ");
			}			
		}
		return allSpecialChars;
	}
	
	public static boolean containsRepetitiveConsecutiveChar(String string) {
		if (isBlank(string)) {
			return false;
		}
		// Compares each character with its predecessor, so "aab" is true and "aba" is false.
		for (int i = 1; i < string.length(); i++) {
			if (string.charAt(i - 1) == string.charAt(i)) {
				return true;
		    }
		}
		return false;
	}
	
	public static String trimAndSetToUpperCase(Locale locale, String str) {
		return toUpperCase(locale, emptyIfNull(str).trim());
	}
	
	public static String upperCaseFirstLetter(Locale locale, String str) {
		if (isBlank(str)) {
			return str;
		}
		// Only the first char is changed, so "  abc" is not blank and is returned unchanged, its
		// first char being a space.
		return str.substring(0, 1).toUpperCase(locale) + str.substring(1);
	}
	
	public static Integer extractIntegerFromString(String str) {
		// All non-digits are removed before parsing, so "a1b2" gives 12, a minus sign is lost and
		// text with no digits gives null.
		String strWithOnlyDigits = str.replaceAll("\\D+","");
		return getIntegerFromStr(strWithOnlyDigits);
	}
	
	public static Long extractLongFromString(String str) {
		String strWithOnlyDigits = str.replaceAll("\\D+","");
		return getLongFromStr(strWithOnlyDigits);
	}
	
	public static String extractFirstIntegerStringFromString(String str) {
		if (str == null) {
			return null;
		}
		
		// Only the first run of digits is returned: "ab12cd34" gives "12".
		Matcher matcher = Pattern.compile("\\d+").matcher(emptyIfNull(str));
		
		if (matcher.find()) {
			return matcher.group();
		}
		return null;
	}
	
	public static String getStringFromLong(Long lng) {
		return lng == null ? null : lng.toString();
	}
	
	public static boolean isAnyOfStringNonBlank(String... strings) {
		for (String str : strings) {
			if (!isBlank(str)) {
				return true;
			}
		}
		return false;
	}
	
	public static String convertUnderscoreSeparatedStringToCamelCase(String str) {
		if (str == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		boolean copyNextCharInUppercase = false;
		// Underscores are dropped and set a flag that upper-cases the next character; everything
		// else is lower-cased. "USER_FIRST_NAME" gives "userFirstName" and "_abc" gives "Abc".
		for (int i = 0; i < str.length(); i++) {
			if (str.charAt(i) == '_') {
				copyNextCharInUppercase = true;
			} else if (copyNextCharInUppercase) {
				sb.append(Character.toUpperCase(str.charAt(i)));
				copyNextCharInUppercase = false;
			} else {
				sb.append(Character.toLowerCase(str.charAt(i)));
			}
		}
		return sb.toString();
	}
	
	public static boolean containsSpace(String str) {
		if (isBlank(str)) {
			return false;
		}
		return str.contains(" ");
	}
	
	public static String concat(String... strings) {
		// Null entries inside the array are appended as empty strings; only a null array yields
		// null.
		if (strings == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (String str : strings) {
			sb.append(emptyIfNull(str));
		}
		return sb.toString();
	}
	
	public static List<String> getStringsFromMainStringByRegex(String str, String regex){
		List<String> tagValues = new ArrayList<>();
		if (str == null) {
			return tagValues;
		}
		
		Pattern pattern = Pattern.compile(regex);
	    Matcher matcher = pattern.matcher(str);
	    
	    while (matcher.find()) {
	    	// The regex must contain at least one capturing group, since group 1 of each match is
	    	// collected; without it group(1) throws IndexOutOfBoundsException.
	    	tagValues.add(matcher.group(1));
	    }
	    return tagValues;
	}
	
	public static String toLowerCase(Locale locale, String str) {
		if (locale == null) {
			// A null locale falls back to the JVM default locale.
			return emptyIfNull(str).toLowerCase();
		}
		return emptyIfNull(str).toLowerCase(locale);
	}
	
	public static String toUpperCase(Locale locale, String str) {
		if (locale == null) {
			return emptyIfNull(str).toUpperCase();
		}
		return emptyIfNull(str).toUpperCase(locale);
	}
	
	public static int countLeadingCharactersWithSameValueInString(char c, String str) {
		int numOfChars = 0;
		// Counting stops at the first different character: '0' in "0070" gives 2.
		for(int i = 0; i < str.length(); i++) {
			if (str.charAt(i) == c) {
				numOfChars++;
			} else {
				break;
			}
		}
		return numOfChars;
	}
	
	public static String createStringWithNumberOfSameCharacters(char c, int numOfChars) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < numOfChars; i++) {
			sb.append(c);
		}
		return sb.toString();
	}
	
	public static String lowerCaseFirstLetter(Locale locale, String str) {
		if (isBlank(str)) {
			return str;
		}
		return str.substring(0, 1).toLowerCase(locale) + str.substring(1);
	}

	public static String getStringFromInteger(Integer i) {
		return i == null ? null : String.valueOf(i);
	}
	
	public static String getStringFromBigDecimal(BigDecimal bd) {
		return bd == null ? null : String.valueOf(bd);
	}
	
	public static boolean doStringsContainString(String strToCmp, String... strings) {
		// Unlike doesArrayContainString, a null strToCmp gives false here instead of matching
		// blank entries.
		if (strToCmp == null || strings == null) {
			return false;
		}
		for (String strInArray : strings) {
			if (areTrimmedStrEql(strToCmp, strInArray)) {
				return true;
			}
		}
		return false;
	}
	
	public static String addLeadingCharactersToString(String str, char c, int numOfChars) {
		String charsToAdd = createStringWithNumberOfSameCharacters(c, numOfChars);
		return new String(charsToAdd + str);
	}
	
	public static String splitStringByLength(String str, int length) {
		if (str == null) {
			return null;
		}
		
		StringBuilder sb = new StringBuilder();
		
		for (int i = 0; i < str.length(); i++) {
			sb.append(str.charAt(i));
			// A newline follows every full chunk, including the last, unless the whole string is
			// exactly one chunk long. "abcdef" with length 3 gives "abc\ndef\n", while "abc" with
			// length 3 stays "abc".
			if ((i + 1) % length == 0 && str.length() != length) {
				sb.append("\n");
			}
		}
		return sb.toString();
	}
	
	public static String insertStringAfterEachCharInString(String originalString, String stringToInsert, boolean insertAfterLastChar) {
		StringBuilder stringBuilder = new StringBuilder();
		for (int i = 0; i < originalString.length(); i++) {
			stringBuilder.append(originalString.charAt(i));
			// With insertAfterLastChar false, "abc" and "-" give "a-b-c"; with true, "a-b-c-".
			if (i < originalString.length() - 1 || insertAfterLastChar) {
				stringBuilder.append(stringToInsert);
			}
		}
		return stringBuilder.toString();
	}
	
	public static boolean doStringsContainAnyOfStrings(List<String> stringsToCheck, List<String> stringsToCompare) {
		if (Utils.isNullOrEmpty(stringsToCheck) || Utils.isNullOrEmpty(stringsToCompare)) {
			return false;
		}
		for (String stringToCheck : stringsToCheck) {
			for (String stringToCompare : stringsToCompare) {
				if (areTrimmedStrEql(stringToCheck, stringToCompare)) {
					return true;
				}
			}
		}
		return false;
	}
	
	public static String getOnlyDigitsFromString(String str) {
		return str.replaceAll("[^0-9]", "");
	}
	
	public static boolean getBoolFromEngStr(String str) {
		return getBoolFromStr(str, true);
	}
	
	public static boolean getBoolFromSloStr(String str) {
		return getBoolFromStr(str, false);
	}
	
	public static String shortenLongString(String str, int toLength) {
		if (str == null) {
			return null;
		}
		if (str.length() > toLength) {
			// The ellipsis is added after the cut, so the result can be up to toLength + 3
			// characters long.
			return str.substring(0, toLength) + "...";
		}
		return str;
	}
	
	public static String getProperDateStringValueFromAbbreviatedValueByFormat(String dateString, String dateFormat) {
		// The slot count comes from the format with separators removed. For "dd.MM.yyyy" that is
		// "ddMMyyyy", 8 characters, so only an 8-character dateString is accepted.
		String dateFormatWithoutSeparators = dateFormat.replaceAll("[^a-zA-Z ]", "");
		if (dateString == null || dateString.length() != dateFormatWithoutSeparators.length()) {
			return null;
		}
		
		StringBuilder dateBuilder = new StringBuilder();
		int counter = 0;
		for (int i = 0; i < dateFormat.length(); i++) {
			// Letter slots in the format take the next dateString character, and separators are
			// copied from the format. "01022020" with "dd.MM.yyyy" gives "01.02.2020".
			if (Character.isLetterOrDigit(dateFormat.charAt(i)) || dateFormat.charAt(i) == ' ') {
				dateBuilder.append(dateString.charAt(counter++));
            } else {
            	dateBuilder.append(dateFormat.charAt(i));
            }
		}
		return dateBuilder.toString();
	}
	
	public static String replaceString(String str, String regex, String replacement) {
		// quoteReplacement makes "$" and "\" in the replacement literal, while regex is still
		// treated as a pattern; null str or replacement become "".
		return emptyIfNull(str).replaceAll(regex, Matcher.quoteReplacement(emptyIfNull(replacement)));
	}
	
	public static String replaceStringWithNumber(String str, String regex, BigDecimal number, Locale locale) {
		// A null number goes through NumberUtils.zeroIfNull before formatting.
		return replaceString(str, regex, FormatUtils.formatNumberByLocale(NumberUtils.zeroIfNull(number), locale));
	}
	
	public static String replaceStringWithNumber(String str, String regex, BigDecimal number, Locale locale, String pattern) {
		return replaceString(str, regex, FormatUtils.formatNumberByPatternAndLocale(NumberUtils.zeroIfNull(number), pattern, locale));
	}
	
	public static String replaceStringWithDate(String str, String regex, Date date, Locale locale) {
		return replaceString(str, regex, FormatUtils.formatDateByLocale(date, locale));
	}
	
	public static String replaceStringWithLocalDate(String str, String regex, LocalDate date, Locale locale) {
		return replaceString(str, regex, FormatUtils.formatLocalDateWithShortStyleByLocale(date, locale));
	}
	
	public static String replaceStringWithTime(String str, String regex, Date time) {
		return replaceString(str, regex, FormatUtils.formatDateIn24HourTime(time));
	}
	
	public static String replaceStringWithLocalDateTime(String str, String regex, LocalDateTime dateTime) {
		return replaceString(str, regex, FormatUtils.formatLocalDateTimeIn24HourTime(dateTime));
	}
	
	// Appends trailingStr to the trimmed string unless it already ends with '/'
	public static String addTrailingStringWithExistanceCheck(String str, String trailingStr) {
		if (isBlank(str)) {
			// The '/' check ignores trailingStr itself. When the trimmed text already ends in '/',
			// the original untrimmed str is returned, so " a/ " comes back with its spaces.
			return str;
		}
		String strTrimmed = str.trim();
		if (strTrimmed.charAt(strTrimmed.length() - 1) != '/') {
			return strTrimmed.concat(trailingStr);
		}
		return str;
	}
	
	public static String getCrystalStringListFromString(String list) {
		// Wraps each comma-separated item in single quotes: "a,b" gives "'a','b'" and null gives
		// "''".
		return new StringBuilder("'").append(emptyIfNull(list).replaceAll(",","','")).append("'").toString();
	}
	
	public static String generateRandomUUID(int length) {
		// A dash-free UUID has 32 hex characters, so any length above 32 makes substring throw.
		return UUID.randomUUID().toString().replaceAll("-", "").toUpperCase().substring(0, length);
	}
	
	public static String removeAllWhitespacesFromString(String str) {
		if (isBlank(str)) {
			return str;
		}
		return str.replaceAll("\\s+", "");
	}
	
	public static String removeFirstZeroFromString(String str) {
		if (isNotBlank(str) && str.charAt(0) ==  '0') {
			// Only one leading zero is removed: "007" gives "07".
			return str.substring(1);
		}
		return str;
	}
	
	public static boolean doesStringRepresentsPhoneNumber(String string) {
		try {
			PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
			// The check only tests that libphonenumber can parse the text with "US" as the default
			// region, not that the number is valid or reachable.
			phoneUtil.parse(string, "US");
		} catch (NumberParseException e) {
			return false;
		}
		return true;
	}
	
	public static String formatStringAsPhoneNumberWithoutSpecialCharactersExceptPlus(String str) {
		if (isBlank(str)) {
			return str;
		}
		
		//remove all whitespaces from string (space, tab, newLine)
		str =  str.replaceAll("\\s+", "");
		
		//if string starts with two zeros replace with "+"
		if (str.startsWith("00")) {
			// Because the string starts with "00", replaceFirst replaces that leading pair. "00386
			// (1) 234-567" becomes "+386(1)234-567" here.
			str = str.replaceFirst("00", "+");
		}
		
		// The plus is recorded before stripping non-digits so it can be put back, giving
		// "+3861234567" for the example above.
		boolean hasPlusSign = str.startsWith("+");

		//remove all others special characters
		str = str.replaceAll("\\D+","");
		
		
		str = hasPlusSign ? ("+" + str) : str;
		
		return str;
	}
	
	public static boolean doesStringRepresentsWholeNumber(String string) {
		// Leading zeros are rejected except for a single zero, so "007" is false and "0" or "-0"
		// are true.
		return emptyIfNull(string).matches("-?(0|[1-9]\\d*)");
	}
	
	public static boolean containsOnlyDigits(String str) {
		// Java's \d matches only ASCII 0-9 by default, so other script digits fail.
		if (isNotBlank(str) && str.matches("\\d+")) {
			return true;
		}
		return false;
	}
	
	public static String replaceCSVStringWithDashes(String str) {
		// Spaces are removed before commas become dashes: "a, b" gives "a-b".
		return Objects.nonNull(str) ? str.replaceAll(" ", "").replaceAll(",", "-") : null;
	}
	
	public static String splitStringByColorOrSemiColonAndReturnFirstString(String stringToSplit) {
		// Semicolons are turned into commas so one split covers both; "a;b,c" gives "a" and ";a"
		// gives "".
		return emptyIfNull(stringToSplit).replaceAll(";", ",").split(",")[0];
	}
	
	public static String[] getStringArrayWithTrimmedStringsFromCSVStringWhereValuesContainingCommas(String str) {
		if (isBlank(str)) {
			return emptyIfNull(str).split(",");
		}
		// The lookahead splits only at commas followed by an even number of quotes, meaning commas
		// outside quoted values. Quote characters are then removed but values are not trimmed:
		// a,"b,c",d gives a, b,c and d.
		String[] data = str.split(",(?=([^\"]*\"[^\"]*\")*[^\"]*$)");
		for (int i = 0;i < data.length;i++) {
			String s = data[i];
			s = s.replace("\"","");
			data[i] = s;
		}
		return data;
	}
	
	public static List<String> getListWithTrimmedStringsFromCSVString(String str) {
		if (isBlank(str)) {
			return new ArrayList<>();
		}
		// Plain comma split with each item trimmed; quoted values containing commas are split
		// apart here.
		return Arrays
				.asList(str.split(","))
				.stream()
				.map(s -> s.trim())
				.collect(Collectors.toList());
	}
	
	public static List<String> getListWithTrimmedStringsFromCSVStringWhereValuesContainingCommas(String str) {
		if (isBlank(str)) {
			return new ArrayList<>();
		}
		// Same quote-aware split as above, but quotes are kept in the values and each value is
		// trimmed.
		return Arrays
				.asList(str.split(",(?=([^\"]*\"[^\"]*\")*[^\"]*$)"))
				.stream()
				.map(s -> s.trim())
				.collect(Collectors.toList());
	}
	
	public static List<Long> getLongListFromStringList(List<String> inputList) {
		List<Long> list = new ArrayList<Long>();
		
		for (String strValue : inputList) {
			try {
				// Entries that do not parse, including nulls, are skipped after printing the stack
				// trace, so the result can be shorter than the input.
				Long longValue = new Long(strValue);
				list.add(longValue);
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		
		return list;
	}
	
	public static String getLeadingZeroFormatedLongValue(Long inputValue, int length) {
		// The width is built into the format string: 42 with length 5 gives "00042". Longer values
		// are not truncated.
		return String.format("%0" + length + "d", inputValue);
	}
	
	public static String urlDecodeString(String str) {
		try {
			// Uses form decoding, so "+" becomes a space as well as decoding %XX sequences.
			return URLDecoder.decode(str, StandardCharsets.UTF_8.name());
		} catch (UnsupportedEncodingException e) {
			return str;
		}
	}
	
	public static String urlEncodeString(String str) {
		try {
			// Form encoding turns spaces into "+" rather than "%20".
			return URLEncoder.encode(str, StandardCharsets.UTF_8.name());
		} catch (UnsupportedEncodingException e) {
			return str;
		}
	}
	
	public static String replaceCaronLettersFromString(String str) {
		if (isBlank(str)) {
			return str;
		}
				
		// Maps c and s and z with caron, c with acute and d with stroke, in both cases, to their
		// plain ASCII base letters.
		return str
				.replaceAll("\u010D", "c").replaceAll("\u0161", "s").replaceAll("\u017E", "z").replaceAll("\u0107", "c").replaceAll("\u0111", "d")
				.replaceAll("\u010C", "C").replaceAll("\u0160", "S").replaceAll("\u017D", "Z").replaceAll("\u0106", "C").replaceAll("\u0110", "D");
	}
}
