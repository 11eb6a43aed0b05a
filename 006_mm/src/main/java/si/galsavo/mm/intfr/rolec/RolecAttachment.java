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
public class RolecAttachment implements RolecAttachmentRemote  {
	
	@PersistenceContext(unitName = "Rolec")
	private EntityManager em;
	
	@Override
	public AttachmentData getAttachmentData(String extPontoon, String extSocket) {
		Logger.log("Interface getAttachmentData from LIVE_DATA");
		List<LiveData> liveDataList = em.createNamedQuery(LiveData.QUERY_NAME_GET_BY_PEDESTAL_NO_AND_SERVICE_NO, LiveData.class).
				setParameter("pedestalNo", new Long(extPontoon)).setParameter("serviceNo", new Long(extSocket)).getResultList();
		Logger.log("Interface getAttachmentData from LIVE_DATA ok");
		return Utils.isNotNullOrEmpty(liveDataList) ? createAttachmentDataFromLiveData(liveDataList.get(0)) : new AttachmentData();
	}

	private AttachmentData createAttachmentDataFromLiveData(LiveData liveData) {
		String extPontoon = new Long(liveData.getPedestalNo()).toString();
		String extSocket = new Long(liveData.getServiceNo()).toString();
		
		BigDecimal finalState = calculateFinalStateFromLiveData(liveData);
		
		AttachmentData data = new AttachmentData();
		data.setPontoon(extPontoon);
		data.setSocket(extSocket);
		data.setDate(LocalDateTime.now());

		data.setId(new StringBuilder(extPontoon).append(";").append(extSocket).toString());

		data.setElectricityState(finalState);
		data.setElectricityConsumption(finalState);
		data.setWaterState(finalState);
		data.setWaterConsumption(finalState);

		return data;
	}
	
	private BigDecimal calculateFinalStateFromLiveData(LiveData liveData) {
		BigDecimal pulsesPerUnit = NumberUtils.isEmptyOrZero(liveData.getPulsesPerUnit()) ?
				BigDecimal.ONE : new BigDecimal(liveData.getPulsesPerUnit());
		return NumberUtils.divide(new BigDecimal(liveData.getPulsesUsed()), pulsesPerUnit);
	}

	@Override
	public List<AttachmentData> getAllAttachmentData() {
		List<AttachmentData> attachments = new ArrayList<>();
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
				String extSocket = new Long(liveData.getServiceNo()).toString();

				AttachmentCodebookData data = new AttachmentCodebookData();
				data.setExtId(new StringBuilder(extPontoon).append(";").append(extSocket).toString());
				data.setCode(extPontoon);
				data.setSocket(extSocket);
				data.setPier("");
				data.setDescription(new StringBuilder(extPontoon).append(";").append(extSocket).toString());

				attachments.add(data);
			}
			return attachments;
		}
		return attachments;
	}

}
