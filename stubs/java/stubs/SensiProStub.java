package stubs;

import java.nio.file.Path;

import com.sun.net.httpserver.HttpServer;

/** Stand-in for the SensiPro REST service. */
public class SensiProStub {

	public static void register(HttpServer server, Path data) {
	}
}
