/*
 * Remote EJB contract for attachment data: lookup by external id, codebook entries, and the full
 * list. Each call takes a path and a database name.
 */
package si.galsavo.mm.plusmarine;

import java.util.List;

import javax.ejb.Remote;

import si.galsavo.mm.utils.data.AttachmentCodebookData;
import si.galsavo.mm.utils.data.AttachmentData;

@Remote
public interface PlusMarineAttachmentEJBRemote {

	AttachmentData getAttachmentData(String extId, String path, String dbname);
	/**
	 * Filters codebook entries by pier and description within the given path and database.
	 */
	List<AttachmentCodebookData> getAttachmentCodebookData(String pier, String description, String path, String dbname);
	List<AttachmentData> getAllAttachmentData(String path, String dbname);
	
}
