/*
 * Creates a MongoDB client from a connection-string URI and selects a database by name; the caller
 * owns and closes each returned client.
 */
package si.galsavo.mm.intrf.dash;

import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;
import com.mongodb.client.MongoDatabase;

public class DashMongoDbConnection {

	public static MongoClient getMongoConnection(String dbHost) {
		
		MongoClientURI uri = new MongoClientURI(dbHost);
		return new MongoClient(uri);
	}

	public static MongoDatabase getMongoDatabase(MongoClient mongoClient, String dbName) {
		
		return mongoClient.getDatabase(dbName);
	}
	
}
