package stubs;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;

import org.bson.BsonArray;
import org.bson.BsonDocument;
import org.bson.BsonValue;

import com.mongodb.MongoClient;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

/**
 * Stand-in for the Dash MongoDB: an in-memory MongoDB server on the given port whose database
 * "dash" holds the collection "controllers", loaded at start from stubs/data/dash.json.
 */
public class DashStub {

	public static final String DATABASE = "dash";

	public static void start(int port, Path data) throws IOException {
		new MongoServer(new MemoryBackend()).bind("localhost", port);
		BsonArray controllers = BsonArray.parse(Files.readString(data.resolve("dash.json")));
		try (MongoClient client = new MongoClient("localhost", port)) {
			client.getDatabase(DATABASE).getCollection("controllers", BsonDocument.class)
					.insertMany(controllers.stream().map(BsonValue::asDocument).collect(Collectors.toList()));
		}
	}
}
