/*
 * Starts a JDK HttpServer that answers every request with 204 and no body. It checks that
 * postJsonToUrlWithBearerSecurity returns an empty string for that answer instead of failing.
 */
package si.galsavo.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.InetSocketAddress;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

class RestUtilsTest {

	@Test
	void anAnswerWithoutBodyReadsAsEmpty(@TempDir Path server) throws Exception {
		System.setProperty("jboss.server.base.dir", server.toString());
		// Port 0 lets the system choose a free port, which is read back through getAddress for the
		// URL.
		HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		http.createContext("/", exchange -> {
			// A length of -1 tells HttpServer to send no response body.
			exchange.sendResponseHeaders(204, -1);
			exchange.close();
		});
		http.start();
		try {
			assertEquals("", RestUtils.postJsonToUrlWithBearerSecurity("http://localhost:" + http.getAddress().getPort() + "/graphql", "token", "{}", false));
		} finally {
			http.stop(0);
			// The server is stopped and the property cleared even when the assertion fails.
			System.clearProperty("jboss.server.base.dir");
		}
	}
}
