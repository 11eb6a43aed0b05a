package stubs;

import java.nio.file.Path;

/** Stand-in for the Dash MongoDB. */
public class DashStub {

	public static void start(int port, Path data) {
	}
}
