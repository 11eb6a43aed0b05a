package stubs;

import java.nio.file.Path;

import com.sun.net.httpserver.HttpServer;

/** Stand-in for the ORTO-MATE REST service. */
public class OrtomateStub {

	public static void register(HttpServer server, Path data) {
	}
}
