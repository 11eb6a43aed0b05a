package si.galsavo.mm.rolec;

import java.util.List;

import javax.ejb.Remote;

import si.galsavo.mm.utils.data.AttachmentCodebookData;
import si.galsavo.mm.utils.data.AttachmentData;

@Remote
public interface Rolec2AttachmentRemote {
	public AttachmentData getAttachmentData(Long storeId);
	public List<AttachmentData> getAllAttachmentData();
	public List<AttachmentCodebookData> getAttachmentCodebookData(String username, String password);
	public String setAttachmentOn(Long storeId);
	public String setAttachmentOff(Long storeId);
}
