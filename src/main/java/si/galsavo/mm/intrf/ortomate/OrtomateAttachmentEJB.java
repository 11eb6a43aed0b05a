/*
 * Reads meter data from the remote service configured under the ortomate.* keys and turns it into
 * AttachmentData readings and AttachmentCodebookData entries. Each public method resolves URL,
 * user and password for the given location from configuration, builds a fresh ConnectionHelper and
 * queries meters, sites or per-site readings. Readings for one meter and for all sites both pass
 * through createAttachmentData, which classifies the meter as electricity or water, flags gateway
 * failures and readings of -1 or below, and either drops flagged readings or keeps them with an
 * error message, depending on the caller's flag. Nothing is kept between calls.
 */
package si.galsavo.mm.intrf.ortomate;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.ejb.Stateless;

import si.galsavo.common.utils.ConfigUtils;
import si.galsavo.common.utils.Logger;
import si.galsavo.common.utils.StringUtils;
import si.galsavo.mm.intrf.ortomate.data.MeterReadingsResponse;
import si.galsavo.mm.intrf.ortomate.data.MetersResponse;
import si.galsavo.mm.intrf.ortomate.data.SitesResponse;
import si.galsavo.mm.utils.data.AttachmentCodebookData;
import si.galsavo.mm.utils.data.AttachmentData;

@Stateless
public class OrtomateAttachmentEJB implements OrtomateAttachmentEJBLocal {

	private static final String ORTOMATE_URL = "ortomate.url";
	private static final String ORTOMATE_USER = "ortomate.user";
	private static final String ORTOMATE_PASS = "ortomate.pass";
	private static final String ORTOMATE_METER_TYPES_ELEC = "ortomate.meter_types.elec";
	private static final String ORTOMATE_METER_TYPES_WATER = "ortomate.meter_types.water";
	
	private static final String METER_TYPE_ELECTRICITY = "Electricity";
	private static final String METER_TYPE_WATER = "Water";
	
	/**
	 * Compared against the upper-cased gateway status, so "fail" or "Fail" also count as a
	 * failure.
	 */
	private static final String GATEWAY_STATUS_FAIL = "FAIL";
	
	private static final boolean FETCH_ALL_METERS = true;
	
	@Override
	public AttachmentData getAttachmentData(String meterId, String locationId, Boolean returnOrtoMateInvalidReadings) throws Exception {
		AttachmentData data = null;
		String url = getUrl(locationId);
        Logger.log("getAttachmentData for meter "+meterId+" on location "+StringUtils.emptyIfNull(locationId)+", url = "+url);
        
        // A null or empty meterId skips every remote call and returns null.
        if(!StringUtils.emptyIfNull(meterId).equals("")){
        	ConnectionHelper connHelper = new ConnectionHelper(url, getUser(locationId), getPass(locationId), Level.INFO);
        	MetersResponse meter = connHelper.getMeter(meterId);
            // Only the first returned meter's site is used to find the readings.
            if(meter.getResult().getMeters().size() > 0) {
                // Readings arrive for a whole site, so the loop below keeps only the one whose
                // meter id matches and stops at the first match; no match leaves data null.
                MeterReadingsResponse meterReadings = connHelper.getMeterReadings(meter.getResult().getMeters().get(0).site.code);
                for(MeterReadingsResponse.MeterReadingType meterReading : meterReadings.getResult().getMeterReadings()) {
                	if(!meterId.equals(meterReading.meter.id)){
                		continue;
                	}
                	data = createAttachmentData(meterReading, returnOrtoMateInvalidReadings);
                	break;
                }
            }
        }
		return data;
	}

	private AttachmentData createAttachmentData(MeterReadingsResponse.MeterReadingType meterReading, Boolean returnOrtoMateInvalidReadings) {
		boolean gatewayFailure = meterReading.gateway != null && meterReading.gateway.status != null && 
			GATEWAY_STATUS_FAIL.equals(meterReading.gateway.status.toUpperCase());
		BigDecimal value = new BigDecimal(meterReading.closeMeter);
		// A reading counts as invalid at -1 or below: -1 and -5 are flagged, -0.5 and 0 are not.
		boolean invalidReading = value.compareTo(BigDecimal.ONE.negate()) <= 0;
        // && binds tighter than ||, so a clean reading is always kept, and a flagged one only when
        // returnOrtoMateInvalidReadings is true; otherwise null is returned.
        if(!gatewayFailure && !invalidReading || returnOrtoMateInvalidReadings) {
            AttachmentData result = new AttachmentData();
            result.setId(String.valueOf(meterReading.meter.id));
            // A type matching neither the built-in names nor the configured extra lists gets only
            // id, date and any error message, with no state or consumption.
            if (METER_TYPE_ELECTRICITY.equals(meterReading.meter.meterType) || checkAdditionalMeterTypes(meterReading.meter.meterType, ORTOMATE_METER_TYPES_ELEC)) {
            	result.setElectricityState(new BigDecimal(meterReading.closeMeter));
            	// Consumption is the same closeMeter value as the state; no difference to an
            	// earlier reading is computed here.
            	result.setElectricityConsumption(result.getElectricityState());
            	result.setElectricityId(result.getId());
            } else if (METER_TYPE_WATER.equals(meterReading.meter.meterType) || checkAdditionalMeterTypes(meterReading.meter.meterType, ORTOMATE_METER_TYPES_WATER)) {
            	result.setWaterState(new BigDecimal(meterReading.closeMeter));
            	result.setWaterConsumption(result.getWaterState());
            	result.setWaterId(result.getId());
            }
            
            result.setDate(LocalDateTime.now());
            if(gatewayFailure) {
                // String.valueOf turns a null error code into the text "null", giving e.g. "null -
                // timeout".
                result.setErrorMessage(new StringBuilder(String.valueOf(meterReading.gateway.errorCode)).append(" - ").append(meterReading.gateway.errorMessage).toString());
                // When both code and message are blank, the combined text is replaced by a plain
                // status message.
                if(StringUtils.emptyIfNull(meterReading.gateway.errorCode).trim().equals("") && StringUtils.emptyIfNull(meterReading.gateway.errorMessage).trim().equals("")) {
                	result.setErrorMessage("Gateway status: "+GATEWAY_STATUS_FAIL);
                } 
            } else if(invalidReading) {
                result.setErrorMessage(new StringBuilder("Invalid meter reading: ").append(value).toString());
            }
            
            if(result.getErrorMessage() != null && !result.getErrorMessage().trim().equals("")){
            	// Example: site S1, meter 42, value -1 gives "Site S1, meter ID 42: Invalid meter
            	// reading: -1".
            	result.setErrorMessage("Site "+meterReading.site.code+", meter ID "+meterReading.meter.id+": "+result.getErrorMessage());
            }
            return result;
        } else {
            return null;
        }
	}
	
	private boolean checkAdditionalMeterTypes (String meterType, String key) { //dodatni meter types so v nastavitvi pod podanim ključem, ločeni s ;
		String addTypes = ConfigUtils.getProperty(key, "");
		if(addTypes != null && !"".equals(addTypes)) {
			// Wrapping in separators makes the match exact per entry: ";Power;Energy;" contains
			// ";Power;" but not ";Pow;". Entries are not trimmed, so "Power; Energy" does not
			// match "Energy".
			addTypes = ";" + addTypes + ";";
			return addTypes.contains(";" + meterType + ";");
		}
		return false;
	}

	@Override
	public List<AttachmentCodebookData> getAttachmentCodebookData(String locationId) throws Exception {
        String url = getUrl(locationId);
        Logger.log("getAttachmentCodebookData "+StringUtils.emptyIfNull(locationId)+", url = "+url);
        List<AttachmentCodebookData> attachments = new ArrayList<>();
        
        ConnectionHelper connHelper = new ConnectionHelper(url, getUser(locationId), getPass(locationId), Level.INFO);
        MetersResponse meters = connHelper.getAllMeters();
        // Passing no site makes the pier come from each meter's own site, or empty when the meter
        // has none.
        loadMeters(attachments, null, meters);
        return attachments;
	}

	private void loadMeters(List<AttachmentCodebookData> attachments, SitesResponse.Site site, MetersResponse meters) {
		AttachmentCodebookData data;
		for(MetersResponse.Meter meter : meters.getResult().getMeters()) {
		    data = new AttachmentCodebookData();
		    data.setCode(String.valueOf(meter.id));
		    // Code and external id are both the meter id as text.
		    data.setExtId(data.getCode());
		    data.setDescription(meter.name);
		    if(site != null){
		    	data.setPier(site.description);
		    } else {
			    data.setPier(meter.site != null ? meter.site.description : "");
		    }
		    attachments.add(data);
		}
	}

	@Override
	public List<AttachmentData> getAllAttachmentData(String locationId, Boolean returnOrtoMateInvalidReadings) throws Exception {
		String url = getUrl(locationId);
        Logger.log("getAllAttachmentData "+StringUtils.emptyIfNull(locationId)+", url = "+url);
        List<AttachmentData> attachments = new ArrayList<>();
        AttachmentData data = null;
        
        ConnectionHelper connHelper = new ConnectionHelper(url, getUser(locationId), getPass(locationId), Level.INFO);
        MeterReadingsResponse meterReadings = null;
        SitesResponse sites = connHelper.getSites();
        for(SitesResponse.Site site : sites.getResult().getSites()) {
    		// One readings request is made per site, so the cost grows with the number of sites.
    		meterReadings = connHelper.getMeterReadings(site.code);
    		// Sites whose response has no result or reading list are skipped instead of failing
    		// the whole call.
    		if(meterReadings.getResult() != null && meterReadings.getResult().getMeterReadings() != null) {
                for(MeterReadingsResponse.MeterReadingType meterReading : meterReadings.getResult().getMeterReadings()) {
                	data = createAttachmentData(meterReading, returnOrtoMateInvalidReadings);
                	// Null means the reading was flagged and the caller did not ask for invalid
                	// readings.
                	if(data != null){
                		attachments.add(data);
                	}
                }
    		}
        }
		return attachments;
	}
	
    private String getPass(String locationId) {
    	// Lookup order: "ortomate.pass.<locationId>", then "ortomate.pass", then "ortomate". A
    	// null locationId yields the key "ortomate.pass.null", which normally falls through to the
    	// global value.
    	return ConfigUtils.getProperty(new StringBuilder(ORTOMATE_PASS).append(".").append(locationId).toString(), ConfigUtils.getProperty(ORTOMATE_PASS, "ortomate"));
    }
    
    private String getUser(String locationId) {
    	return ConfigUtils.getProperty(new StringBuilder(ORTOMATE_USER).append(".").append(locationId).toString(), ConfigUtils.getProperty(ORTOMATE_USER, "ortomate"));
    }
    
    private String getUrl(String locationId) {
    	// Unlike user and password, the URL has no built-in default and ends as an empty string
    	// when neither key is set.
    	return ConfigUtils.getProperty(new StringBuilder(ORTOMATE_URL).append(".").append(locationId).toString(), ConfigUtils.getProperty(ORTOMATE_URL, ""));
    }
}
