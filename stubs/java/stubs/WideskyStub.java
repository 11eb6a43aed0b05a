package stubs;

import java.nio.file.Path;

import com.sun.net.httpserver.HttpServer;

/** Stand-in for the Widesky REST service. */
public class WideskyStub {

	public static void register(HttpServer server, Path data) {
	}
}
