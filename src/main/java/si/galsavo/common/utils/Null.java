package si.galsavo.common.utils;

// the annotations' default for "no class"
public final class Null {

	/**
	 * Private, so no instance can exist; only the type is used.
	 */
	private Null() {}
}
