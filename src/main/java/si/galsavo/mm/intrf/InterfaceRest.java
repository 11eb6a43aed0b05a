/*
 * Exposes a JSON REST endpoint that takes a command name and a JSON payload, routes the call to
 * one of several injected attachment-system beans, and returns the result as JSON inside an
 * InterfaceResponse. postInterface delegates to callCommand and turns any exception into error
 * fields in the response. callCommand parses the payload into InterfaceRestData and derives a
 * location id from numberid. It then branches on the command string and, for most commands, on
 * param5 compared against AttachmentSystemType codes.
 */
package si.galsavo.mm.intrf;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import si.galsavo.common.utils.Logger;
import si.galsavo.common.utils.NumberUtils;
import si.galsavo.mm.intfr.marinasync.MarinaSyncAttachment;
import si.galsavo.mm.intfr.rolec.Rolec2Attachment;
import si.galsavo.mm.intfr.rolec.RolecAttachment;
import si.galsavo.mm.intrf.dash.DashAttachment;
import si.galsavo.mm.intrf.data.ExportData;
import si.galsavo.mm.intrf.oraclefusion.OracleFusionExportEJBLocal;
import si.galsavo.mm.intrf.ortomate.OrtomateAttachmentEJBLocal;
import si.galsavo.mm.intrf.plusmarine.PlusCloudAttachmentEJBLocal;
import si.galsavo.mm.intrf.plusmarine.PlusMarineAttachment;
import si.galsavo.mm.intrf.sensipro.SensiproAttachmentEJBLocal;
import si.galsavo.mm.intrf.widesky.WideskyAttachmentEJBLocal;
import si.galsavo.mm.utils.data.AttachmentCodebookData;
import si.galsavo.mm.utils.data.AttachmentData;
import si.galsavo.mm.utils.data.InterfaceRequest;
import si.galsavo.mm.utils.data.InterfaceResponse;
import si.galsavo.mm.utils.data.InterfaceRestData;
import si.galsavo.mm.utils.enums.AttachmentSystemType;

/**
 * Stateless bean whose base path "interface/" combines with the method path "post", so the only
 * endpoint is a POST to interface/post.
 */
@Stateless
@Path("interface/")
public class InterfaceRest {

	@EJB
	private PlusMarineAttachment plusMarineEJB;

	@EJB
	private DashAttachment dashEJB;

	@EJB
	private RolecAttachment rolecEJB;
	
	@EJB
	private Rolec2Attachment rolec2EJB;
	
	@EJB
	private MarinaSyncAttachment marinaSyncEJB;
	
	@EJB
	private OracleFusionExportEJBLocal oracleFusionEJB;
	
	/**
	 * SensiPro is the only bean serving all of the lookup, switching, access-card and car-access
	 * commands; param1 "EL" or "WT" selects which of its first two id arguments gets stringid.
	 */
	@EJB
	private SensiproAttachmentEJBLocal sensiPro;
	
	/**
	 * Besides attachment lookup, this bean also serves the CREATE_USER and PLUS_USER_ACCESS
	 * commands.
	 */
	@EJB
	private PlusCloudAttachmentEJBLocal plusCloud;
  
          
    @EJB
    private OrtomateAttachmentEJBLocal ortomate;

	@EJB
	private WideskyAttachmentEJBLocal widesky;


	@POST
	@Path("post")
	@Consumes({ MediaType.APPLICATION_JSON })
	@Produces({ MediaType.APPLICATION_JSON })
	public Response postInterface(InterfaceRequest request) {
		// Every outcome is sent with HTTP 200. Callers must inspect Errors and ErrorMessage,
		// because a failed command leaves Data unset instead of producing an error status.
		InterfaceResponse response = new InterfaceResponse();
		try {
			response.Data = callCommand(request.getCommand(), request.getJsonData());
		}catch(Exception e) {
			e.printStackTrace();
			response.Errors = true;
			response.ErrorMessage = e.getMessage();
		}
		return Response.ok(RestConverter.convert(response)).build();
	}
	
	/**
	 * Returns either a JSON string or a plain status string, depending on the command. Any failure
	 * is thrown to the caller, and postInterface reports it in the response.
	 */
	public String callCommand(String command, String jsondata) throws Exception {
		Logger.log("Interface callCommand "+command);
        InterfaceRestData data = null;
        // A null or empty payload leaves data null. Only VERSION works without a payload, since
        // every other branch dereferences data.
        if (jsondata!=null && !jsondata.equals("")) {
	        data = RestConverter.jsonToClass(jsondata, InterfaceRestData.class);
        }
        
        // Some beans receive this string version of numberid, e.g. numberid 42 becomes "42". It
        // stays null when numberid is absent.
        String locationId = null;// location passed on to the attachment systems
        if(data != null && Objects.nonNull(data.getNumberid())) {
        	locationId = data.getNumberid().toString();
        }
		// This sentinel changes only for VERSION, because every other recognised command returns
		// from inside its own branch. Reaching the final check with the sentinel still set
		// therefore means the command was unknown.
		String ret = "not found";
		if (command.equals("VERSION")) {
			ret = EnvBean.VERSION;
		}
		// The param5 checks are separate ifs, not else-ifs. A param5 that matches no system leaves
		// attData null, and that null is passed to classToJson.
		if (command.equals("ATTACHMENT")) {
			AttachmentData attData = null;
			if (data.getParam5().equals(AttachmentSystemType.MARINE_PLUS.getCode())) {
				attData = plusMarineEJB.getAttachmentData(data.getStringid(), data.getParam1(), data.getParam2());
			}
			
			if (data.getParam5().equals(AttachmentSystemType.ROLEC.getCode())) {
				attData = rolecEJB.getAttachmentData(data.getParam3(), data.getParam4());
			}
			
			if (data.getParam5().equals(AttachmentSystemType.ROLEC_BM.getCode())) {
				attData = rolec2EJB.getAttachmentData(NumberUtils.getLongFromStringOrNull(data.getStringid()));
			}
			
			if (data.getParam5().equals(AttachmentSystemType.MARINA_SYNC.getCode())) {
				attData = marinaSyncEJB.getAttachmentData(data.getStringid(), data.getParam3(), data.getParam4());
			}
			
			// For SensiPro, "EL" passes stringid as the first id and "WT" as the second. Any other
			// param1 leaves attData null.
			if (data.getParam5().equals(AttachmentSystemType.SENSI_PRO.getCode())) {
				if(data.getParam1().equals("EL")) {
					attData = sensiPro.getAttachmentData(data.getStringid(), null, locationId);
				}
				if(data.getParam1().equals("WT")) {
					attData = sensiPro.getAttachmentData(null, data.getStringid(), locationId);
				}
			}
			// Both param1 branches make the same call, so PLUS_CLOUD answers only for "EL" or
			// "WT", with identical results.
			if (data.getParam5().equals(AttachmentSystemType.PLUS_CLOUD.getCode())) {
				if(data.getParam1().equals("EL")) {
					attData = plusCloud.getAttachmentData(data.getParam2(), data.getStringid());
				}
				if(data.getParam1().equals("WT")) {
					attData = plusCloud.getAttachmentData(data.getParam2(), data.getStringid());
				}
			}

            // The request flag tells OrtoMate whether to include readings it considers invalid.
            if (data.getParam5().equals(AttachmentSystemType.ORTOMATE.getCode())) {
                attData = ortomate.getAttachmentData(data.getStringid(), locationId, data.getReturnOrtoMateInvalidReadings());
            }

            if (data.getParam5().equals(AttachmentSystemType.WIDESKY.getCode())) {
                attData = widesky.getAttachmentData(data.getStringid(), locationId, data.getDate());
            }
            
			return RestConverter.classToJson(attData, AttachmentData.class);
		}
		
		// Switching on is handled only for SENSI_PRO, ROLEC and ROLEC_BM. Any other system code
		// returns null without error.
		if (command.equals("ATTACHMENT_ON")) {
			String result = null;
			if (data.getParam5().equals(AttachmentSystemType.SENSI_PRO.getCode())) {
				if(data.getParam1().equals("EL")) {
					result = sensiPro.setAttachmentOn(data.getStringid(), null, locationId, data.getBoatName(), data.getBoatRegNo());
				}
				if(data.getParam1().equals("WT")) {
					result = sensiPro.setAttachmentOn(null, data.getStringid(), locationId, data.getBoatName(), data.getBoatRegNo());
				}
			}

			if (data.getParam5().equals(AttachmentSystemType.ROLEC.getCode())) {
				result =  rolecEJB.setAttachmentOn(data.getParam3(), data.getParam4());
			}
			
			if (data.getParam5().equals(AttachmentSystemType.ROLEC_BM.getCode())) {
				result =  rolec2EJB.setAttachmentOn(NumberUtils.getLongFromStringOrNull(data.getStringid()));
			}
			
			return result;
		}
		
		// Mirrors ATTACHMENT_ON with the same three systems and the same argument mapping, but
		// calls the off operations.
		if (command.equals("ATTACHMENT_OFF")) {
			String result = null;
			if (data.getParam5().equals(AttachmentSystemType.SENSI_PRO.getCode())) {
				if(data.getParam1().equals("EL")) {
					result = sensiPro.setAttachmentOff(data.getStringid(), null, locationId, data.getBoatName(), data.getBoatRegNo());
				}
				if(data.getParam1().equals("WT")) {
					result = sensiPro.setAttachmentOff(null, data.getStringid(), locationId, data.getBoatName(), data.getBoatRegNo());
				}
			}
			
			if (data.getParam5().equals(AttachmentSystemType.ROLEC.getCode())) {
				result = rolecEJB.setAttachmentOff(data.getParam3(), data.getParam4());
			}
			
			if (data.getParam5().equals(AttachmentSystemType.ROLEC_BM.getCode())) {
				result =  rolec2EJB.setAttachmentOff(NumberUtils.getLongFromStringOrNull(data.getStringid()));
			}
			
			return result;
		}
		
		if (command.equals("ATTACHMENTS_ALL")) {
			// Starts as an empty list, so a system with no branch here, such as PLUS_CLOUD,
			// serialises as an empty JSON array instead of null.
			List<AttachmentData> attachments = new ArrayList<>();
			if (data.getParam5().equals(AttachmentSystemType.MARINE_PLUS.getCode())) {
				attachments = plusMarineEJB.getAllAttachmentData(data.getParam1(), data.getParam2());
			}
			
			if (data.getParam5().equals(AttachmentSystemType.ROLEC.getCode())) {
				attachments = rolecEJB.getAllAttachmentData();
			}
			
			if (data.getParam5().equals(AttachmentSystemType.ROLEC_BM.getCode())) {
				attachments = rolec2EJB.getAllAttachmentData();
			}
			
			if (data.getParam5().equals(AttachmentSystemType.MARINA_SYNC.getCode())) {
				attachments = marinaSyncEJB.getAllAttachmentData();
			}

			if (data.getParam5().equals(AttachmentSystemType.SENSI_PRO.getCode())) {
				attachments = sensiPro.getAllAttachmentData(locationId);
			}

            if (data.getParam5().equals(AttachmentSystemType.ORTOMATE.getCode())) {
                attachments = ortomate.getAllAttachmentData(locationId, data.getReturnOrtoMateInvalidReadings());
            }

			if (data.getParam5().equals(AttachmentSystemType.WIDESKY.getCode())) {
				attachments = widesky.getAllAttachmentData(locationId, data.getDate());
			}
			// The list is copied into a typed array so that classToJson can be given the
			// AttachmentData[] class.
			AttachmentData[] attachmentsArray = attachments.toArray(new AttachmentData[attachments.size()]);
			return RestConverter.classToJson(attachmentsArray, AttachmentData[].class);
		}

		if (command.equals("ATTACHMENT_CODEBOOK")) {
			// PLUS_CLOUD and MARINA_SYNC have no codebook branch, so requests for them yield an
			// empty array.
			List<AttachmentCodebookData> attachments = new ArrayList<>();
			if (data.getParam5().equals(AttachmentSystemType.MARINE_PLUS.getCode())) {
				attachments = plusMarineEJB.getAttachmentCodebookData(data.getStringid(), data.getParam3(), data.getParam1(), data.getParam2());
			}
			
			if (data.getParam5().equals(AttachmentSystemType.ROLEC.getCode())) {
				attachments = rolecEJB.getAttachmentCodebookData(data.getStringid(), data.getParam3());
			}
			
			if (data.getParam5().equals(AttachmentSystemType.ROLEC_BM.getCode())) {
				attachments = rolec2EJB.getAttachmentCodebookData(data.getStringid(), data.getParam3());
			}
			if (data.getParam5().equals(AttachmentSystemType.SENSI_PRO.getCode())) {
				attachments = sensiPro.getAttachmentCodebookData(locationId);
			}

            if (data.getParam5().equals(AttachmentSystemType.ORTOMATE.getCode())) {
                attachments = ortomate.getAttachmentCodebookData(locationId);
            }

			if (data.getParam5().equals(AttachmentSystemType.WIDESKY.getCode())) {
				attachments = widesky.getAttachmentCodebookData(locationId, data.getStringid(), data.getParam3());
			}

			AttachmentCodebookData[] attachmentsArray = attachments.toArray(new AttachmentCodebookData[attachments.size()]);
			return RestConverter.classToJson(attachmentsArray, AttachmentCodebookData[].class);
		}
		
		if (command.equals("ORACLE_FUSION")) {
			// param1 carries a nested JSON document, which is parsed into ExportData. The object
			// returned by the insert is serialised back to the caller.
			ExportData exportData = RestConverter.jsonToClass(data.getParam1(), ExportData.class);
			exportData = oracleFusionEJB.insertRecordsToOracleFusionDatabase(exportData);
			return RestConverter.classToJson(exportData, ExportData.class);
		}
		
		if (command.equals("CREATE_USER")) {
			// Here param5 is just the sixth user field passed to postUser, not a system selector,
			// so no AttachmentSystemType check applies.
			AttachmentData attData = plusCloud.postUser(data.getStringid(), data.getParam1(), data.getParam2(), data.getParam3(), data.getParam4(), data.getParam5());
			return RestConverter.classToJson(attData, AttachmentData.class);
		}
		if (command.equals("PLUS_USER_ACCESS")) {
			AttachmentData attData = plusCloud.postAuthentication(data.getStringid());
			return RestConverter.classToJson(attData, AttachmentData.class);
		}
		
		if (command.equals("ACCESS_CARD")) {
			String result = null;
			if (data.getParam5().equals(AttachmentSystemType.SENSI_PRO.getCode())) {
				result = sensiPro.setAccessCard(data.getParam1());
				// The comparison ignores case, so "ok" or "Ok" counts as success. Any other
				// non-null text is thrown, and postInterface puts it into ErrorMessage. A null
				// result is returned as null.
				if(Objects.nonNull(result) && !result.toUpperCase().equals("OK")) {
					throw new Exception(result);
				}
			}
			return result;
		}
		
		if (command.equals("CAR_ACCESS")) {
			String result = null;
			if (data.getParam5().equals(AttachmentSystemType.SENSI_PRO.getCode())) {
				result = sensiPro.sendCarAccess(data.getParam1());
				// Same rule as ACCESS_CARD: a non-null reply other than "OK", in any case, becomes
				// the exception message.
				if(Objects.nonNull(result) && !result.toUpperCase().equals("OK")) {
					throw new Exception(result);
				}
			}
			return result;
		}
		
		// Only VERSION and unknown commands get here. VERSION has replaced the sentinel and is
		// returned, while an unknown command throws this fixed message.
		if (ret.equals("not found")) {
			ret = "Rest server internal error: Command not found.";
			throw new Exception(ret);
		}
		return ret;
	}
}
