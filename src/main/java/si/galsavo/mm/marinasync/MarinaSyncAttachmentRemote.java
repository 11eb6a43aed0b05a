/*
 * Remote EJB contract for fetching attachment data, either one entry by external id, pontoon and
 * socket, or the full list.
 */
package si.galsavo.mm.marinasync;

import java.util.List;

import javax.ejb.Remote;

import si.galsavo.mm.utils.data.AttachmentData;

@Remote
public interface MarinaSyncAttachmentRemote {

	AttachmentData getAttachmentData(String extId, String extPontoon, String extSocket);
	List<AttachmentData> getAllAttachmentData();

}
