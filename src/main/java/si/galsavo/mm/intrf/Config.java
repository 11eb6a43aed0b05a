/*
 * Shared constants: a Windows folder path, an Access database file name and a REST JSON-library
 * default flag.
 */
package si.galsavo.mm.intrf;

public class Config {
	public static final String PLUS_MARINE_PATH = "C:\\Irm\\MarinePlus\\";
	public static final String PLUS_MARINE_DB_NAME = "PlusMarine.accdb";
	public static final boolean DEFAULT_REST_RESPONSE_USE_GSON = false;
}
