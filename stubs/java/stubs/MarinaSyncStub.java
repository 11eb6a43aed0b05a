package stubs;

import java.nio.file.Path;

import com.sun.net.httpserver.HttpServer;

/** Stand-in for the MarinaSync REST service. */
public class MarinaSyncStub {

	public static void register(HttpServer server, Path data) {
	}
}
