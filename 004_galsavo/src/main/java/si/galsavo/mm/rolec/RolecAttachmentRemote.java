package si.galsavo.mm.rolec;

import java.util.List;

import javax.ejb.Remote;

import si.galsavo.mm.utils.data.AttachmentCodebookData;
import si.galsavo.mm.utils.data.AttachmentData;

@Remote
public interface RolecAttachmentRemote {
	public AttachmentData getAttachmentData(String username, String password);
	public List<AttachmentData> getAllAttachmentData();
	public List<AttachmentCodebookData> getAttachmentCodebookData(String username, String password);
	public String setAttachmentOn(String username, String password);
	public String setAttachmentOff(String username, String password);
}
