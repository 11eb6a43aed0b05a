/*
 * Serves one marina system's sockets from the "Rolec" persistence unit, with each socket
 * identified by a single Srv_Ref key passed in as extId. Reads map Live_Service rows into
 * AttachmentData, either one row found by primary key or all rows through the get-all named query.
 * The codebook list pairs each Live_Service row with the Config_Service row of the same key.
 * Switching on or off edits the Pause flag of the Control_Service row with that key. Write errors
 * come back as the returned text, and only the exact string "OK" means success.
 */
package si.galsavo.mm.intfr.rolec;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import si.galsavo.common.utils.Logger;
import si.galsavo.common.utils.NumberUtils;
import si.galsavo.mm.intfr.rolec.entities.ConfigService;
import si.galsavo.mm.intfr.rolec.entities.ControlService;
import si.galsavo.mm.intfr.rolec.entities.LiveService;
import si.galsavo.mm.rolec.Rolec2AttachmentRemote;
import si.galsavo.mm.utils.data.AttachmentCodebookData;
import si.galsavo.mm.utils.data.AttachmentData;

@Stateless
@LocalBean
public class Rolec2Attachment implements Rolec2AttachmentRemote {

	/**
	 * Written to Control_Service.Uid_Ref when a socket is switched on. It is cleared to null when
	 * the socket is switched off.
	 */
	private static final Long ROLEC_UID_REF = 1992L;
	
	/**
	 * Container-injected and shared by every method, for both reads and writes.
	 */
	@PersistenceContext(unitName = "Rolec")
	private EntityManager em;
	
	@Override
	public AttachmentData getAttachmentData(Long extId) {
		Logger.log("Interface getAttachmentData from Live_Service");
		
		LiveService liveService = getLiveService(extId);
		if (Objects.nonNull(liveService)) {
			Logger.log("Interface getAttachmentData from Live_Service ok");
		} else {
			Logger.log("Interface getAttachmentData from Live_Service not found: " + extId);
		}
		// When no row has this key, em.find gives null and the caller gets a freshly constructed
		// AttachmentData rather than null.
		return Objects.nonNull(liveService) ? createAttachmentDataFromLiveService(liveService) : new AttachmentData();
	}
	
	/**
	 * The one finalState value fills all four electricity and water state and consumption fields.
	 * The id is the Srv_Ref as text, and the date is the time of this call, not the row's
	 * Date_Updated.
	 */
	private AttachmentData createAttachmentDataFromLiveService(LiveService liveService) {
		BigDecimal finalState = calculateFinalStateFromLiveService(liveService);
		// zeroIfNull only shapes the log text; the returned data keeps finalState exactly as read,
		// null included.
		Logger.log("Found consumption " + liveService.getSrvRef() + ": " + NumberUtils.zeroIfNull(finalState).toString());
		
		AttachmentData data = new AttachmentData();
		data.setDate(LocalDateTime.now());
		data.setId(liveService.getSrvRef().toString());
		data.setElectricityState(finalState);
		data.setElectricityConsumption(finalState);
		data.setWaterState(finalState);
		data.setWaterConsumption(finalState);
		if (liveService.getStatusPowerOn()) {
			data.setElectricityStatus("on");
			data.setWaterStatus("on");
		} else {
			data.setElectricityStatus("off");
			data.setWaterStatus("off");
		}
		return data;
	}
	
	/**
	 * Units_Used is passed through unchanged; no pulse division is applied on this path.
	 */
	private BigDecimal calculateFinalStateFromLiveService(LiveService liveService) {	
		return liveService.getUnitsUsed();
	}

	@Override
	public List<AttachmentData> getAllAttachmentData() {
		List<AttachmentData> attachments = new ArrayList<>();
		
		// Builds one entry per Live_Service row in result order, so an empty table gives an empty
		// list.
		List<LiveService> liveServiceList = em.createNamedQuery(LiveService.QUERY_NAME_GET_ALL, LiveService.class).getResultList();
		for (LiveService liveService : liveServiceList) {
			attachments.add(createAttachmentDataFromLiveService(liveService));
		}
		return attachments;
	}
	
	@Override
	public List<AttachmentCodebookData> getAttachmentCodebookData(String pier, String description) {
		List<AttachmentCodebookData> attachments = new ArrayList<>();
		
		List<LiveService> liveServiceList = em.createNamedQuery(LiveService.QUERY_NAME_GET_ALL, LiveService.class).getResultList();
		if (Objects.nonNull(liveServiceList)) {
			for (LiveService liveService : liveServiceList) {	

				// Looks up Config_Service by the same Srv_Ref key. When it is absent, code and
				// socket stay null and the description becomes "null;null" through string
				// concatenation. For example, pedRef 4 and serviceNo 2 give the description "4;2".
				ConfigService configService = em.find(ConfigService.class, liveService.getSrvRef());
				String extPontoon = Objects.nonNull(configService) ? configService.getPedRef().toString() : null;
				String extSocket = Objects.nonNull(configService) ? configService.getServiceNo().toString() : null;
				
				AttachmentCodebookData data = new AttachmentCodebookData();
				data.setExtId(liveService.getSrvRef().toString());
				data.setCode(extPontoon);
				data.setSocket(extSocket);
				data.setPier("");
				data.setDescription(extPontoon + ";" + extSocket);	
				attachments.add(data);
			}
			return attachments;
		} else {
			return attachments;
		}
	}
	
	/**
	 * Looked up by the same extId that getLiveService uses for Live_Service.
	 */
	private ControlService getControlService(Long extId) {
		Logger.log("Interface getControlService from Control_Service");
		return em.find(ControlService.class, extId);
	}
	
	private LiveService getLiveService(Long extId) {
		Logger.log("Interface getLiveService from Live_Service");
		return em.find(LiveService.class, extId);
	}

	@Override
	public String setAttachmentOn(Long extId) {
		try {
			ControlService controlService = getControlService(extId);
			if (Objects.isNull(controlService)) {
				return "Internal error: Control_Service record not found " + extId;  
			}
			
			// Writes only when Pause differs from 0, so switching on an already-on socket changes
			// nothing and still returns "OK". Pause 0 means on here.
			if (!controlService.getPause().equals(0)) {
				controlService.setPause(0);
				controlService.setUidRef(ROLEC_UID_REF);
				// flush sends the UPDATE immediately, so a database exception is thrown inside
				// this try and returned as text.
				em.merge(controlService);
				em.flush();
			}
			
			return "OK";
		} catch (Exception e) {
			// Any exception becomes the return value, which may be null if the exception has no
			// message.
			return e.getMessage();
		}
	}

	@Override
	public String setAttachmentOff(Long extId) {
		try {
			ControlService controlService = getControlService(extId);
			if (Objects.isNull(controlService)) {
				return "Internal error: Control_Service record not found " + extId;  
			}
			
			// Pause 1 means off, and Uid_Ref is cleared. As with switching on, nothing is written
			// when the socket is already off.
			if (!controlService.getPause().equals(1)) {
				controlService.setPause(1);
				controlService.setUidRef(null);
				em.merge(controlService);
				em.flush();
			}
			
			return "OK";
		} catch (Exception e) {
			return e.getMessage();
		}
	}
}
