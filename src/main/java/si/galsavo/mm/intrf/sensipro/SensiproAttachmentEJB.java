/*
 * Stateless EJB that talks to the SensiPro meter service through JSON POSTs and turns its replies
 * into MM attachment rows or outcome text. Each public call builds a request and sends it through
 * post, which joins the location's configured base URL to a fixed path and adds the location's API
 * key header, then parses the reply. Single-meter and status calls do not fail on a bad reply:
 * postSensiData substitutes a failed SensiData, and errors come back as messages. Listing calls go
 * through getMeasures, which throws instead.
 */
package si.galsavo.mm.intrf.sensipro;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.ejb.Stateless;

import si.galsavo.common.utils.ConfigUtils;
import si.galsavo.common.utils.Logger;
import si.galsavo.common.utils.RestUtils;
import si.galsavo.common.utils.StringUtils;
import si.galsavo.mm.sensipro.data.SensiAccessCardData;
import si.galsavo.mm.sensipro.data.SensiData;
import si.galsavo.mm.sensipro.data.SensiError;
import si.galsavo.mm.sensipro.data.SensiStatus;
import si.galsavo.mm.utils.data.AttachmentCodebookData;
import si.galsavo.mm.utils.data.AttachmentData;

@Stateless
public class SensiproAttachmentEJB implements SensiproAttachmentEJBLocal {

	/**
	 * Config keys; a location-specific key is the base key plus a dot and the location id.
	 */
	private static final String SENSIPRO_URL = "sensipro.url";
	private static final String SENSIPRO_API_KEY = "sensipro.api.key";
	private static final String API_KEY_HEADER = "x-api-key";

	// paths of the SensiPro REST service, after sensipro.url
	private static final String PATH_METER = "meter";
	private static final String PATH_METER_STATUS = "meter/status";
	private static final String PATH_MEASURES = "measures";
	private static final String PATH_ACCESS_CARD = "access-card";
	private static final String PATH_CAR_ACCESS = "car-access";

	/**
	 * Status values sent to the meter/status path, and the text returned when a call reports no
	 * error.
	 */
	private static final String STATUS_ON = "on";
	private static final String STATUS_OFF = "off";
	private static final String RESULT_OK = "OK";

	@Override
	public AttachmentData getAttachmentData(String emCode, String wmCode, String locationId) throws Exception {
		Logger.log("getAttachmentData em "+StringUtils.emptyIfNull(emCode)+", wm "+StringUtils.emptyIfNull(wmCode)+" on location "+StringUtils.emptyIfNull(locationId));
		// Asks the meter path for the current readings of this electricity and water meter pair.
		SensiData sensiData = postSensiData(PATH_METER, new SensiData(wmCode, emCode, locationId), locationId);
		return createAttachmentData(sensiData);
	}

	@Override
	public String setAttachmentOn(String emCode, String wmCode, String locationId, String boatName, String boatRegNo) throws Exception {
		return setAttachmentStatus(STATUS_ON, emCode, wmCode, locationId, boatName, boatRegNo);
	}

	@Override
	public String setAttachmentOff(String emCode, String wmCode, String locationId, String boatName, String boatRegNo) throws Exception {
		return setAttachmentStatus(STATUS_OFF, emCode, wmCode, locationId, boatName, boatRegNo);
	}

	/**
	 * Returns OK or the service's error text rather than throwing; exceptions raised while posting
	 * still propagate.
	 */
	private String setAttachmentStatus(String status, String emCode, String wmCode, String locationId, String boatName, String boatRegNo) throws Exception {
		Logger.log("setAttachmentStatus "+status+" em "+StringUtils.emptyIfNull(emCode)+", wm "+StringUtils.emptyIfNull(wmCode)+" on location "+StringUtils.emptyIfNull(locationId));
		SensiData request = new SensiData(wmCode, emCode, locationId);
		request.setStatus(status);
		request.setYachtName(boatName);
		request.setYachtRegNo(boatRegNo);
		return getResult(postSensiData(PATH_METER_STATUS, request, locationId));
	}

	@Override
	public List<AttachmentData> getAllAttachmentData(String locationId) throws Exception {
		Logger.log("getAllAttachmentData "+StringUtils.emptyIfNull(locationId));
		List<AttachmentData> attachments = new ArrayList<>();
		// One attachment row per measure returned for the location, in the service's order.
		for (SensiData measure : getMeasures(locationId)) {
			attachments.add(createAttachmentData(measure));
		}
		return attachments;
	}

	@Override
	public List<AttachmentCodebookData> getAttachmentCodebookData(String locationId) throws Exception {
		Logger.log("getAttachmentCodebookData "+StringUtils.emptyIfNull(locationId));
		List<AttachmentCodebookData> attachments = new ArrayList<>();
		// Each measure can add up to two codebook rows, electricity before water.
		for (SensiData measure : getMeasures(locationId)) {
			loadMeters(attachments, measure);
		}
		return attachments;
	}

	@Override
	public String setAccessCard(String json) throws Exception {
		return postAccessCard(PATH_ACCESS_CARD, json);
	}

	@Override
	public String sendCarAccess(String json) throws Exception {
		return postAccessCard(PATH_CAR_ACCESS, json);
	}

	/**
	 * Returns an error string instead of throwing when the JSON can't be read into a card. The
	 * card is posted with a null location, so the url and key lookups use names ending in .null,
	 * with the plain keys' values as defaults.
	 */
	private String postAccessCard(String path, String json) throws Exception {
		SensiAccessCardData card = RestUtils.getObjectFromJson(json, SensiAccessCardData.class);
		if (Objects.isNull(card)) {
			return "Internal error: parse Json to SensiAccessCardData error! " + json;
		}
		Logger.log("postAccessCard "+path+" "+card);
		return getResult(postSensiData(path, card, null));
	}

	/**
	 * Unlike postSensiData, throws when the reply can't be parsed or reports an error, so listing
	 * calls fail as a whole; a reply without measures gives an empty list.
	 */
	private List<SensiData> getMeasures(String locationId) throws Exception {
		String jsonResponse = post(PATH_MEASURES, new SensiData(null, null, locationId), locationId);
		SensiStatus status = RestUtils.getObjectFromJson(jsonResponse, SensiStatus.class);
		if (Objects.isNull(status)) {
			throw new Exception("Internal error: parse Json to SensiStatus error! " + jsonResponse);
		}
		String error = getErrorMessage(status.getSuccess(), status.getErrorMessage(), null);
		if (Objects.nonNull(error)) {
			throw new Exception(error);
		}
		return Objects.nonNull(status.getMeasures()) ? status.getMeasures() : new ArrayList<>();
	}

	/**
	 * Never returns null: an unparseable reply becomes a SensiData with success false and the raw
	 * reply in its error message, which getErrorMessage then reports.
	 */
	private SensiData postSensiData(String path, Object request, String locationId) throws Exception {
		String jsonResponse = post(path, request, locationId);
		SensiData sensiData = RestUtils.getObjectFromJson(jsonResponse, SensiData.class);
		if (Objects.isNull(sensiData)) {
			sensiData = new SensiData();
			sensiData.setSuccess(false);
			sensiData.setErrorMessage("Internal error: parse Json to SensiData error! " + jsonResponse);
		}
		return sensiData;
	}

	/**
	 * The base URL and the path are concatenated as is, so the configured URL must end with a
	 * slash; e.g. a base ending in api/ gives api/meter. Request and response are both logged.
	 */
	private String post(String path, Object request, String locationId) throws Exception {
		String url = new StringBuilder(getUrl(locationId)).append(path).toString();
		String jsonRequest = RestUtils.getJsonFromObject(request);
		Logger.log(url+" "+jsonRequest);
		String jsonResponse = RestUtils.postJsonToUrlWithApiKey(url, API_KEY_HEADER, getApiKey(locationId), jsonRequest);
		Logger.log(jsonResponse);
		return jsonResponse;
	}

	/**
	 * The id is the electricity code, or the water code when there is none. Each meter's value
	 * fills both its state and its consumption, and the date is the time of the call, not of the
	 * reading.
	 */
	static AttachmentData createAttachmentData(SensiData sensiData) {
		AttachmentData data = new AttachmentData();
		data.setId(Objects.nonNull(sensiData.getEmCode()) ? sensiData.getEmCode() : sensiData.getWmCode());
		data.setDate(LocalDateTime.now());
		data.setElectricityId(sensiData.getEmCode());
		data.setElectricityState(sensiData.getEmValue());
		data.setElectricityConsumption(sensiData.getEmValue());
		data.setElectricityStatus(sensiData.getEmStatus());
		data.setWaterId(sensiData.getWmCode());
		data.setWaterState(sensiData.getWmValue());
		data.setWaterConsumption(sensiData.getWmValue());
		data.setWaterStatus(sensiData.getWmStatus());
		data.setErrorMessage(getErrorMessage(sensiData.getSuccess(), sensiData.getErrorMessage(), sensiData.getError()));
		return data;
	}

	// one row for each meter of a measure, its description the meter's kind as MM names it
	static void loadMeters(List<AttachmentCodebookData> attachments, SensiData measure) {
		// A null code means the measure lacks that meter and adds no row.
		if (Objects.nonNull(measure.getEmCode())) {
			attachments.add(createAttachmentCodebookData(measure.getEmCode(), "EL"));
		}
		if (Objects.nonNull(measure.getWmCode())) {
			attachments.add(createAttachmentCodebookData(measure.getWmCode(), "WT"));
		}
	}

	/**
	 * Code and external id are the same meter code.
	 */
	private static AttachmentCodebookData createAttachmentCodebookData(String code, String description) {
		AttachmentCodebookData data = new AttachmentCodebookData();
		data.setCode(code);
		data.setExtId(code);
		data.setDescription(description);
		return data;
	}

	static String getResult(SensiData sensiData) {
		String error = getErrorMessage(sensiData.getSuccess(), sensiData.getErrorMessage(), sensiData.getError());
		return Objects.isNull(error) ? RESULT_OK : error;
	}

	/**
	 * When success is false, the errorMessage text wins, then the error object's message, then a
	 * generic text. Otherwise only the error object's message is returned, even if success is
	 * true. E.g. success false, errorMessage x and error message y give x; success null with error
	 * message y gives y; success true with no error object gives null.
	 */
	static String getErrorMessage(Boolean success, String errorMessage, SensiError error) {
		String message = Objects.nonNull(error) ? error.getMessage() : null;
		if (Objects.nonNull(success) && !success) {
			if (Objects.nonNull(errorMessage)) {
				message = errorMessage;
			} else if (Objects.isNull(message)) {
				message = "System returned no data with unknown error!";
			}
		}
		return message;
	}

	/**
	 * Looks up sensipro.api.key plus a dot and the location id, with sensipro.api.key, or empty,
	 * as default.
	 */
	private String getApiKey(String locationId) {
		return ConfigUtils.getProperty(new StringBuilder(SENSIPRO_API_KEY).append(".").append(locationId).toString(), ConfigUtils.getProperty(SENSIPRO_API_KEY, ""));
	}

	private String getUrl(String locationId) {
		return ConfigUtils.getProperty(new StringBuilder(SENSIPRO_URL).append(".").append(locationId).toString(), ConfigUtils.getProperty(SENSIPRO_URL, ""));
	}
}
