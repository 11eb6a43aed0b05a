package stubs;

import java.nio.file.Path;

import com.sun.net.httpserver.HttpServer;

/** Stand-in for the PlusCloud REST service. */
public class PlusCloudStub {

	public static void register(HttpServer server, Path data) {
	}
}
