/*
 * Remote EJB contract for attachments addressed by a pontoon and socket string pair when one is
 * fetched or switched on or off. The list and codebook lookups match the single-id variant.
 */
package si.galsavo.mm.rolec;

import java.util.List;

import javax.ejb.Remote;

import si.galsavo.mm.utils.data.AttachmentCodebookData;
import si.galsavo.mm.utils.data.AttachmentData;

@Remote
public interface RolecAttachmentRemote {
	public AttachmentData getAttachmentData(String extPontoon, String extSocket);
	public List<AttachmentData> getAllAttachmentData();
	public List<AttachmentCodebookData> getAttachmentCodebookData(String pier, String description);
	public String setAttachmentOn(String extPontoon, String extSocket);
	public String setAttachmentOff(String extPontoon, String extSocket);
}
