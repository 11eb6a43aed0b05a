package si.galsavo.mm.plusmarine;

import java.util.List;

import javax.ejb.Remote;

import si.galsavo.mm.utils.data.AttachmentCodebookData;
import si.galsavo.mm.utils.data.AttachmentData;

@Remote
public interface PlusMarineAttachmentEJBRemote {

	AttachmentData getAttachmentData(String idPlusMarineDevice, String jsonName, String mmCode);
	List<AttachmentCodebookData> getAttachmentCodebookData(String screenCode, String name, String tableName, String columnNames);
	List<AttachmentData> getAllAttachmentData(String screenCode, String keyValues);
	
}
