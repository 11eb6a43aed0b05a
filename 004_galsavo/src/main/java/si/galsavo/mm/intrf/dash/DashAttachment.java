package si.galsavo.mm.intrf.dash;

import com.mongodb.MongoClient;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;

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
		MongoClient mongoClient = DashMongoDbConnection.getMongoConnection(path);
		MongoDatabase mongodb = DashMongoDbConnection.getMongoDatabase(mongoClient, dbname);
		MongoCollection<Document> collection  = mongodb.getCollection("controllers");
		List<Document> documents = collection.find().into(new ArrayList<Document>());
		List<DashConnectionData> controllers = new ArrayList<DashConnectionData>();
		for (Document d: documents) {
			System.out.println(d.toJson());
			try {
				DashConnectionData controller = RestConverter.jsonToClass(d.toJson(), DashConnectionData.class);
				controllers.add(controller);
			} catch (Exception e) {
				System.out.println(e.getMessage());
			}
		}
		AttachmentData attachmentData = new AttachmentData();
		
		return attachmentData;
	}
	
	@Override
	public List<AttachmentData> getAllAttachmentData(String path, String dbname) {
        List<AttachmentData> attachmentDataList = null;
        return attachmentDataList;
	}

	@Override
	public List<AttachmentCodebookData> getAttachmentCodebookData(String pier, String description, String path, String dbname) {
        List<AttachmentCodebookData> administrationCodebookList = null;
        return administrationCodebookList;
	}	
	
}
