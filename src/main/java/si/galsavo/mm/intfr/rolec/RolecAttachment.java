/*
 * Serves sockets from the Live_Data table of the "Rolec" persistence unit. A socket is identified
 * by the pair of pedestal number (extPontoon) and service number (extSocket) instead of one key.
 * Lookups use the named query on both columns and take the first match. Consumption is pulses used
 * divided by pulses per unit. Switching writes a request code into the Requested column and
 * flushes at once, and whatever ends up being the outcome is returned as text.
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
import si.galsavo.common.utils.Utils;
import si.galsavo.mm.intfr.rolec.entities.LiveData;
import si.galsavo.mm.rolec.RolecAttachmentRemote;
import si.galsavo.mm.utils.data.AttachmentCodebookData;
import si.galsavo.mm.utils.data.AttachmentData;

@Stateless
@LocalBean
public class RolecAttachment implements RolecAttachmentRemote {

	/**
	 * Container-injected and shared by all methods.
	 */
	@PersistenceContext(unitName = "Rolec")
	private EntityManager em;
	
	@Override
	public AttachmentData getAttachmentData(String extPontoon, String extSocket) {
		Logger.log("Interface getAttachmentData from LIVE_DATA");
		
		// extSocket is parsed with new Long, so a null or non-numeric value throws
		// NumberFormatException, which is not caught here. extPontoon is compared as text, so "7"
		// does not match a stored "007".
		List<LiveData> liveDataList = em.createNamedQuery(LiveData.QUERY_NAME_GET_BY_PEDESTAL_NO_AND_SERVICE_NO, LiveData.class)
				.setParameter("pedestalNo", extPontoon)
				.setParameter("serviceNo", new Long(extSocket))
				.getResultList();
		Logger.log("Interface getAttachmentData from LIVE_DATA ok");
		// Only the first match is used; the query has no ORDER BY, so which row comes first among
		// duplicates is not fixed. The "ok" log above is written even when nothing matched.
		return Utils.isNotNullOrEmpty(liveDataList) ? createAttachmentDataFromLiveData(liveDataList.get(0)) : new AttachmentData();
	}
	
	private AttachmentData createAttachmentDataFromLiveData(LiveData liveData) {
		
		// Parsing to Long and back drops leading zeros: "007" becomes "7", giving an id such as
		// "7;3". A non-numeric Pedestal_No throws NumberFormatException.
		String extPontoon = new Long(liveData.getPedestalNo()).toString();
		String extSocket = liveData.getServiceNo().toString();
		BigDecimal finalState = calculateFinalStateFromLiveData(liveData);
		Logger.log("Found consumption " + extPontoon + "/" + extSocket + ": " + NumberUtils.zeroIfNull(finalState).toString());
		
		AttachmentData data = new AttachmentData();
		data.setPontoon(extPontoon);
		data.setSocket(extSocket);
		data.setDate(LocalDateTime.now());
		data.setId(extPontoon + ";" + extSocket);
		data.setElectricityState(finalState);
		data.setElectricityConsumption(finalState);
		data.setWaterState(finalState);
		data.setWaterConsumption(finalState);
		// Boolean.TRUE.equals treats a null Run_State as off.
		if (Boolean.TRUE.equals(liveData.getRunState())) {
			data.setElectricityStatus("on");
			data.setWaterStatus("on");
		} else {
			data.setElectricityStatus("off");
			data.setWaterStatus("off");
		}
		return data;
	}
	
	private BigDecimal calculateFinalStateFromLiveData(LiveData liveData) {

		// When NumberUtils.isEmptyOrZero reports the divisor, it is replaced by 1 so the division
		// can go ahead. For example, pulsesUsed 2500 with pulsesPerUnit 1000 gives 2500/1000, with
		// the scale and rounding that NumberUtils.divide applies.
		BigDecimal pulsesPerUnit = NumberUtils.isEmptyOrZero(liveData.getPulsesPerUnit()) ? BigDecimal.ONE : new BigDecimal(liveData.getPulsesPerUnit());
		
		return NumberUtils.divide(new BigDecimal(liveData.getPulsesUsed()), pulsesPerUnit);
	}

	@Override
	public List<AttachmentData> getAllAttachmentData() {
		List<AttachmentData> attachments = new ArrayList<>();
		
		// Builds one AttachmentData per Live_Data row in result order.
		List<LiveData> liveDataList = em.createNamedQuery(LiveData.QUERY_NAME_GET_ALL, LiveData.class).getResultList();
		for (LiveData liveData : liveDataList) {
			attachments.add(createAttachmentDataFromLiveData(liveData));
		}
		return attachments;
	}
	
	@Override
	public List<AttachmentCodebookData> getAttachmentCodebookData(String pier, String description) {
		List<AttachmentCodebookData> attachments = new ArrayList<>();
		
		List<LiveData> liveDataList = em.createNamedQuery(LiveData.QUERY_NAME_GET_ALL, LiveData.class).getResultList();
		if (Objects.nonNull(liveDataList)) {
			for (LiveData liveData : liveDataList) {			
				String extPontoon = new Long(liveData.getPedestalNo()).toString();
				String extSocket = liveData.getServiceNo().toString();			
				
				AttachmentCodebookData data = new AttachmentCodebookData();
				// Uses the same "pontoon;socket" form as the id built by
				// createAttachmentDataFromLiveData, with leading zeros already stripped.
				data.setExtId(extPontoon + ";" + extSocket);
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
	 * Runs the same query and parsing as getAttachmentData but returns the entity itself for
	 * updating, or null when nothing matches.
	 */
	private LiveData getLiveData(String extPontoon, String extSocket) {
		Logger.log("Interface getAttachmentData from LIVE_DATA");
		
		List<LiveData> liveDataList = em.createNamedQuery(LiveData.QUERY_NAME_GET_BY_PEDESTAL_NO_AND_SERVICE_NO, LiveData.class)
				.setParameter("pedestalNo", extPontoon)
				.setParameter("serviceNo", new Long(extSocket))
				.getResultList();
		Logger.log("Interface getAttachmentData from LIVE_DATA ok");
		return Utils.isNotNullOrEmpty(liveDataList) ? liveDataList.get(0) : null;
	}

	@Override
	public String setAttachmentOn(String extPontoon, String extSocket) {
		try {
			LiveData liveData = getLiveData(extPontoon, extSocket);
			if (Objects.isNull(liveData)) {
				return "Internal error: Live_Data record not found " + extPontoon + ";" + extSocket;
			}
			// request code 101 switches the socket on
			liveData.setRequested(101L);
			// Requested is written on every call without checking its current value. flush forces
			// the UPDATE now, so a failure lands in the catch below.
			em.merge(liveData);
			em.flush();
			return "OK";
		} catch (Exception e) {
			// Exceptions, including NumberFormatException from a bad extSocket, are returned as
			// their message instead of being thrown.
			return e.getMessage();
		}
	}

	@Override
	public String setAttachmentOff(String extPontoon, String extSocket) {
		try {
			LiveData liveData = getLiveData(extPontoon, extSocket);
			if (Objects.isNull(liveData)) {
				return "Internal error: Live_Data record not found " + extPontoon + ";" + extSocket;
			}
			// request code 102 switches the socket off
			liveData.setRequested(102L);
			em.merge(liveData);
			em.flush();
			return "OK";
		} catch (Exception e) {
			return e.getMessage();
		}
	}
}
