/*
 * Local EJB contract for the SensiPro meter service. It reads one meter pair or all meters of a
 * location, lists them as codebook rows, switches a pair on or off, and forwards access-card and
 * car-access JSON, returning the outcome text.
 */
package si.galsavo.mm.intrf.sensipro;

import java.util.List;

import javax.ejb.Local;

import si.galsavo.mm.utils.data.AttachmentCodebookData;
import si.galsavo.mm.utils.data.AttachmentData;

@Local
public interface SensiproAttachmentEJBLocal {
	AttachmentData getAttachmentData(String emCode, String wmCode, String locationId) throws Exception;
	String setAttachmentOn(String emCode, String wmCode, String locationId, String boatName, String boatRegNo) throws Exception;
	String setAttachmentOff(String emCode, String wmCode, String locationId, String boatName, String boatRegNo) throws Exception;
	List<AttachmentData> getAllAttachmentData(String locationId) throws Exception;
	List<AttachmentCodebookData> getAttachmentCodebookData(String locationId) throws Exception;
	String setAccessCard(String json) throws Exception;
	String sendCarAccess(String json) throws Exception;
}
