/*
 * Declares the local EJB view that returns attachment data for one meter number at a location, all
 * attachment data for a location, or codebook data for a location.
 */
package si.galsavo.mm.intrf.ortomate;

import java.util.List;

import javax.ejb.Local;

import si.galsavo.mm.utils.data.AttachmentCodebookData;
import si.galsavo.mm.utils.data.AttachmentData;

@Local
public interface OrtomateAttachmentEJBLocal {
	AttachmentData getAttachmentData(String meterNumber, String locationId, Boolean returnOrtoMateInvalidReadings) throws Exception;
	List<AttachmentData> getAllAttachmentData(String locationId, Boolean returnOrtoMateInvalidReadings) throws Exception;
	List<AttachmentCodebookData> getAttachmentCodebookData(String locationId) throws Exception;
}
