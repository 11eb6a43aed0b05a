/*
 * Checks that ConfigUtils.setProperty works on a server folder holding only an empty deployments
 * directory, and that getProperty then reads the value back.
 */
package si.galsavo.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigUtilsTest {

	@Test
	void setPropertyCreatesTheSettingsFileWhenThereIsNone(@TempDir Path server) throws IOException {
		Files.createDirectories(server.resolve("deployments"));
		// ConfigUtils is run against this base directory; clearing the property in finally keeps
		// it from leaking into other tests in the same JVM.
		System.setProperty("jboss.server.base.dir", server.toString());
		try {
			ConfigUtils.setProperty("sensipro.url", "http://localhost/sensipro/");
			assertEquals("http://localhost/sensipro/", ConfigUtils.getProperty("sensipro.url"));
		} finally {
			System.clearProperty("jboss.server.base.dir");
		}
	}
}
