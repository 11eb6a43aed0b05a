package si.galsavo.mm.dash;

import java.util.List;

import javax.ejb.Remote;

import si.galsavo.mm.utils.data.AttachmentCodebookData;
import si.galsavo.mm.utils.data.AttachmentData;

@Remote
public interface DashAttachmentRemote {
	
	AttachmentData getAttachmentData(String tableName, String uuid, String attachmentType);

	List<AttachmentData> getAllAttachmentData(String tableName, String uuid);

	List<AttachmentCodebookData> getAttachmentCodebookData(String tableName, String uuid, String attachmentType, String language);

}
