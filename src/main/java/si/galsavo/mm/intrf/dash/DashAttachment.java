/*
 * Reads marina controller documents from a MongoDB collection and turns each meter they list into
 * attachment records or codebook entries. Every public method starts from getControllers, which
 * opens a fresh client, loads the whole "controllers" collection, closes the client and converts
 * each document to DashConnectionData. The lookups and filters then run in memory over that list,
 * so no state is kept between calls and each call reads the collection again.
 */
package si.galsavo.mm.intrf.dash;

import com.mongodb.MongoClient;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;

import org.apache.commons.lang3.StringUtils;
import org.bson.Document;

import si.galsavo.mm.dash.DashAttachmentRemote;
import si.galsavo.mm.intrf.RestConverter;
import si.galsavo.mm.utils.data.AttachmentCodebookData;
import si.galsavo.mm.utils.data.AttachmentData;

@Stateless
@LocalBean
public class DashAttachment implements DashAttachmentRemote {

	@Override
	public AttachmentData getAttachmentData(String extId, String path, String dbname) {
		// Rebuilds the full list through getAllAttachmentData and returns the first entry whose id
		// equals extId; ids come from the meter's met value, so extId "42" matches the meter with
		// met 42.
		for (AttachmentData meter: getAllAttachmentData(path, dbname)) {
			if (meter.getId().equals(extId)) {
				return meter;
			}
		}
		// No match yields an empty AttachmentData rather than null, so callers must inspect its
		// fields to tell a miss from a hit.
		return new AttachmentData();
	}
	
	private List<DashConnectionData> getControllers(String path, String dbname) {
		List<Document> documents;
		// The documents are copied into a list inside this block because the client is closed as
		// soon as the block ends.
		try (MongoClient mongoClient = DashMongoDbConnection.getMongoConnection(path)) {
			MongoDatabase mongodb = DashMongoDbConnection.getMongoDatabase(mongoClient, dbname);
			MongoCollection<Document> collection  = mongodb.getCollection("controllers");
			documents = collection.find().into(new ArrayList<Document>());
		}
		List<DashConnectionData> controllers = new ArrayList<DashConnectionData>();
		for (Document d: documents) {
			System.out.println(d.toJson());
			// A document that cannot be converted is printed and skipped, so one bad controller
			// drops only its own meters from the result.
			try {
				DashConnectionData controller = RestConverter.jsonToClass(d.toJson(), DashConnectionData.class);
				controllers.add(controller);
			} catch (Exception e) {
				System.out.println(e.getMessage());
			}
		}
		return controllers;
	}
	
	/**
	 * Builds one attachment per meter, dated with the current time; the pontoon comes from the
	 * controller and the socket from the meter's berth.
	 */
	private AttachmentData getMeterAttachmentData(DashConnectionData controller, DashMeterData meter) {
		AttachmentData attachmentData = new AttachmentData();
		attachmentData.setId(String.valueOf(meter.getMet()));
		attachmentData.setDate(LocalDateTime.now());
		attachmentData.setPontoon(controller.getController());
		attachmentData.setSocket(meter.getBerth());
		// Only "EL" and "WT" meters fill the electricity or water fields; other types keep just
		// id, date, pontoon and socket. State and consumption both come from initial, so met 42,
		// type "EL", initial 100 gives electricityId "42" with state and consumption 100.
		if ("EL".equals(meter.getType())) {
			attachmentData.setElectricityId(String.valueOf(meter.getMet()));
			attachmentData.setElectricityState(BigDecimal.valueOf(meter.getInitial()));
			attachmentData.setElectricityConsumption(BigDecimal.valueOf(meter.getInitial()));
			attachmentData.setElectricityStatus(meter.getState());
		} else if ("WT".equals(meter.getType())) {
			attachmentData.setWaterId(String.valueOf(meter.getMet()));
			attachmentData.setWaterState(BigDecimal.valueOf(meter.getInitial()));
			attachmentData.setWaterConsumption(BigDecimal.valueOf(meter.getInitial()));
			attachmentData.setWaterStatus(meter.getState());
		}
		return attachmentData;
	}
	
	@Override
	public List<AttachmentData> getAllAttachmentData(String path, String dbname) {
        List<AttachmentData> attachmentDataList = new ArrayList<AttachmentData>();
		// Meters are listed in controller order, then in the order each controller stores them.
		for (DashConnectionData controller: getControllers(path, dbname)) {
			for (DashMeterData meter: controller.getMeters()) {
				attachmentDataList.add(getMeterAttachmentData(controller, meter));
			}
		}
        return attachmentDataList;
	}

	@Override
	public List<AttachmentCodebookData> getAttachmentCodebookData(String pier, String description, String path, String dbname) {
        List<AttachmentCodebookData> attachmentCodebookList = new ArrayList<AttachmentCodebookData>();
		for (DashConnectionData controller: getControllers(path, dbname)) {
			for (DashMeterData meter: controller.getMeters()) {
				// An empty pier or description turns that filter off; otherwise it is a prefix
				// match, so pier "A" keeps controller pier "A3" and description "12" keeps berth
				// "12B".
				if ((StringUtils.isEmpty(pier) || StringUtils.startsWith(controller.getPier(), pier))
						&& (StringUtils.isEmpty(description) || StringUtils.startsWith(meter.getBerth(), description))) {
					AttachmentCodebookData attachmentCodebookData = new AttachmentCodebookData();
					// Code and extId are both the meter's met value, the same id getAttachmentData
					// matches on.
					attachmentCodebookData.setCode(String.valueOf(meter.getMet()));
					attachmentCodebookData.setExtId(String.valueOf(meter.getMet()));
					attachmentCodebookData.setPier(controller.getPier());
					attachmentCodebookData.setDescription(meter.getBerth());
					attachmentCodebookList.add(attachmentCodebookData);
				}
			}
		}
        return attachmentCodebookList;
	}	
	
}
