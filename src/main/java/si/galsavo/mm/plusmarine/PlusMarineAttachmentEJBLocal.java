/*
 * Local EJB view with a single lookup of attachment data by external id, path and database name.
 */
package si.galsavo.mm.plusmarine;

import javax.ejb.Local;

import si.galsavo.mm.utils.data.AttachmentData;

@Local
public interface PlusMarineAttachmentEJBLocal {
	
	AttachmentData getAttachmentData(String extId, String path, String dbname);
	
}
