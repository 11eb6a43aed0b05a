/*
 * Runs OrtomateAttachmentEJB in the test's own JVM against an HttpServer on a free local port,
 * with OrtomateStub answering from stubs/data. Before all tests, the settings template is written
 * with that port into a temporary deployments folder, and jboss.server.base.dir is pointed there
 * so the bean reads those settings. The tests check that failed and invalid readings come back
 * only when the last argument asks for them. They also check that the meter types in the settings
 * decide whether a reading fills the electricity fields or the water fields.
 */
package si.galsavo.mm.intrf.ortomate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

import si.galsavo.mm.utils.data.AttachmentData;
import stubs.OrtomateStub;

/** The reading rules of OrtomateAttachmentEJB, against the ORTO-MATE stand-in and the settings template. */
class OrtomateAttachmentEJBTest {

	/**
	 * The location number every bean call passes.
	 */
	private static final String LOCATION = "5";
	private static HttpServer server;
	private final OrtomateAttachmentEJB ejb = new OrtomateAttachmentEJB();

	@BeforeAll
	static void start(@TempDir Path base) throws Exception {
		// Port 0 lets the system choose a free port, which is read back with getAddress when the
		// settings are written.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		OrtomateStub.register(server, Paths.get("stubs/data"));
		server.start();
		// Replacing the ${stubs.http.port} placeholder with the chosen port sends the bean's
		// requests to this server.
		String settings = Files.readString(Paths.get("stubs/config.properties"))
				.replace("${stubs.http.port}", String.valueOf(server.getAddress().getPort()));
		Files.writeString(Files.createDirectories(base.resolve("deployments")).resolve("config.properties"), settings);
		// This is a JVM-wide property. It is set after the file exists, so the bean finds
		// deployments/config.properties under this base directory.
		System.setProperty("jboss.server.base.dir", base.toString());
	}

	@AfterAll
	static void stop() {
		server.stop(0);
	}

	@Test
	void failedGatewayReadingOnlyWhenAsked() throws Exception {
		// With false, meter 1003 answers null. With true, it comes back with its value and an
		// error naming the site, the meter and the error text.
		assertNull(ejb.getAttachmentData("1003", LOCATION, false));
		AttachmentData data = ejb.getAttachmentData("1003", LOCATION, true);
		assertEquals(new BigDecimal("310"), data.getElectricityState());
		assertEquals("Site A, meter ID 1003: E17 - No answer from meter bus", data.getErrorMessage());
	}

	@Test
	void invalidReadingOnlyWhenAsked() throws Exception {
		// Without invalid readings, the list keeps 1001, 1002, 2001 and 2003 in this order and
		// leaves out 1003 and 2002.
		List<String> ids = ejb.getAllAttachmentData(LOCATION, false).stream().map(AttachmentData::getId).collect(Collectors.toList());
		assertEquals(List.of("1001", "1002", "2001", "2003"), ids);
		AttachmentData data = ejb.getAttachmentData("2002", LOCATION, true);
		// The invalid value -1 stays in waterState next to the message.
		assertEquals(new BigDecimal("-1"), data.getWaterState());
		assertEquals("Site B, meter ID 2002: Invalid meter reading: -1", data.getErrorMessage());
	}

	@Test
	void extraMeterTypesFromSettings() throws Exception {
		// 2001 fills only the electricity fields and 2003 fills only the water fields, each with
		// the meter id as the id of its kind.
		AttachmentData electricity = ejb.getAttachmentData("2001", LOCATION, false);
		assertEquals(new BigDecimal("8200.75"), electricity.getElectricityState());
		assertEquals("2001", electricity.getElectricityId());
		assertNull(electricity.getWaterState());
		AttachmentData water = ejb.getAttachmentData("2003", LOCATION, false);
		assertEquals(new BigDecimal("12.5"), water.getWaterState());
		assertEquals("2003", water.getWaterId());
		assertNull(water.getElectricityState());
	}
}
