package oracle.jdbc;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Stands in for the Oracle JDBC driver's (ojdbc8) connection interface, with the members
 * OracleFusionExportEJB uses; oracle.jdbc.pool.OracleDataSource hands out an H2 connection behind it.
 */
public interface OracleConnection extends Connection {

	String CONNECTION_PROPERTY_USER_NAME = "user";
	String CONNECTION_PROPERTY_PASSWORD = "password";
	String CONNECTION_PROPERTY_DEFAULT_ROW_PREFETCH = "defaultRowPrefetch";

	int getDefaultRowPrefetch();

	String getUserName() throws SQLException;
}
