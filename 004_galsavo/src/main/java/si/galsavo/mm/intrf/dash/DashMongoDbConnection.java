package si.galsavo.mm.intrf.dash;

import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;
import com.mongodb.client.MongoDatabase;

public class DashMongoDbConnection {

	public static MongoClient getMongoConnection(String dbHost) {
		
		MongoClientURI uri = new MongoClientURI(dbHost);
		MongoClient mongoClient = new MongoClient(uri);

		return mongoClient;
	}

	public static MongoDatabase getMongoDatabase(MongoClient mongoClient, String dbName) {
		
		MongoDatabase mongoDatabase = mongoClient.getDatabase(dbName);
		return mongoDatabase;
	}
	
}
