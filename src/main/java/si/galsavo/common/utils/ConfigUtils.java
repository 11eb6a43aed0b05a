/*
 * Reads and writes string settings kept in a file named config.properties under the deployments
 * path. Each read and each write opens and parses the file again, so nothing is cached between
 * calls. I/O errors are logged and turned into the default value or a skipped write instead of
 * being thrown.
 */
package si.galsavo.common.utils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Objects;
import java.util.Properties;
import java.util.TreeSet;

public class ConfigUtils {

	public static final String PROPERTIES_FILENAME = "config.properties";

	private ConfigUtils() {}
	
	/**
	 * Returns null when the key is absent or the file cannot be read.
	 */
	public static String getProperty(String name) {
		return getProperty(name, null);
	}
	
	public static String getProperty(String name, String defaultValue) {
		try {
			String value = getProperties().getProperty(name);
			value = Objects.nonNull(value) ? value : defaultValue;
			Logger.log("Read from settings "+name+": "+value);
			return value;
		} catch (Exception e) {
			// Reached when the file is missing or unreadable: getProperties then returns null, the
			// lookup above throws NullPointerException, and the default is returned.
			Logger.log("Config ERROR "+ name+":"+e.getMessage());
			return defaultValue;
		}
	}

	private static Properties getProperties()  {
		InputStream inputStream = null;
		Properties prop = null;
		try {
			// The deployments path is joined to the file name with no separator added, so it must
			// already end with one.
			inputStream = new FileInputStream(getDeploymentsPath()+PROPERTIES_FILENAME);
			if (inputStream != null) {
				prop = new Properties();
				try {
					prop.load(inputStream);
					inputStream.close();
					return prop;
				} catch (IOException e) {
					e.printStackTrace();
					return null;
				}
			}
		} catch (Exception e) {
			Logger.log(e.getMessage());
		} finally {
			try {
			if(inputStream != null) {
					inputStream.close();
				}
			} catch (Exception e) {
				Logger.log(e.getMessage());
			}
		}
		// Null here means opening or loading the file failed.
		return prop;
	}
	
	public static void setProperty(String name, String value){
		Properties properties = getProperties();
		// If the file could not be read, the rewritten file holds only this one key.
		if (Objects.isNull(properties)) {
			properties = new Properties();
		}
		// A null name or value makes the Hashtable behind Properties throw NullPointerException
		// here, before the file is opened, and nothing catches it.
		properties.setProperty(name, value);
		OutputStream output = null;
		try {
			// Opening the stream truncates the existing file, so a failure while storing can leave
			// it empty or partly written.
			output = new FileOutputStream(getDeploymentsPath()+PROPERTIES_FILENAME);
			// keys are returned sorted so the stored file is written in key order
			Properties sortedProperties = new Properties() {
				private static final long serialVersionUID = 1L;
				@Override
				public synchronized Enumeration<Object> keys() {
					return Collections.enumeration(new TreeSet<>(super.keySet()));
				}
			};
			sortedProperties.putAll(properties);
			sortedProperties.store(output, null);
		} catch (Exception e) {
			Logger.log(e.getMessage());
		} finally {
			try {
				if(output != null) {
					output.close();
				}
			} catch (Exception e) {
				Logger.log(e.getMessage());
			}
		}
	}
	
	public static String getDeploymentsPath() {
		return Utils.getDeploymentsPath();
	}
	
}
