/*
 * Local EJB contract for WideSky meter points: read one point or all of a location, optionally as
 * of a date, and list points as codebook rows filtered by pier and description.
 */
package si.galsavo.mm.intrf.widesky;

import java.time.LocalDate;
import java.util.List;

import javax.ejb.Local;

import si.galsavo.mm.utils.data.AttachmentCodebookData;
import si.galsavo.mm.utils.data.AttachmentData;

@Local
public interface WideskyAttachmentEJBLocal {
	AttachmentData getAttachmentData(String pointId, String locationId, LocalDate date) throws Exception;
	List<AttachmentData> getAllAttachmentData(String locationId, LocalDate date) throws Exception;
	List<AttachmentCodebookData> getAttachmentCodebookData(String locationId, String pier, String description) throws Exception;
}
