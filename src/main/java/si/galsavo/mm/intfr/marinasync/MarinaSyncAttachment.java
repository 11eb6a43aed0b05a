/*
 * Fetches meter readings from a remote REST service as JSON and maps them into AttachmentData
 * objects. getAttachmentData asks for the readings of one device and space, then keeps the first
 * entry whose input number matches the requested socket. getAllAttachmentData asks for metering
 * over a window from the start of yesterday to the start of tomorrow and maps every entry. Both
 * requests go through one JAX-RS client, created on first use and kept in a field until the bean
 * is destroyed, and both send the configured API key. Request and parse failures are logged and
 * leave an empty list, which the public methods turn into an empty result.
 */
package si.galsavo.mm.intfr.marinasync;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.PreDestroy;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import si.galsavo.common.utils.ConfigUtils;
import si.galsavo.common.utils.Logger;
import si.galsavo.mm.intfr.marinasync.data.MaSyAllAttachment;
import si.galsavo.mm.intfr.marinasync.data.MaSyAttachment;
import si.galsavo.mm.marinasync.MarinaSyncAttachmentRemote;
import si.galsavo.mm.utils.data.AttachmentData;

@Stateless
@LocalBean
public class MarinaSyncAttachment implements MarinaSyncAttachmentRemote {

	/**
	 * Built on first use by getWebTargetForMaSy and reused by later requests on this bean
	 * instance; it stays null until a request is made.
	 */
	private Client client;

	/**
	 * The container calls this when it destroys the bean; the null check covers an instance that
	 * never sent a request.
	 */
	@PreDestroy
	private void closeClient() {
		if (Objects.nonNull(client)) {
			client.close();
		}
	}

	/**
	 * extSocket is not sent to the service; it only selects among the returned readings. An empty
	 * or failed fetch gives an empty list, so a new AttachmentData comes back with nothing copied
	 * into it.
	 */
	public AttachmentData getAttachmentData(String extId, String extPontoon, String extSocket) {
		List<MaSyAttachment> maSyData = getAttachmentFromMarinaSync(extId, extPontoon, extSocket);
		return Objects.nonNull(maSyData) && maSyData.size() > 0 ? createAttachmentDataFromMarineSync(maSyData, extSocket) : new AttachmentData();
	}

	/**
	 * Compares each reading's input number, as a decimal string, with the socket text, so input 3
	 * matches "3" but not "03". The loop stops at the first match; with no match the new
	 * AttachmentData is returned as constructed.
	 */
	private AttachmentData createAttachmentDataFromMarineSync(List<MaSyAttachment> maSyData, String input) {
		AttachmentData data = new AttachmentData();
		for (MaSyAttachment att : maSyData) {
			if (att.getInput().toString().equals(input)) {
				data.setId(att.getDeviceId());
				data.setPontoon(att.getSpace());
				data.setSocket(att.getInput().toString());
				data.setElectricityState(att.getValueWithOffsetAndResolution());
				data.setElectricityConsumption(att.getValueWithOffsetAndResolution());
				data.setWaterState(att.getValueWithOffsetAndResolution());
				data.setWaterConsumption(att.getValueWithOffsetAndResolution());
				System.out.println("MarinaSync.GetReading(" + data.getId() + ", " + data.getPontoon() + "," + data.getSocket() + " " +
						att.getUtility() + ") value: " + data.getElectricityState() );
				break;
			}
		}
		return data;
	}

	/**
	 * The fetch returns an empty list on any request or parse failure, so the result is then an
	 * empty list, not null.
	 */
	public List<AttachmentData> getAllAttachmentData() {
		List<MaSyAllAttachment> maSyData = getAttachmentsFromMarinaSync();
		return createAttachmentDataFromMarineSyncAll(maSyData);
	}

	/**
	 * Builds one AttachmentData per entry, in response order; the socket gets the numeric type as
	 * text, and no id is set, so the logged id is whatever a new AttachmentData holds.
	 */
	private List<AttachmentData> createAttachmentDataFromMarineSyncAll(List<MaSyAllAttachment> maSyData) {
		List<AttachmentData> dataList = new ArrayList<>();
		if (Objects.nonNull(maSyData)) {
			for (MaSyAllAttachment att : maSyData) {
				AttachmentData data = new AttachmentData();
				data.setPontoon(att.getSpaceName());
				data.setSocket(att.getType().toString());
				data.setElectricityState(att.getLastValue());
				data.setElectricityConsumption(att.getLastValue());
				data.setWaterState(att.getLastValue());
				data.setWaterConsumption(att.getLastValue());
				System.out.println("MarinaSync.GetReading(" + data.getId() + ", " + data.getPontoon() + "," + data.getSocket() + " " +
						att.getTypeString() + ") value: " + data.getElectricityState() );
				dataList.add(data);
			}
			return dataList;
		} else {
			return dataList;
		}
	}

	/**
	 * These three settings are read through ConfigUtils on every call, each with a fallback value.
	 */
	private String getMaSyRestToken() {
		return ConfigUtils.getProperty("marinasync.token", "YOUR_MARINASYNC_API_KEY");
	}

	private String getMaSyServerUrl() {
		return ConfigUtils.getProperty("marinasync.server", "https://api.marinesync.com");
	}

	private String getMaSyRestUrl() {
		return ConfigUtils.getProperty("marinasync.rest.app", "api/marina");
	}


	private WebTarget getWebTargetForMaSy() {
		return getWebTargetForMaSy(getMaSyServerUrl());
	}

	/**
	 * A null url falls back to the configured server address; the no-argument overload already
	 * passes that address.
	 */
	private WebTarget getWebTargetForMaSy(String url) {
		if (Objects.isNull(client)) {
			client = ClientBuilder.newClient();
		}
		WebTarget webTarget;
		if (Objects.nonNull(url)) {
			webTarget = client.target(url);
		} else {
			webTarget = client.target(getMaSyServerUrl());
		}
		return webTarget;
	}

	/**
	 * Asks for a JSON response and puts the configured token in the ApiKey header.
	 */
	private Invocation.Builder getInvocationBuilder(WebTarget webTarget) {
		Invocation.Builder invocationBuilder = webTarget.request(MediaType.APPLICATION_JSON);
		invocationBuilder = invocationBuilder.header("ApiKey", getMaSyRestToken());
		return invocationBuilder;
	}

	/**
	 * Targets the server address, then the REST app path followed by /GetReadings, with deviceId
	 * and space as query parameters; the input argument is not sent. The outer catch covers
	 * sending the request and reading the body, and the inner one covers only JSON mapping; in
	 * both cases the empty list made before the request is returned.
	 */
	private List<MaSyAttachment> getAttachmentFromMarinaSync(String deviceId, String space, String input) {
		WebTarget webTarget = getWebTargetForMaSy();
		WebTarget itemWebTarget = webTarget.path(getMaSyRestUrl() + "/GetReadings")
				.queryParam("deviceId", deviceId)
				.queryParam("space", space);
		Invocation.Builder invocationBuilder = getInvocationBuilder(itemWebTarget);

		List<MaSyAttachment> attachments = new ArrayList<>();
		ObjectMapper mapper = new ObjectMapper();
		try {
			Response response = invocationBuilder.get();
			String jsonData = response.readEntity(String.class);
			System.out.println("getAttachmentFromMarinaSync: " + jsonData);
			try {
				attachments = mapper.readValue(jsonData, new TypeReference<List<MaSyAttachment>>(){});
			} catch (Exception e) {
				Logger.log("marinasyncexception MaSyAttachment parse error: " + e.getMessage());
			}
		} catch (Exception e) {
			Logger.log("marinasyncexception getAttachmentFromMarinaSync error: " + e.getMessage());
		}
		return attachments;
	}

	/**
	 * If today is day D in the default time zone, this yields D-1 at 00:00:00 in the form
	 * yyyy-MM-dd HH:mm:ss.
	 */
	private String getStart(){
		LocalDate yesterday = LocalDate.now().minusDays(1);
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
		LocalDateTime startOfYesterday = yesterday.atStartOfDay();
		return startOfYesterday.format(formatter);
	}

	/**
	 * Start of tomorrow, so together with getStart the window covers two whole days: yesterday and
	 * today.
	 */
	private String getEnd(){
		LocalDate tomorrow = LocalDate.now().plusDays(1);
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
		LocalDateTime startOfTomorrow = tomorrow.atStartOfDay();
		return startOfTomorrow.format(formatter);
	}


	/**
	 * Same request and error handling as getAttachmentFromMarinaSync, but against
	 * GetLocationMetering with the start and end window as query parameters.
	 */
	private List<MaSyAllAttachment> getAttachmentsFromMarinaSync() {
		WebTarget webTarget = getWebTargetForMaSy();
		WebTarget itemWebTarget = webTarget.path(getMaSyRestUrl() + "/GetLocationMetering")
				.queryParam("start", getStart())
				.queryParam("end", getEnd());
		Invocation.Builder invocationBuilder = getInvocationBuilder(itemWebTarget);

		List<MaSyAllAttachment> attachments = new ArrayList<>();
		ObjectMapper mapper = new ObjectMapper();
		try {
			Response response = invocationBuilder.get();
			String jsonData = response.readEntity(String.class);
			System.out.println("getAttachmentFromMarinaSync: " + jsonData);
			try {
				attachments = mapper.readValue(jsonData, new TypeReference<List<MaSyAllAttachment>>(){});
			} catch (Exception e) {
				Logger.log("marinasyncexception MaSyAllAttachment parse error: " + e.getMessage());
			}
		} catch (Exception e) {
			Logger.log("marinasyncexception getAttachmentsFromMarinaSync error: " + e.getMessage());
		}
		return attachments;
	}

}
