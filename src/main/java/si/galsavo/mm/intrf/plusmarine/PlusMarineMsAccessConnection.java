package si.galsavo.mm.intrf.plusmarine;

import java.sql.Connection;
import java.sql.DriverManager;

import si.galsavo.common.utils.Logger;

/**
 * Static helper, not instantiable.
 */
public class PlusMarineMsAccessConnection {

	private PlusMarineMsAccessConnection() {
	}

	/** Opens the Plus Marine MS Access file path + dbname; null when it can't be opened. */
	public static Connection getPlusMarineAccessConnection(String path, String dbname) {
		try {
			// Loading the driver by name registers it before DriverManager resolves the URL. Any
			// failure, whether driver or file, is logged and becomes null.
			Class.forName("net.ucanaccess.jdbc.UcanaccessDriver");
			return DriverManager.getConnection("jdbc:ucanaccess://" + path + dbname);
		} catch (Exception e) {
			Logger.log("getPlusMarineAccessConnection " + path + dbname + ": " + e.getMessage());
			return null;
		}
	}
}
