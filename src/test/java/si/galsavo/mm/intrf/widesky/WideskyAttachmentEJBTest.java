/*
 * Tests the static helpers of WideskyAttachmentEJB on JSON built in the test. readResult parses a
 * reply into ReadingsResult, or throws WideskyException when the reply carries errors.
 * createAttachmentData picks a point's value, either the last one or one for a given date.
 * createCodebookData filters points by pier and description. Each point built here has a last
 * value of 9.5 at noon on 9 May 2024, and history values 10, 20 and 30 at noon on 2, 3 and 6 May.
 */
package si.galsavo.mm.intrf.widesky;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import si.galsavo.mm.intrf.widesky.data.ReadingsResult;
import si.galsavo.mm.intrf.widesky.data.WideskyException;
import si.galsavo.mm.utils.data.AttachmentData;

public class WideskyAttachmentEJBTest {

	private static long noon(int day) {
		// Noon in the system time zone, so the day read back with toLocalDate is the intended one
		// in whatever zone the test runs.
		return LocalDate.of(2024, 5, day).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	private static List<ReadingsResult.Point> points(String points) throws Exception {
		// The points sit under data.haystack.points.point, reached through the public fields of
		// ReadingsResult.
		return WideskyAttachmentEJB.readResult("{\"data\":{\"haystack\":{\"points\":{\"point\":[" + points + "]}}}}").data.haystack.points.point;
	}

	private static String point(String id, String marker, String berth) {
		// marker, "elec" or "water", is both the name of a member holding a value and the second
		// word of the name. berth gives the meter's berth and the first word of the name, e.g.
		// "A01 elec".
		return String.format("{\"id\":\"%s\",\"name\":\"%s %s\",\"%s\":[{\"value\":\"m:\"}],\"meter\":{\"berth\":{\"name\":\"%s\"}},"
				+ "\"lastHisVal\":[{\"value\":\"9.5\"}],\"lastHisTime\":[{\"value\":%d}],"
				+ "\"history\":{\"timeSeries\":[{\"dataPoints\":[{\"time\":%d,\"value\":\"10\"},{\"time\":%d,\"value\":\"20\"},{\"time\":%d,\"value\":\"30\"}]}]}}",
				id, berth, marker, marker, berth, noon(9), noon(2), noon(3), noon(6));
	}

	@Test
	public void valueByDate() throws Exception {
		ReadingsResult.Point elec = points(point("e", "elec", "A01")).get(0);
		// With no date, the last value and its time are used: 9.5 on 9 May.
		AttachmentData last = WideskyAttachmentEJB.createAttachmentData(elec, null);
		assertEquals(new BigDecimal("9.5"), last.getElectricityState());
		assertEquals(LocalDate.of(2024, 5, 9), last.getDate().toLocalDate());
		// With a date, the history point of that day is used: 20 on 3 May.
		AttachmentData onDay = WideskyAttachmentEJB.createAttachmentData(elec, LocalDate.of(2024, 5, 3));
		assertEquals(new BigDecimal("20"), onDay.getElectricityConsumption());
		assertEquals(LocalDate.of(2024, 5, 3), onDay.getDate().toLocalDate());
		// 5 May has no point of its own, so the latest earlier one is taken: 20 from 3 May.
		assertEquals(new BigDecimal("20"), WideskyAttachmentEJB.createAttachmentData(elec, LocalDate.of(2024, 5, 5)).getElectricityState());
		// 1 May comes before every history point, so both state and date stay null.
		AttachmentData before = WideskyAttachmentEJB.createAttachmentData(elec, LocalDate.of(2024, 5, 1));
		assertNull(before.getElectricityState());
		assertNull(before.getDate());

		// A water point asked for 6 May gives 30 in the water fields and leaves the electricity
		// fields empty.
		AttachmentData water = WideskyAttachmentEJB.createAttachmentData(points(point("w", "water", "A01")).get(0), LocalDate.of(2024, 5, 6));
		assertEquals(new BigDecimal("30"), water.getWaterState());
		assertEquals("w", water.getWaterId());
		assertNull(water.getElectricityState());
	}

	@Test
	public void codebookFilters() throws Exception {
		List<ReadingsResult.Point> points = points(point("a1", "elec", "A01") + "," + point("a2", "water", "A02") + "," + point("b1", "elec", "B01"));
		// A null pier with an empty description keeps all three. Pier "A" keeps a1 and a2 (berths
		// A01 and A02), "A" with "A02" keeps a2, and an empty pier with the full name "B01 elec"
		// keeps b1.
		assertEquals(List.of("a1", "a2", "b1"), codes(points, null, ""));
		assertEquals(List.of("a1", "a2"), codes(points, "A", null));
		assertEquals(List.of("a2"), codes(points, "A", "A02"));
		assertEquals(List.of("b1"), codes(points, "", "B01 elec"));
		// A row's pier is the point's berth name, and its description is the point's name.
		assertEquals("A02", WideskyAttachmentEJB.createCodebookData(points, "A02", null).get(0).getPier());
		assertEquals("A02 water", WideskyAttachmentEJB.createCodebookData(points, "A02", null).get(0).getDescription());
	}

	private static List<String> codes(List<ReadingsResult.Point> points, String pier, String description) {
		return WideskyAttachmentEJB.createCodebookData(points, pier, description).stream().map(data -> data.getExtId()).collect(Collectors.toList());
	}

	@Test
	public void errorsBecomeException() {
		WideskyException e = assertThrows(WideskyException.class, () -> WideskyAttachmentEJB.readResult(
				"{\"errors\":[{\"message\":\"Unknown site: 7\",\"locations\":[{\"line\":1,\"column\":14}]},{\"message\":\"other\"}]}"));
		assertEquals("Unknown site: 7", e.getMessage());
		assertEquals(14, e.getErrorResult().errors.get(0).locations.get(0).column);
	}
}
