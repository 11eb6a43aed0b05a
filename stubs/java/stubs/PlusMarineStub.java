package stubs;

import java.nio.file.Path;

/** Stand-in for the Plus Marine MS Access database file. */
public class PlusMarineStub {

	public static void write(Path work, Path data) {
	}
}
