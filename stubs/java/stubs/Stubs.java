package stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.h2.tools.Server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Starts every stand-in for the outside systems, for the start command and the integration tests:
 * the H2 server with one in-memory database per stubs/data/*.sql (Rolec, Oracle Fusion), one HTTP
 * server for the REST stand-ins (SensiPro, Widesky, MarinaSync, PlusCloud, ORTO-MATE), the MongoDB
 * stand-in (Dash) and the Plus Marine .accdb file. Ports and folders come from system properties.
 */
public class Stubs {

	public static void main(String[] args) throws Exception {
		Path data = Paths.get(System.getProperty("stubs.data", "stubs/data"));
		Path work = Paths.get(System.getProperty("stubs.work", "target/stubs"));
		Files.createDirectories(work);

		String h2Port = System.getProperty("stubs.h2.port", "19092");
		Server.createTcpServer("-tcpPort", h2Port, "-tcpAllowOthers").start();
		try (DirectoryStream<Path> scripts = Files.newDirectoryStream(data, "*.sql")) {
			for (Path script : scripts) {
				String db = script.getFileName().toString().replace(".sql", "");
				// the first connection keeps the in-memory database open for the others
				Connection connection = DriverManager.getConnection("jdbc:h2:tcp://localhost:" + h2Port + "/mem:" + db + ";DB_CLOSE_DELAY=-1", "sa", "");
				try (Statement statement = connection.createStatement()) {
					statement.execute("RUNSCRIPT FROM '" + script.toAbsolutePath() + "'");
				}
			}
		}

		HttpServer http = HttpServer.create(new InetSocketAddress("localhost", Integer.getInteger("stubs.http.port", 18080)), 0);
		SensiProStub.register(http, data);
		WideskyStub.register(http, data);
		MarinaSyncStub.register(http, data);
		PlusCloudStub.register(http, data);
		OrtomateStub.register(http, data);
		http.start();

		DashStub.start(Integer.getInteger("stubs.mongo.port", 27018), data);
		PlusMarineStub.write(work, data);
		System.out.println("Stubs started");
	}

	/** Sends a stand-in's answer. */
	static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", contentType);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
