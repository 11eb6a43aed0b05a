/*
 * Static helpers that convert between legacy Date/java.sql types and java.time types, compare and
 * bound dates and times, parse and format them, and build lists of periods and times of day.
 * Conversions that pass through an instant (epoch millis, Date, an ISO instant string) read the
 * wall-clock value in ZoneId.systemDefault(), so their results depend on the JVM's default time
 * zone. Many comparison helpers return false on a null argument instead of throwing, while the
 * calculators further down expect non-null input. Time-of-day lists start in
 * getAllTimesByMinuteStep, are narrowed by isLocalTimeBetweenLocalTimes and become NameValueData
 * pairs of display name and HH:mm value.
 */
package si.galsavo.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Month;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import si.galsavo.common.data.NameValueData;
import si.galsavo.common.data.Pair;
import si.galsavo.common.enums.Const;

public class DateUtils {

    /**
     * The single H accepts one- or two-digit hours, so "7:05" and "07:05" both parse, while
     * minutes need exactly two digits and any seconds part makes parsing fail.
     */
    public static final DateTimeFormatter TIME_FORMATTER_24_H = DateTimeFormatter.ofPattern("H:mm");

    /**
     * Every member is static, so the class is never instantiated.
     */
    private DateUtils() {
    }

    /**
     * Reads the Date's epoch millis as a wall-clock date in the system default zone, so the same
     * Date can yield different days on machines in different zones.
     */
    public static LocalDate convertDateToLocalDate(Date date) {
        return date == null ? null : Instant.ofEpochMilli(date.getTime())
                .atZone(ZoneId.systemDefault()).toLocalDate();
    }

    public static LocalDateTime convertDateToLocalDateTime(Date date) {
        return date == null ? null : Instant.ofEpochMilli(date.getTime())
                .atZone(ZoneId.systemDefault()).toLocalDateTime();
    }

    public static LocalTime convertDateToLocalTime(Date date) {
        return date == null ? null : Instant.ofEpochMilli(date.getTime())
                .atZone(ZoneId.systemDefault()).toLocalTime();
    }

    public static LocalDate convertSqlDateToLocalDate(java.sql.Date date) {
        return date == null ? null : date.toLocalDate();
    }

    public static LocalDate convertSqlTimestampToLocalDate(Timestamp timestamp) {
        return timestamp == null ? null : timestamp.toLocalDateTime().toLocalDate();
    }

    public static LocalDateTime convertSqlTimestampToLocalDateTime(Timestamp timestamp) {
        return timestamp == null ? null : timestamp.toLocalDateTime();
    }

    /**
     * Midnight of the date in the system default zone becomes the instant; convertDateToLocalDate
     * reverses this in that same zone.
     */
    public static Date convertLocalDateToDate(LocalDate localDate) {
        return localDate == null ? null : Date.from(localDate.atStartOfDay()
                .atZone(ZoneId.systemDefault()).toInstant());
    }

    public static java.sql.Date convertLocalDateToSqlDate(LocalDate localDate) {
        return localDate == null ? null : java.sql.Date.valueOf(localDate);
    }

    public static Date convertLocalDateTimeToDate(LocalDateTime localDateTime) {
        return localDateTime == null ? null : Date.from(localDateTime.atZone(ZoneId.systemDefault())
                .toInstant());
    }

    public static Date convertLocalTimeToDate(LocalTime localTime) {
        // The time is anchored to epoch day 0 in the system default zone, so the Date's day part
        // is that fixed day and only its time of day carries meaning.
        return localTime == null ? null : Date.from(localTime.atDate(LocalDate.ofEpochDay(0))
                .atZone(ZoneId.systemDefault()).toInstant());
    }

    public static Timestamp convertLocalDateTimeToSqlTimestamp(LocalDateTime localDateTime) {
        return localDateTime == null ? null : Timestamp.valueOf(localDateTime);
    }

    /**
     * Chains two null-safe conversions, so null stays null, and the result is midnight of the
     * Date's day in the system default zone.
     */
    public static Date getDateWithoutTime(Date date) {
        return convertLocalDateToDate(convertDateToLocalDate(date));
    }

    public static LocalDateTime convertUTCDateStringToLocalDateTime(String utcDateString) {
        // Instant.parse wants an ISO-8601 instant such as one ending in Z and throws
        // DateTimeParseException on any other text.
        return Instant.parse(utcDateString).atZone(ZoneId.systemDefault()).toLocalDateTime();
    }

    public static LocalDate convertEpochMillisLocalDate(Long epochMillis) {
        // The Long is unboxed, so a null argument throws NullPointerException.
        return Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    public static LocalDateTime convertLocalDateTimeToUTCLocalDateTime(LocalDateTime localTime) {
    	// For a wall-clock time that falls in a daylight-saving gap or overlap, atZone picks an
    	// offset under ZonedDateTime's own resolution rules, so such inputs may not round-trip
    	// exactly.
    	ZonedDateTime zoneTime = localTime.atZone(ZoneId.systemDefault());  // Transform the LocalDateTime into a ZonedDateTime using your computer default time zone
    	LocalDateTime utcTime = zoneTime.withZoneSameInstant(ZoneId.of("UTC")).toLocalDateTime();  // Transform the ZonedDateTime into UTC
    	return utcTime;
    }
    
    /**
     * A null zoneId falls back to the system default, so passing null gives the inverse of
     * convertLocalDateTimeToUTCLocalDateTime.
     */
    public static LocalDateTime convertUTCLocalDateTimeToServersLocalDateTime(LocalDateTime utcTime, ZoneId zoneId) {
    	if(Objects.isNull(zoneId)) {
    		zoneId = ZoneId.systemDefault();// Get the system's default time zone
    	}
    	ZonedDateTime zoneTime = utcTime.atZone(ZoneId.of("UTC"));  // Transform the LocalDateTime into a ZonedDateTime using UTC time zone
    	LocalDateTime localTime = zoneTime.withZoneSameInstant(zoneId).toLocalDateTime();  // Transform the ZonedDateTime into local time
    	return localTime;
    }

    /**
     * Because it negates the equality check, a null on either side makes this return true.
     */
    public static boolean isLocalDateNotEqualToAnotherLocalDate(LocalDate localDate, LocalDate localDateToCompare) {
        return !isLocalDateEqualToAnotherLocalDate(localDate, localDateToCompare);
    }

    public static boolean isLocalDateEqualToAnotherLocalDate(LocalDate localDate, LocalDate localDateToCompare) {
        if(Objects.isNull(localDate) || Objects.isNull(localDateToCompare)) {
            return false;
        } else {
            return localDate.isEqual(localDateToCompare);
        }
    }

    /**
     * Both comparisons are inclusive; either argument being null yields false rather than an
     * exception.
     */
    public static boolean isLocalDateAfterOrEqualToAnotherLocalDate(LocalDate localDate, LocalDate localDateToCompare) {
        if(Objects.isNull(localDate) || Objects.isNull(localDateToCompare)) {
            return false;
        } else {
            if(localDate.isAfter(localDateToCompare) || localDate.isEqual(localDateToCompare)) {
                return true;
            } else {
                return false;
            }
        }
    }

    public static boolean isLocalDateBeforeOrEqualToAnotherLocalDate(LocalDate localDate, LocalDate localDateToCompare) {
        if(Objects.isNull(localDate) || Objects.isNull(localDateToCompare)) {
            return false;
        } else {
            if(localDate.isBefore(localDateToCompare) || localDate.isEqual(localDateToCompare)) {
                return true;
            } else {
                return false;
            }
        }
    }

    public static boolean isLocalTimeAfterOrEqualToAnotherLocalTime(LocalTime localTime, LocalTime localTimeToCompare) {
        if(Objects.isNull(localTime) || Objects.isNull(localTimeToCompare)) {
            return false;
        } else {
            if(localTime.isAfter(localTimeToCompare) || localTime.equals(localTimeToCompare)) {
                return true;
            } else {
                return false;
            }
        }
    }

    public static boolean isLocalTimeBeforeOrEqualToAnotherLocalTime(LocalTime localTime, LocalTime localTimeToCompare) {
        if(Objects.isNull(localTime) || Objects.isNull(localTimeToCompare)) {
            return false;
        } else {
            if(localTime.isBefore(localTimeToCompare) || localTime.equals(localTimeToCompare)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Both ends are inclusive and there is no wrap past midnight: with timeFrom 22:00 and timeTo
     * 02:00 no time qualifies, since none is both at least 22:00 and at most 02:00.
     */
    public static boolean isLocalTimeBetweenLocalTimes(LocalTime time, LocalTime timeFrom, LocalTime timeTo) {
        if(isLocalTimeAfterOrEqualToAnotherLocalTime(time, timeFrom) &&
                isLocalTimeBeforeOrEqualToAnotherLocalTime(time, timeTo)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Defaults to a closed interval, counting both borders as inside.
     */
    public static boolean isLocalDateTimeBetweenLocalDateTimes(LocalDateTime dateTime, LocalDateTime dateTimeFrom,
            LocalDateTime dateTimeTo) {
        return isLocalDateTimeBetweenLocalDateTimes(dateTime, dateTimeFrom, dateTimeTo, true, true);
    }

    /**
     * The two flags pick which border counts as inside: includeFrom true and includeTo false gives
     * the half-open [from, to), so a dateTime equal to dateTimeTo returns false.
     */
    public static boolean isLocalDateTimeBetweenLocalDateTimes(LocalDateTime dateTime, LocalDateTime dateTimeFrom, LocalDateTime dateTimeTo,
            boolean includeFrom, boolean includeTo) {
        if (includeFrom && includeTo) {
            if ((dateTime.isEqual(dateTimeFrom) || dateTime.isAfter(dateTimeFrom))
                    && (dateTime.isEqual(dateTimeTo) || dateTime.isBefore(dateTimeTo))) {
                return true;
            } else {
                return false;
            }
        } else if (includeFrom && !includeTo) {
            if ((dateTime.isEqual(dateTimeFrom) || dateTime.isAfter(dateTimeFrom))
                    && dateTime.isBefore(dateTimeTo)) {
                return true;
            } else {
                return false;
            }
        } else if (!includeFrom && includeTo) {
            if (dateTime.isAfter(dateTimeFrom)
                    && (dateTime.isEqual(dateTimeTo) || dateTime.isBefore(dateTimeTo))) {
                return true;
            } else {
                return false;
            }
        } else if (!includeFrom && !includeTo) {
            if (dateTime.isAfter(dateTimeFrom) && dateTime.isBefore(dateTimeTo)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Shifts date by the signed day count from dateFrom to dateTo: if dateTo is three days after
     * dateFrom the result is date plus 3, and with the two swapped it is date minus 3. Any null
     * leaves date unchanged.
     */
    public static LocalDate addNumberOfDaysBetweenTwoLocalDatesToLocalDate(LocalDate date, LocalDate dateFrom, LocalDate dateTo) {
        if (Objects.isNull(date) || Objects.isNull(dateFrom) || Objects.isNull(dateTo)) {
            return date;
        } else {
            return date.plusDays(ChronoUnit.DAYS.between(dateFrom, dateTo));
        }
    }

    public static LocalDate getCurrentDateOrFirstWorkingDayOnWeekend(LocalDate localDate) {
        if (localDate.getDayOfWeek() == DayOfWeek.SATURDAY) {
            return localDate.plusDays(2); // In case saturday add two days to get to the following monday
        } else if (localDate.getDayOfWeek() == DayOfWeek.SUNDAY) {
            return localDate.plusDays(1); // In case sunday add a day to get to the following monday
        }
        return localDate;
    }

    public static long getNumberOfWeekDaysInPeriod(LocalDate startDate, LocalDate endDate, DayOfWeek comparedDayOfWeek) {
        if(endDate.isBefore(startDate)) {
            return 0;
        }
        // firstDayOfWeek is the first matching weekday on or after startDate and lastDayOfWeek the
        // last one on or before endDate; whole weeks between them plus one counts every
        // occurrence.
        LocalDate firstDayOfWeek = startDate.with(TemporalAdjusters.nextOrSame(comparedDayOfWeek));
        LocalDate lastDayOfWeek = endDate.with(TemporalAdjusters.previousOrSame(comparedDayOfWeek));

        // For a Monday start, a Sunday end 13 days later and MONDAY compared, the two bounds are 7
        // days apart, giving 1 week and a result of 2. When no such weekday lies in the range, the
        // bounds cross 7 days backwards, WEEKS.between gives -1 and the result is 0.
        long days = ChronoUnit.WEEKS.between(firstDayOfWeek, lastDayOfWeek);

        return days + 1;
    }

    /**
     * weekDay uses ISO numbering, 1 for Monday through 7 for Sunday, the same values as
     * DayOfWeek.getValue(); any other number returns false.
     */
    public static boolean isLocalDateComparedWeekDay(LocalDate date, int weekDay) {
        switch(date.getDayOfWeek()) {
        case MONDAY:
            if(weekDay == 1) {
                return true;
            } else {
                return false;
            }
        case TUESDAY:
            if(weekDay == 2) {
                return true;
            } else {
                return false;
            }
        case WEDNESDAY:
            if(weekDay == 3) {
                return true;
            } else {
                return false;
            }
        case THURSDAY:
            if(weekDay == 4) {
                return true;
            } else {
                return false;
            }
        case FRIDAY:
            if(weekDay == 5) {
                return true;
            } else {
                return false;
            }
        case SATURDAY:
            if(weekDay == 6) {
                return true;
            } else {
                return false;
            }
        case SUNDAY:
            if(weekDay == 7) {
                return true;
            } else {
                return false;
            }
        default:
            return false;
        }
    }

    public static boolean isDateRepresentingAnyOfWeekDays(LocalDate date, List<Integer> weekDays) {
        // Matches against ISO weekday numbers 1 (Monday) to 7 (Sunday); a list that
        // Utils.isNullOrEmpty reports as null or empty gives false.
        return Utils.isNullOrEmpty(weekDays) ? false : weekDays.contains(date.getDayOfWeek().getValue());
    }

    public static boolean areLocalDateTimesTruncatedToSecondsEqual(LocalDateTime localDateTime, LocalDateTime localDateTimeToCompare) {
        if(localDateTime != null && localDateTimeToCompare != null) {
            // Truncation, not rounding, drops sub-second parts: 10:00:05.100 and 10:00:05.900 are
            // equal, but 10:00:05.999 and 10:00:06.000 are not.
            return localDateTime.truncatedTo(ChronoUnit.SECONDS).isEqual(localDateTimeToCompare.truncatedTo(ChronoUnit.SECONDS));
        }
        return false;
    }

    /**
     * Unlike isLocalDateEqualToAnotherLocalDate, two nulls count as equal here; a single null
     * still gives false.
     */
    public static boolean areLocalDatesEqualWithNullValuesCountAsEqual(LocalDate localDate, LocalDate localDateToCompare) {
        if(Objects.isNull(localDate) && Objects.isNull(localDateToCompare)) {
            return true;
        }
        if(Objects.nonNull(localDate) && Objects.nonNull(localDateToCompare) && localDate.isEqual(localDateToCompare)) {
            return true;
        }
        return false;
    }

    public static boolean areLocalDateTimesEqualWithNullValuesCountAsEqual(LocalDateTime localDateTime, LocalDateTime localDateTimeToCompare) {
        if(Objects.isNull(localDateTime) && Objects.isNull(localDateTimeToCompare)) {
            return true;
        }
        if(Objects.nonNull(localDateTime) && Objects.nonNull(localDateTimeToCompare) && localDateTime.isEqual(localDateTimeToCompare)) {
            return true;
        }
        return false;
    }

    public static LocalDateTime getDateTimeFromOldDateAndNewDateTime(Date date, LocalDateTime dateTime) {
        if(Objects.isNull(date)) {
            return null;
        } else {
            // The day comes from the Date read in the system default zone, and the time of day
            // from dateTime, whose own date is discarded; a null dateTime leaves midnight.
            LocalDateTime newDateTime = convertDateToLocalDate(date).atStartOfDay();
            if(Objects.nonNull(dateTime)) {
                newDateTime = newDateTime.with(dateTime.toLocalTime());
            }
            return newDateTime;
        }
    }

    /**
     * Joins the date with only the time-of-day part of time; a null time gives midnight of date.
     */
    public static LocalDateTime getDateTimeFromLocalDateAndLocalDateTime(LocalDate date, LocalDateTime time) {
        if(Objects.isNull(date)) {
            return null;
        } else if(Objects.isNull(time)) {
            return date.atStartOfDay();
        } else {
            LocalDateTime newDateTime = date.atStartOfDay();
            if(Objects.nonNull(time)) {
                newDateTime = newDateTime.with(time.toLocalTime());
            }
            return newDateTime;
        }
    }

    public static LocalDateTime getLocalDateTimeFromDateAnd24HourTimeString(LocalDate date, String timeString24) {
        if(Objects.isNull(date)) {
            return null;
        } else if(StringUtils.isBlank(timeString24) || !timeString24.contains(":")) {
            return date.atStartOfDay();
        } else {
            LocalTime time = getLocalTimeFrom24HourTimeString(timeString24);
            return LocalDateTime.of(date, time);
        }
    }

    public static LocalTime getLocalTimeFrom24HourTimeString(String timeString24) {
        // Trims before parsing with TIME_FORMATTER_24_H, so " 7:05 " parses; blank input gives
        // null and badly formed text throws DateTimeParseException.
        return StringUtils.isNotBlank(timeString24) ? LocalTime.parse(timeString24.trim(), TIME_FORMATTER_24_H) : null;
    }

    public static String getHourTimeStringFromLocalTime(LocalTime localTime) {
        // Always pads to two-digit hours and drops seconds, so 7:05:30 becomes "07:05".
        return Objects.nonNull(localTime) ? DateTimeFormatter.ofPattern("HH:mm").format(localTime) : null;
    }

    /**
     * Passing false for both flags means intervals that only touch do not overlap: 08:00-10:00 and
     * 10:00-12:00 give false.
     */
    public static boolean doLocalDateTimeIntervalsOverlapWithoutBorderCheck(LocalDateTime firstIntervalStart, LocalDateTime firstIntervalEnd,
            LocalDateTime secondIntervalStart, LocalDateTime secondIntervalEnd) {
        return doLocalDateTimeIntervalsOverlap(firstIntervalStart, firstIntervalEnd, secondIntervalStart, secondIntervalEnd, false, false);
    }

    /**
     * Two intervals overlap when the first starts no later than the second ends and the first ends
     * no earlier than the second starts. includeFrom decides whether firstIntervalStart equal to
     * secondIntervalEnd counts, and includeTo whether firstIntervalEnd equal to
     * secondIntervalStart counts. Any null bound gives false.
     */
    public static boolean doLocalDateTimeIntervalsOverlap(LocalDateTime firstIntervalStart, LocalDateTime firstIntervalEnd,
            LocalDateTime secondIntervalStart, LocalDateTime secondIntervalEnd, boolean includeFrom, boolean includeTo) {
        if (firstIntervalStart == null || firstIntervalEnd == null || secondIntervalStart == null || secondIntervalEnd == null) {
            return false;
        }
        if (includeFrom && includeTo) {
            if ((firstIntervalStart.isBefore(secondIntervalEnd) || firstIntervalStart.isEqual(secondIntervalEnd))
                    && (firstIntervalEnd.isAfter(secondIntervalStart) || firstIntervalEnd.isEqual(secondIntervalStart))) {
                return true;
            } else {
                return false;
            }
        } else if (includeFrom && !includeTo) {
            if ((firstIntervalStart.isBefore(secondIntervalEnd) || firstIntervalStart.isEqual(secondIntervalEnd))
                    && firstIntervalEnd.isAfter(secondIntervalStart)) {
                return true;
            } else {
                return false;
            }
        } else if (!includeFrom && includeTo) {
            if (firstIntervalStart.isBefore(secondIntervalEnd)
                    && (firstIntervalEnd.isAfter(secondIntervalStart) || firstIntervalEnd.isEqual(secondIntervalStart))) {
                return true;
            } else {
                return false;
            }
        } else if (!includeFrom && !includeTo) {
            if (firstIntervalStart.isBefore(secondIntervalEnd) && firstIntervalEnd.isAfter(secondIntervalStart)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static LocalDate getFirstDatePreviousYear(LocalDate date) {
        if(Objects.isNull(date)) {
            // A null date falls back to today in the system default zone.
            date = LocalDate.now();
        }
        // Jumps to the first day of the date's year, steps back one day into the last day of the
        // previous year, then to that year's first day.
        return date.withDayOfYear(1).minusDays(1).withDayOfYear(1);
    }

    /**
     * The integer part counts days from the base date used below and the fraction is the share of
     * a day, rounded to whole seconds before being scaled to millis: 0.5 becomes 43200 seconds,
     * that is 12:00, and 0.25 becomes 06:00.
     */
    public static LocalDateTime getLocalDateTimeFromExcelNumberDate(double dateInDouble) {
        long days = (long) dateInDouble;
        double time = dateInDouble - days;
        long dayMiliSeconds = Math.round(time * 24 * 60 * 60) * 1000;
        LocalDate date = LocalDate.of(1899, Month.DECEMBER, 30).plusDays(days);
        return date.atStartOfDay().plus(dayMiliSeconds, ChronoUnit.MILLIS);
    }

    public static String formatDateToYyyyMmDdString(LocalDate date) {
        if(Objects.isNull(date)) {
            return null;
        }
        return date.format(DateTimeFormatter.ofPattern("yyyyMMdd"));
    }

    public static String formatDateToDdMmYyyyString(LocalDate date) {
        if(Objects.isNull(date)) {
            return null;
        }
        return date.format(DateTimeFormatter.ofPattern("ddMMyyyy"));
    }

    public static String formatDateByPattern(LocalDate date, String pattern) {
        if(Objects.isNull(date)) {
            return null;
        }
        return date.format(DateTimeFormatter.ofPattern(pattern));
    }

    public static String formatDateByLocale(LocalDate date, Locale locale) {
        if (Objects.isNull(date)) {
            return null;
        }
        // Borrows the SHORT date pattern that java.text uses for the locale (or the default locale
        // when null) and reuses it with DateTimeFormatter; for Locale.US that pattern is M/d/yy.
        DateFormat formatter = SimpleDateFormat.getDateInstance(DateFormat.SHORT, Objects.nonNull(locale) ? locale : Locale.getDefault());
        // The cast assumes getDateInstance returns a SimpleDateFormat, which is the only type that
        // exposes toPattern().
        String pattern = ((SimpleDateFormat) formatter).toPattern();   
        return date.format(DateTimeFormatter.ofPattern(pattern));
    }

    public static LocalDate parseLocalDateFromString(String dateStr) {
        // Defaults to day/month/year with slashes, such as 05/03/2024; any other layout throws
        // DateTimeParseException.
        return parseLocalDateFromString(dateStr, "dd/MM/yyyy");
    }

    public static LocalDate parseLocalDateFromString(String dateStr, String pattern) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
        return LocalDate.parse(dateStr, formatter);
    }

    public static BigDecimal getNumberOfMonthsAndDaysProportionatelyBetweenDates(LocalDate dateFrom, LocalDate dateTo, boolean nights) {
        // Counting days (nights false) moves the end one day later so dateTo itself is included;
        // counting nights leaves it as is.
        LocalDate dateToCalc = dateTo.plusDays(nights ? 0 : 1); // Nights calculation excludes the date to date
        // Example with days: from the 15th of January to the 20th of March, the end becomes the
        // 21st, giving 2 full months up to the 15th of March.
        long monthsBetweenDates = ChronoUnit.MONTHS.between(dateFrom, dateToCalc); // First calculate the number of full months between the two dates
        LocalDate dateFromPlusMonths = dateFrom.plusMonths(monthsBetweenDates);
        BigDecimal daysRatio = BigDecimal.ZERO;
        if(dateToCalc.isAfter(dateFromPlusMonths)) {
            // Continuing the example, 6 days remain from the 15th to the 21st of March and are
            // divided by the length of dateTo's month (31), giving 2 + 6/31. The divisor is
            // dateTo's month even when dateToCalc has moved into the next month.
            long daysBetweenDateFromPlusMonthsAndDateTo = ChronoUnit.DAYS.between(dateFromPlusMonths, dateToCalc); // Then calculate the remaining day ratio
            daysRatio = NumberUtils.divide(new BigDecimal(daysBetweenDateFromPlusMonthsAndDateTo), new BigDecimal(dateTo.lengthOfMonth()));
        }
        return new BigDecimal(monthsBetweenDates).add(daysRatio); // Return with months and ratio of the remaining days
    }

    public static List<NameValueData> getYearsAsNameValueDataObjectsBetweenDates(LocalDate dateFrom, LocalDate dateTo) {
        List<NameValueData> years = new ArrayList<>();
        // Steps one year at a time while still before dateTo, so dateTo's year is left out once
        // its day of year is reached: from the 1st of March to the 1st of February two years later
        // yields two years. Equal or reversed dates give an empty list.
        for(LocalDate date = LocalDate.from(dateFrom); date.isBefore(dateTo); date = date.plusYears(1)) {
            years.add(new NameValueData(String.valueOf(date.getYear()), date.getYear()));
        }
        return years;
    }

    public static List<NameValueData> getTimesAsNameValueDataObjectsBetweenTimesByMinuteStep(Locale locale, LocalTime timeFrom, LocalTime timeTo, int minutes) {
        List<LocalTime> times = DateUtils.getAllTimesBetweenTimesByMinuteStep(timeFrom, timeTo, minutes);
        List<NameValueData> timeValues = new ArrayList<>(times.size());
        for(LocalTime time : times) {
            // Each entry's display name is the locale's SHORT time style, or HH:mm without a
            // locale, while its value below is always HH:mm, so callers can match on value
            // regardless of display locale.
            DateTimeFormatter timeNameFormatter = Objects.nonNull(locale) ?
                    DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale) : DateTimeFormatter.ofPattern("HH:mm");
            String timeName = time.format(timeNameFormatter);
            String timeValue = time.format(DateTimeFormatter.ofPattern("HH:mm"));
            timeValues.add(new NameValueData(timeName, timeValue));
        }
        return timeValues;
    }

    public static List<NameValueData> getTimesAsNameValueDataObjectsBetweenTimesByMinuteStep(Locale locale, String timeFromStr, String timeToStr, int minutes) {
    	// Blank strings become null times, which makes the delegate return every time of the day
    	// rather than a range.
    	LocalTime timeFrom = DateUtils.getLocalTimeFrom24HourTimeString(timeFromStr);
    	LocalTime timeTo = DateUtils.getLocalTimeFrom24HourTimeString(timeToStr);
    	
        return getTimesAsNameValueDataObjectsBetweenTimesByMinuteStep(locale, timeFrom, timeTo, minutes);
    }

    public static List<NameValueData> getTimesAsNameValueDataObjectsBetweenTimesByMinuteStep(LocalTime timeFrom, LocalTime timeTo, int minutes) {
        return DateUtils.getTimesAsNameValueDataObjectsBetweenTimesByMinuteStep(null, timeFrom, timeTo, minutes);
    }

    public static List<NameValueData> getTimesAsNameValueDataObjectsByMinuteStep(int minutes) {
        // The casts choose the LocalTime overload, since bare nulls would match both the LocalTime
        // and String versions and fail to compile.
        return DateUtils.getTimesAsNameValueDataObjectsBetweenTimesByMinuteStep((Locale) null, (LocalTime) null, (LocalTime) null, minutes);
    }

    public static List<LocalTime> getAllTimesBetweenTimesByMinuteStep(LocalTime timeFrom, LocalTime timeTo, int minutes) {
        List<LocalTime> times = DateUtils.getAllTimesByMinuteStep(minutes);
        // Filtering happens only when both bounds are given; if either is null the full day's list
        // comes back unfiltered. Bounds are inclusive and do not wrap past midnight.
        if(Objects.nonNull(timeFrom) && Objects.nonNull(timeTo)) {
            return times.stream().filter(t -> DateUtils.isLocalTimeBetweenLocalTimes(t, timeFrom, timeTo)).collect(Collectors.toList());
        }

        return times;
    }

    public static List<LocalTime> getAllTimesByMinuteStep(int minutes) {
        // Only the hour and minute of this value are used, so today's date merely serves as a
        // start that counts up from midnight.
        LocalDateTime startDate = LocalDate.now().atStartOfDay();
        // Integer division decides the count: 15 gives 96 slots, while 45 gives 32 with the last
        // at 23:15, so a step that does not divide 1440 leaves a shorter final gap to midnight. A
        // zero step throws ArithmeticException and a negative one leads to a negative list
        // capacity, which ArrayList rejects with IllegalArgumentException.
        int numMinuteHoursInOneDay = 1440 / minutes;
        List<LocalTime> minuteHourList = new ArrayList<>(numMinuteHoursInOneDay);
        for(int i = 0; i < numMinuteHoursInOneDay; i++) {
            minuteHourList.add(LocalTime.of(startDate.getHour(), startDate.getMinute()));
            startDate = startDate.plusMinutes(minutes);
        }
        return minuteHourList;
    }

    /**
     * Method gets number of hours between local date times as a BigDecimal
     */
    public static BigDecimal getHoursBetweenLocalDateTimes(LocalDateTime dateTimeFrom, LocalDateTime dateTimeTo) {
        // Partial minutes are truncated before dividing by Const.SIXTY, and NumberUtils.divide
        // sets the scale and rounding of the hour figure; 90 minutes is meant to give 1.5.
        long minutes = ChronoUnit.MINUTES.between(dateTimeFrom, dateTimeTo);
        return NumberUtils.divide(new BigDecimal(minutes), Const.SIXTY);
    }

    /**
     * Method gets number of hours between local date times as an INT using a minute buffer
     * (If the number of minutes after exact hours between two dates is smaller or equal to this buffer the resulting number
     * of hours is rounded down. If it is bigger than the buffer the resulting number of hours is rounded up.)
     */
    public static int getWholeHoursBetweenLocalDateTimesWithMinuteBuffer(LocalDateTime dateTimeFrom, LocalDateTime dateTimeTo,
            Integer bufferAmount) {
        BigDecimal numberOfHours = getHoursBetweenLocalDateTimes(dateTimeFrom, dateTimeTo);
        // The fraction comes from the hour figure produced by NumberUtils.divide, so its precision
        // decides close calls against the buffer.
        BigDecimal fractionalPart = numberOfHours.remainder(BigDecimal.ONE); // Get fractional part of a BigDecimal number; 3.42 would return 0.42
        // A null bufferAmount is unboxed here and throws NullPointerException.
        BigDecimal buffer = NumberUtils.divide(new BigDecimal(bufferAmount), Const.SIXTY); // Get hour buffer in hours
        BigDecimal numberOfActualHours = null;
        // Example: 3 hours 25 minutes is about 3.42 hours; with a 15-minute buffer (0.25) the
        // fraction is larger and the result rounds up to 4, while with a 30-minute buffer (0.5) it
        // rounds down to 3.
        if(NumberUtils.isSmallerThanOrEqualTo(fractionalPart, buffer)) {
            numberOfActualHours = numberOfHours.setScale(0, RoundingMode.FLOOR);
        } else {
            numberOfActualHours = numberOfHours.setScale(0, RoundingMode.CEILING);
        }
        return numberOfActualHours.intValue();
    }

    public static LocalDateTime addUserAndSystemDefaultTimezoneOffsetMinutesToLocalDateTime(LocalDateTime dateTime, Integer numberOfMinutes) {
    	if(Objects.isNull(dateTime)) {
    		return null;
    	}
    	
    	// When numberOfMinutes is null the helper returns 0, so the date-time comes back unchanged
    	// and even the zone offset is not added.
    	int finalNumOfMinutes = addMinutesToSystemDefaultTimezoneOffset(dateTime, numberOfMinutes);
    	
        return dateTime.plusMinutes(finalNumOfMinutes);
    }
    

    public static Integer addMinutesToSystemDefaultTimezoneOffset(LocalDateTime dateTime, Integer numberOfMinutes) {
        if(Objects.isNull(dateTime) || Objects.isNull(numberOfMinutes)) {
            return 0;
        }

        // Takes the system default zone's offset in effect at that local date-time, so the added
        // amount can differ across daylight-saving changes.
        ZoneOffset defaultZoneOffset = ZoneId.systemDefault().getRules().getOffset(dateTime);
        // Offset seconds are turned into whole minutes and the caller's minutes are added: an
        // offset of +01:00 with 30 extra minutes gives 90.
        return defaultZoneOffset.getTotalSeconds() / 60 + numberOfMinutes;
    }

    public static LocalDate getLastDayOfMonth(LocalDate date) {
        return date.with(TemporalAdjusters.lastDayOfMonth());
    }

    public static LocalDate getLastDayOfMonth(Date date) {
        // convertDateToLocalDate returns null for a null Date, so this overload throws
        // NullPointerException on null input; the same holds for the Date overload of
        // getFirstDayOfMonth.
        return DateUtils.convertDateToLocalDate(date).with(TemporalAdjusters.lastDayOfMonth());
    }

    public static LocalDate getFirstDayOfMonth(LocalDate date) {
        return date.with(TemporalAdjusters.firstDayOfMonth());
    }

    public static LocalDate getFirstDayOfMonth(Date date) {
        return DateUtils.convertDateToLocalDate(date).with(TemporalAdjusters.firstDayOfMonth());
    }

    /**
     * Returns the parts of the new range that lie outside the original one, as (from, to) pairs
     * whose inner border equals the original border. Example: original 10 to 20, new 5 to 25 gives
     * (5, 10) and (20, 25). A new range lying inside the original gives an empty list.
     */
    public static List<Pair<LocalDate, LocalDate>> getExtensionAreaDates(LocalDate orgDateFrom, LocalDate orgDateTo,
            LocalDate newDateFrom, LocalDate newDateTo) {
        List<Pair<LocalDate, LocalDate>> extensionDates = new LinkedList<>();

        // Only when both original bounds are null is the whole new range one extension; with just
        // one original bound null, only the side checks below apply.
        if (Objects.isNull(orgDateFrom) && Objects.isNull(orgDateTo)) {
            extensionDates.add(new Pair<>(newDateFrom, newDateTo));
        }
        if (Objects.nonNull(orgDateFrom) && Objects.nonNull(newDateFrom) && newDateFrom.isBefore(orgDateFrom)) {
            extensionDates.add(new Pair<>(newDateFrom, orgDateFrom));
        }
        if (Objects.nonNull(orgDateTo) && Objects.nonNull(newDateTo) && newDateTo.isAfter(orgDateTo)) {
            extensionDates.add(new Pair<>(orgDateTo, newDateTo));
        }

        return extensionDates;
    }

    /**
     * Method gets the closest time before and the closest time after the given time from the list of times.
     * LocalTime.MIN and LocalTime.MAX are added to the given list as outer bounds.
     * @return Pair of the closest earlier and later time, or null if either one is missing
     */
    public static Pair<LocalTime, LocalTime> getTimeRangeFromTimesByTime(List<LocalTime> times, LocalTime time) {
        // These adds change the caller's list, which must therefore be modifiable and grows by two
        // entries on each call.
        times.add(0, LocalTime.MIN);
        times.add(LocalTime.MAX);

        // The lower bound is the first time strictly before the given time in the order returned
        // by Utils.reverseStream(), and the upper bound is the first time strictly after it in
        // list order, so the list should be sorted ascending for these to be the nearest times.
        LocalTime minTime = times.stream().collect(Utils.reverseStream()).filter(t -> t.isBefore(time)).findFirst().orElse(null);
        LocalTime maxTime = times.stream().filter(t -> t.isAfter(time)).findFirst().orElse(null);

        // With LocalTime.MIN and MAX added, a bound is missing only when the given time is itself
        // MIN (nothing lies before it) or MAX (nothing lies after it), and then null is returned.
        if(Objects.nonNull(minTime) && Objects.nonNull(maxTime)) {
            return new Pair<>(minTime, maxTime);
        } else {
            return null;
        }
    }

}
