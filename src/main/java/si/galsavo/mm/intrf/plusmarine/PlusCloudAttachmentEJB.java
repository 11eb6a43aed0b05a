/*
 * Each public call here talks to one remote service. It builds a request object, turns it into
 * JSON and POSTs it with an API key header to a URL made from three configuration properties. It
 * then parses the JSON reply and copies it into an AttachmentData, whose error message stays null
 * when nothing went wrong. Settings are read again on every call, so a changed property takes
 * effect on the next request. If the reply cannot be parsed, the call returns at once with an
 * error message that holds the raw reply text.
 */
package si.galsavo.mm.intrf.plusmarine;

import java.time.LocalDateTime;
import java.util.Iterator;
import java.util.Objects;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;

import si.galsavo.common.utils.ConfigUtils;
import si.galsavo.common.utils.FileUtils;
import si.galsavo.common.utils.Logger;
import si.galsavo.common.utils.RestUtils;
import si.galsavo.common.utils.StringUtils;
import si.galsavo.mm.plusmarine.data.PlusCloudReading;
import si.galsavo.mm.plusmarine.data.PlusCloudRequest;
import si.galsavo.mm.plusmarine.data.PlusCloudResponse;
import si.galsavo.mm.utils.data.AttachmentData;

@Stateless
@LocalBean
public class PlusCloudAttachmentEJB implements PlusCloudAttachmentEJBLocal {

	/**
	 * Falls back to a placeholder when the property is not set.
	 */
	private String getPlusCloudRestApiKey() {
		return ConfigUtils.getProperty("pluscloud.api.key", "YOUR_PLUSCLOUD_API_KEY");
	}

	/**
	 * The URL is built by plain concatenation, so this value must end with a slash for the REST
	 * path to join cleanly.
	 */
	private String getPlusCloudServerUrl() {
		return ConfigUtils.getProperty("pluscloud.server", "https://plus-api-staging.thingscloud.it/");
	}

	private String getPlusCloudRestUrl() {
		return ConfigUtils.getProperty("pluscloud.rest.url", "api");
	}
	
	/**
	 * externalId must be a decimal number, because converting it to Long throws
	 * NumberFormatException for text or null. extId is compared with the tag of the first returned
	 * reading.
	 */
	public AttachmentData getAttachmentData(String externalId, String extId) throws Exception {
		AttachmentData data = new AttachmentData();

		Logger.log("getAttachmentData " + StringUtils.emptyIfNull(externalId));
		// The time window runs from 100 years ago until now, which in practice asks for all
		// consumption on record.
		PlusCloudRequest plusData = new PlusCloudRequest(new Long(externalId), LocalDateTime.now().minusYears(100), LocalDateTime.now());
		String jsonRequest = RestUtils.getJsonFromObject(plusData);
		String url = getPlusCloudServerUrl() + getPlusCloudRestUrl() + "/integrations/token/marinamaster/userConsumptions";
		String jsonResponse = RestUtils.postJsonToUrlWithApiKey(url, "x-api-key", getPlusCloudRestApiKey(), jsonRequest);
		Logger.log(jsonResponse);
		// The raw reply is saved under a fixed file name in the deployments path, next to the log
		// entry.
		FileUtils.writeStringToFile(jsonResponse, "PlusCloudAttResponse.json", ConfigUtils.getDeploymentsPath());
		PlusCloudResponse plusResponse = RestUtils.getObjectFromJson(jsonResponse, PlusCloudResponse.class);
		String valueError = null;
		if (Objects.isNull(plusResponse)) {
			data.setErrorMessage("Internal error: parse Json to PlusCloudResponse error! " + jsonResponse);
			return data;
		}
		// An explicit false result marks an error, but a missing result is treated as success.
		if (Objects.nonNull(plusResponse.getResult()) && !plusResponse.getResult()) {
			if (Objects.isNull(valueError)) {
				valueError = "System returned no data with unknown error!";
			}
		}
			// The error is set before the readings are examined, so it is kept even when the data
			// list is empty.
			data.setErrorMessage(valueError);
			// only the first reading is processed
			Iterator<PlusCloudReading> iterator = plusResponse.getData().iterator();
			if (iterator.hasNext()) {
				PlusCloudReading reading = iterator.next();
				// When the first reading's tag differs from extId, no meter fields are filled in.
				// Later readings are never examined.
				if (reading.getTagId().equals(extId)) {
					data.setId(reading.getCodiceTag()); 
					data.setDate(LocalDateTime.now());
					// One tag id serves as both the electricity and the water identifier.
					data.setElectricityId(reading.getTagId());
					data.setWaterId(reading.getTagId());
					if (Objects.nonNull(reading)) {
						// State and consumption both receive the same reported total.
						data.setElectricityState(reading.getConsumedEnergy());
						data.setElectricityConsumption(reading.getConsumedEnergy());
						data.setWaterState(reading.getConsumedWater());
						data.setWaterConsumption(reading.getConsumedWater());
						data.setElectricityStatus(null);
						data.setWaterStatus(null);

						// The electricity check runs first, so if both values are missing, only
						// the electricity message is kept. An earlier result error outranks both
						// checks.
						if (Objects.nonNull(reading.getTagId()) && Objects.isNull(reading.getConsumedEnergy()) && Objects.isNull(valueError)) {
							valueError = "Error reading electricity meter value, value is empty!";
						}
						if (Objects.nonNull(reading.getTagId()) && Objects.isNull(reading.getConsumedWater()) && Objects.isNull(valueError)) {
							valueError = "Error reading water meter value, value is empty!";
						}

						data.setErrorMessage(valueError);
					}
				} else {
					data.setErrorMessage(valueError);
				}
			}
		return data;
	}

	/**
	 * Registers a user and returns the id the service assigns, as text, in the id field.
	 */
	public AttachmentData postUser(String externalId, String email, String firstName, String lastName, String company, String phone) throws Exception {
		AttachmentData data = new AttachmentData();
		Logger.log("postUser " + StringUtils.emptyIfNull(externalId));
		PlusCloudRequest plusData = new PlusCloudRequest(new Long(externalId), firstName, lastName, email, company, phone );
		String jsonRequest = RestUtils.getJsonFromObject(plusData);
		String url = getPlusCloudServerUrl() + getPlusCloudRestUrl() + "/integrations/token/marinamaster/postUser";
		String jsonResponse = RestUtils.postJsonToUrlWithApiKey(url, "x-api-key", getPlusCloudRestApiKey(), jsonRequest);
		Logger.log(jsonResponse);
		FileUtils.writeStringToFile(jsonResponse, "PlusCloudUserResponse.json", ConfigUtils.getDeploymentsPath());
		PlusCloudResponse plusResponse = RestUtils.getObjectFromJson(jsonResponse, PlusCloudResponse.class);
		String valueError = null;
		if (Objects.isNull(plusResponse)) {
			data.setErrorMessage("Internal error: parse Json to PlusCloudResponse error! " + jsonResponse);
			return data;
		}
		if (Objects.nonNull(plusResponse.getResult()) && !plusResponse.getResult() && Objects.isNull(valueError)) {
				valueError = "System returned no data with unknown error!";
		}
		// A missing userId replaces any earlier result error with this message.
		if (Objects.isNull(plusResponse.getUserId())) {
			valueError = "System didn't return users Id!";
		} else {
			data.setId(plusResponse.getUserId().toString());
		}
		data.setErrorMessage(valueError);

		return data;
	}
	
	/**
	 * Unlike the other calls, this one neither logs the reply nor writes it to a file.
	 */
	public AttachmentData postAuthentication(String externalId) throws Exception {
		AttachmentData data = new AttachmentData();
		Logger.log("postAuthentication " + StringUtils.emptyIfNull(externalId));
		PlusCloudRequest plusData = new PlusCloudRequest(new Long(externalId));
		String jsonRequest = RestUtils.getJsonFromObject(plusData);
		String url = getPlusCloudServerUrl() + getPlusCloudRestUrl() + "/integrations/token/marinamaster/auth";
		String jsonResponse = RestUtils.postJsonToUrlWithApiKey(url, "x-api-key", getPlusCloudRestApiKey(), jsonRequest);
		PlusCloudResponse plusResponse = RestUtils.getObjectFromJson(jsonResponse, PlusCloudResponse.class);
		String valueError = null;
		if (Objects.isNull(plusResponse)) {
			data.setErrorMessage("Internal error: parse Json to PlusCloudResponse error! " + jsonResponse);
			return data;
		}
		// The reply counts as a failure if either the token or the URL is missing, yet both values
		// are still copied below.
		if ((Objects.isNull(plusResponse.getAccessToken()) || Objects.isNull(plusResponse.getPlusUrl()) ) && Objects.isNull(valueError)) {
				valueError = "System returned no data with unknown error!";
		}
		// The access token goes into the id field and the returned URL into the description field.
		data.setId(plusResponse.getAccessToken());
		data.setDescription(plusResponse.getPlusUrl());

		data.setErrorMessage(valueError);
		return data;
	}
}
