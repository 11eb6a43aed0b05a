/*
 * Local EJB contract for reading attachment data, registering a user and requesting authentication
 * by external id; every method declares Exception.
 */
package si.galsavo.mm.intrf.plusmarine;

import javax.ejb.Local;

import si.galsavo.mm.utils.data.AttachmentData;

@Local
public interface PlusCloudAttachmentEJBLocal {

	AttachmentData getAttachmentData(String externalId, String extId) throws Exception;
	AttachmentData postUser(String externalId, String email, String firstName, String lastName, String company, String phone) throws Exception;
	AttachmentData postAuthentication(String externalId) throws Exception;

}
