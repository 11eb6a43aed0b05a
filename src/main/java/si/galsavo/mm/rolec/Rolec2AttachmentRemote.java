/*
 * Remote EJB contract for attachments keyed by one Long external id: fetch one or all, look up
 * codebook entries by pier and description, and switch one on or off.
 */
package si.galsavo.mm.rolec;

import java.util.List;

import javax.ejb.Remote;

import si.galsavo.mm.utils.data.AttachmentCodebookData;
import si.galsavo.mm.utils.data.AttachmentData;

@Remote
public interface Rolec2AttachmentRemote {
	public AttachmentData getAttachmentData(Long extId);
	public List<AttachmentData> getAllAttachmentData();
	public List<AttachmentCodebookData> getAttachmentCodebookData(String pier, String description);
	public String setAttachmentOn(Long extId);
	public String setAttachmentOff(Long extId);
}
