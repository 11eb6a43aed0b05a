package si.galsavo.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Objects;
import java.util.Properties;
import java.util.TreeSet;

public class ConfigUtils {

	public static final String PROPERTIES_FILENAME = "config.properties";

	private ConfigUtils() {

	}

	public static String getProperty(String propertyName) {
		return getProperty(propertyName, null);
	}

	public static String getProperty(String propertyName, String defaultValue) {
		try {
			String property = getProperties().getProperty(propertyName);
			property = (Objects.nonNull(property)) ? property : defaultValue;
			Logger.log("Read from settings " + propertyName + ": " + property);
			return property;
		} catch (Exception ex) {
			Logger.log("Config ERROR " + propertyName + ":" + ex.getMessage());
			return defaultValue;
		}
	}

	@SuppressWarnings("resource")
	private static Properties getProperties() {
		Properties prop = null;
		try {
			FileInputStream fileInputStream = new FileInputStream(getDeploymentsPath() + PROPERTIES_FILENAME);
			if (fileInputStream != null) {
				prop = new Properties();
				try {
					prop.load(fileInputStream);
					fileInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
					return null;
				} finally {
					fileInputStream.close();
				}
			}
		} catch (Exception ex) {
			Logger.log(ex.getMessage());
		}
		return prop;
	}

	public static void setProperty(String propertyName, String propertyValue) {
		Properties properties = getProperties();
		properties.setProperty(propertyName, propertyValue);
		try {
			@SuppressWarnings("resource")
			FileOutputStream output = new FileOutputStream(getDeploymentsPath() + PROPERTIES_FILENAME);
			try {
				// Hands out the keys in sorted order
				Properties tmp = new Properties() {
					@Override
					public synchronized Enumeration<Object> keys() {
						return Collections.enumeration(new TreeSet<Object>(super.keySet()));
					}
				};
				tmp.putAll(properties);
				tmp.store(output, null);
			} finally {
				output.close();
			}
		} catch (Exception ex) {
			Logger.log(ex.getMessage());
		}
	}

	public static String getDeploymentsPath() {
		String dir = System.getProperty("jboss.server.base.dir");
		File homePath = new File(dir);
		File deploymentsPath = new File(homePath, "deployments");
		return deploymentsPath.getPath() + File.separator;
	}
}
