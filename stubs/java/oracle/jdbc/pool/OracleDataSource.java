package oracle.jdbc.pool;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import oracle.jdbc.OracleConnection;

/**
 * Stands in for the Oracle JDBC driver's (ojdbc8) data source, with the members OracleFusionExportEJB
 * uses: the URL names an H2 database (the Oracle Fusion interface table, stubs/data/fusion.sql), and
 * the connection is an OracleConnection handing every SQL call to H2.
 */
public class OracleDataSource {

	private static final String DEFAULT_ROW_PREFETCH = "10";

	private String url;
	private Properties properties = new Properties();

	public OracleDataSource() throws SQLException {
	}

	public void setURL(String url) {
		this.url = url;
	}

	public void setConnectionProperties(Properties properties) throws SQLException {
		this.properties = properties;
	}

	public Connection getConnection() throws SQLException {
		Properties login = new Properties();
		login.setProperty("user", properties.getProperty(OracleConnection.CONNECTION_PROPERTY_USER_NAME, ""));
		login.setProperty("password", properties.getProperty(OracleConnection.CONNECTION_PROPERTY_PASSWORD, ""));
		Connection h2 = new org.h2.Driver().connect(url, login);
		String prefetch = properties.getProperty(OracleConnection.CONNECTION_PROPERTY_DEFAULT_ROW_PREFETCH, "").trim();
		int rowPrefetch = Integer.parseInt(prefetch.isEmpty() ? DEFAULT_ROW_PREFETCH : prefetch);
		return (Connection) Proxy.newProxyInstance(OracleConnection.class.getClassLoader(), new Class<?>[] { OracleConnection.class },
				(proxy, method, args) -> {
					if (method.getName().equals("getDefaultRowPrefetch")) {
						return rowPrefetch;
					}
					if (method.getName().equals("getUserName")) {
						return h2.getMetaData().getUserName();
					}
					try {
						return method.invoke(h2, args);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
				});
	}
}
