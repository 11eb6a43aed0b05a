/*
 * Stateless EJB that reads electricity and water meter points of a location from the WideSky
 * service. Every public call goes through getPoints, which first gets an OAuth2 password-grant
 * token and then posts a GraphQL haystack query, so each call makes two requests. Points become
 * attachment rows, whose reading is either the latest one or the last one before a given day ends.
 * They can also become codebook rows filtered by pier and name. URL, user and password are looked
 * up per location, with the plain keys as defaults.
 */
package si.galsavo.mm.intrf.widesky;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.ejb.Stateless;

import com.fasterxml.jackson.databind.JsonNode;

import si.galsavo.common.utils.ConfigUtils;
import si.galsavo.common.utils.Logger;
import si.galsavo.common.utils.RestUtils;
import si.galsavo.common.utils.StringUtils;
import si.galsavo.mm.intrf.widesky.data.ErrorResult;
import si.galsavo.mm.intrf.widesky.data.JsonMarshallHelper;
import si.galsavo.mm.intrf.widesky.data.ReadingsResult;
import si.galsavo.mm.intrf.widesky.data.RequestToken;
import si.galsavo.mm.intrf.widesky.data.WideskyException;
import si.galsavo.mm.utils.data.AttachmentCodebookData;
import si.galsavo.mm.utils.data.AttachmentData;

@Stateless
public class WideskyAttachmentEJB implements WideskyAttachmentEJBLocal {

	private static final String WIDESKY_URL = "widesky.url";
	private static final String WIDESKY_USER = "widesky.user";
	private static final String WIDESKY_PASS = "widesky.pass";

	private static final String TOKEN_PATH = "oauth2/token";
	private static final String GRAPHQL_PATH = "graphql";
	private static final String GRANT_TYPE_PASSWORD = "password";

	/**
	 * GraphQL selection for each point: its own tags, its last history value and time, and its
	 * meter with berth and area; createAttachmentData treats a non-empty elec or water list as the
	 * marker.
	 */
	private static final String POINT_FIELDS = "id name description unit { value } lastHisTime { value } lastHisVal { value } elec { value } water { value } metaOf { value } "
			+ "meter { id name description elec { value } water { value } berth { id name description area { id name description } } }";
	private static final String HISTORY_FIELDS = "{ timeSeries { dataPoints { time value } } }";

	@Override
	public AttachmentData getAttachmentData(String pointId, String locationId, LocalDate date) throws Exception {
		// Fetches every point of the location and returns the first whose id equals pointId, or
		// null when none does.
		AttachmentData data = null;
		String url = getUrl(locationId);
		Logger.log("getAttachmentData for point "+pointId+" on location "+StringUtils.emptyIfNull(locationId)+", url = "+url);
		for(ReadingsResult.Point point : getPoints(url, locationId, date)) {
			if(point.id.equals(pointId)) {
				data = createAttachmentData(point, date);
				break;
			}
		}
		return data;
	}

	@Override
	public List<AttachmentData> getAllAttachmentData(String locationId, LocalDate date) throws Exception {
		String url = getUrl(locationId);
		Logger.log("getAllAttachmentData "+StringUtils.emptyIfNull(locationId)+", url = "+url);
		List<AttachmentData> attachments = new ArrayList<>();
		for(ReadingsResult.Point point : getPoints(url, locationId, date)) {
			attachments.add(createAttachmentData(point, date));
		}
		return attachments;
	}

	@Override
	public List<AttachmentCodebookData> getAttachmentCodebookData(String locationId, String pier, String description) throws Exception {
		String url = getUrl(locationId);
		Logger.log("getAttachmentCodebookData "+StringUtils.emptyIfNull(locationId)+", url = "+url);
		// Passes no date, so the query leaves out history and only ids, names and berths are used.
		return createCodebookData(getPoints(url, locationId, null), pier, description);
	}

	private List<ReadingsResult.Point> getPoints(String url, String locationId, LocalDate date) throws Exception {
		String token = getToken(url, locationId);
		String request = JsonMarshallHelper.convertToJson(Collections.singletonMap("query", createQuery(locationId, date)));
		ReadingsResult result = readResult(RestUtils.postJsonToUrlWithBearerSecurity(url + GRAPHQL_PATH, token, request, false));
		// The reply must contain data.haystack.points; GraphQL errors have already been raised by
		// readResult.
		return result.data.haystack.points.point;
	}

	/**
	 * Password grant with the location's user and password; the access_token field of the reply is
	 * returned as text and sent as the bearer token.
	 */
	private String getToken(String url, String locationId) throws Exception {
		RequestToken request = new RequestToken();
		request.grantType = GRANT_TYPE_PASSWORD;
		request.username = getUser(locationId);
		request.password = getPass(locationId);
		String json = RestUtils.postJsonToUrlWithNoSecurity(url + TOKEN_PATH, JsonMarshallHelper.convertToJson(request));
		return String.valueOf(JsonMarshallHelper.convertFromJson(json, Map.class).get("access_token"));
	}

	// the location's points with an elec or water marker; with a date, their history up to the end of that day
	private String createQuery(String locationId, LocalDate date) {
		// E.g. location abc gives the filter point and (elec or water) and siteRef==@abc; with a
		// date D, history ends at the start of D plus one day in the server zone, written with its
		// offset.
		StringBuilder query = new StringBuilder("{ haystack { points(filter: \"point and (elec or water) and siteRef==@").append(locationId)
				.append("\") { count point { ").append(POINT_FIELDS);
		if(Objects.nonNull(date)) {
			query.append(" history(end: \"").append(getEndOfDay(date).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)).append("\") ").append(HISTORY_FIELDS);
		}
		return query.append(" } } } }").toString();
	}

	/**
	 * Checks for a top-level errors member first and throws WideskyException carrying the first
	 * error's message and the full error result; only then maps the reply to ReadingsResult.
	 */
	static ReadingsResult readResult(String json) throws Exception {
		JsonNode answer = JsonMarshallHelper.convertFromJson(json, JsonNode.class);
		if(Objects.nonNull(answer) && answer.has("errors")) {
			ErrorResult errorResult = JsonMarshallHelper.convertFromJson(json, ErrorResult.class);
			throw new WideskyException(errorResult.errors.get(0).message, errorResult);
		}
		return JsonMarshallHelper.convertFromJson(json, ReadingsResult.class);
	}

	static AttachmentData createAttachmentData(ReadingsResult.Point point, LocalDate date) {
		String value = null;
		Date time = null;
		// Without a date, the first entries of lastHisVal and lastHisTime are the reading; either
		// may be missing on its own.
		if(Objects.isNull(date)) {
			if(Objects.nonNull(point.lastHisVal) && !point.lastHisVal.isEmpty()) {
				value = point.lastHisVal.get(0).value;
			}
			if(Objects.nonNull(point.lastHisTime) && !point.lastHisTime.isEmpty()) {
				time = point.lastHisTime.get(0).value;
			}
		} else if(Objects.nonNull(point.history) && Objects.nonNull(point.history.timeSeries)) {
			// With a date, every data point of every series is scanned, keeping the latest one
			// strictly before the end of that day; equal times go to the later one seen. E.g.
			// times 100, 300, 200 with end 250: 100 is taken, 300 skipped, then 200 replaces it.
			long end = getEndOfDay(date).toInstant().toEpochMilli();
			for(ReadingsResult.TimeSeries timeSeries : point.history.timeSeries) {
				for(ReadingsResult.DataPoint dataPoint : timeSeries.dataPoints) {
					if(dataPoint.time < end && (Objects.isNull(time) || dataPoint.time >= time.getTime())) {
						value = dataPoint.value;
						time = new Date(dataPoint.time);
					}
				}
			}
		}

		AttachmentData result = new AttachmentData();
		result.setId(point.id);
		// new BigDecimal throws NumberFormatException if the value text is not a number.
		BigDecimal state = Objects.nonNull(value) ? new BigDecimal(value) : null;
		// Electricity is checked first, so a point marked for both only gets electricity fields; a
		// point with neither gets just its id and date. The reading fills both state and
		// consumption.
		if(isMarked(point.elec)) {
			result.setElectricityState(state);
			result.setElectricityConsumption(result.getElectricityState());
			result.setElectricityId(result.getId());
		} else if(isMarked(point.water)) {
			result.setWaterState(state);
			result.setWaterConsumption(result.getWaterState());
			result.setWaterId(result.getId());
		}
		if(Objects.nonNull(time)) {
			result.setDate(LocalDateTime.ofInstant(time.toInstant(), ZoneId.systemDefault()));
		}
		return result;
	}

	static List<AttachmentCodebookData> createCodebookData(List<ReadingsResult.Point> points, String pier, String description) {
		List<AttachmentCodebookData> attachments = new ArrayList<>();
		boolean filterPier = Objects.nonNull(pier) && !pier.equals("");
		boolean filterDescription = Objects.nonNull(description) && !description.equals("");
		AttachmentCodebookData data;
		for(ReadingsResult.Point point : points) {
			data = new AttachmentCodebookData();
			data.setCode(point.id);
			data.setExtId(data.getCode());
			data.setDescription(point.name);
			// A point without meter or berth gets an empty pier, so it is dropped whenever a pier
			// filter is set.
			data.setPier(Objects.nonNull(point.meter) && Objects.nonNull(point.meter.berth) ? point.meter.berth.name : "");
			// A point is skipped when it fails either prefix test; e.g. pier A keeps berth A12 and
			// drops B3.
			if(filterPier && !StringUtils.emptyIfNull(data.getPier()).startsWith(pier)
					|| filterDescription && !StringUtils.emptyIfNull(data.getDescription()).startsWith(description)) {
				continue;
			}
			attachments.add(data);
		}
		return attachments;
	}

	private static boolean isMarked(List<?> marker) {
		return Objects.nonNull(marker) && !marker.isEmpty();
	}

	/**
	 * Midnight at the start of the next day in the JVM default zone, used as an exclusive end.
	 */
	private static ZonedDateTime getEndOfDay(LocalDate date) {
		return date.plusDays(1).atStartOfDay(ZoneId.systemDefault());
	}

	private String getPass(String locationId) {
		return ConfigUtils.getProperty(new StringBuilder(WIDESKY_PASS).append(".").append(locationId).toString(), ConfigUtils.getProperty(WIDESKY_PASS, ""));
	}

	private String getUser(String locationId) {
		return ConfigUtils.getProperty(new StringBuilder(WIDESKY_USER).append(".").append(locationId).toString(), ConfigUtils.getProperty(WIDESKY_USER, ""));
	}

	/**
	 * GRAPHQL_PATH and TOKEN_PATH are appended without a separator, so the configured URL must end
	 * with a slash.
	 */
	private String getUrl(String locationId) {
		return ConfigUtils.getProperty(new StringBuilder(WIDESKY_URL).append(".").append(locationId).toString(), ConfigUtils.getProperty(WIDESKY_URL, ""));
	}
}
