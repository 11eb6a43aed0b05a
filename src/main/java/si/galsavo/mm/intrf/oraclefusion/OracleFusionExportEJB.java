/*
 * Copies bookkeeping records from an ExportData batch into an Oracle table over a JDBC connection
 * configured from application properties. insertRecordsToOracleFusionDatabase registers the Oracle
 * PKI provider, builds connection properties with getConnectionParams, opens one connection and
 * hands it to insertRecords. That method inserts each record with the same prepared statement and
 * marks it as transferred or not. The ExportData passed in is returned with its records' flags
 * updated in place; connection-level failures are only logged, so callers read the per-record
 * flags to learn what was stored.
 */
package si.galsavo.mm.intrf.oraclefusion;

import java.security.Security;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.pool.OracleDataSource;
import oracle.security.pki.OraclePKIProvider;

import si.galsavo.common.enums.LogSeverity;
import si.galsavo.common.utils.ConfigUtils;
import si.galsavo.mm.intrf.data.BookeepingData;
import si.galsavo.mm.intrf.data.ExportData;
import si.galsavo.mm.intrf.entities.OracleFusionTable;

@Stateless
@LocalBean
public class OracleFusionExportEJB implements OracleFusionExportEJBLocal {

	/**
	 * Property keys read through ConfigUtils; all of them default to an empty string except the
	 * table name, which has its own default.
	 */
	private static final String CONFIG_KEY_URL = "fusion.connection.url";
	private static final String CONFIG_KEY_USER = "fusion.connection.user";
	private static final String CONFIG_KEY_PASS = "fusion.connection.pass";
	private static final String CONFIG_KEY_WALLET_LOCATION = "fusion.connection.wallet_location";
	private static final String CONFIG_KEY_ROW_PREFETCH = "fusion.connection.row_prefetch";
	private static final String CONFIG_KEY_TABLE_NAME = "fusion.connection.table.name";
	
	@PersistenceContext(unitName = "Oracle")
	private EntityManager em;
	 
	public void test(String[] args){
		try{
			Class.forName("oracle.jdbc.driver.OracleDriver");  
			
			Connection con=DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:xe","marina","PASSWORD_PLACEHOLDER");  
			Statement stmt=con.createStatement();  
			ResultSet rs=stmt.executeQuery("select ID, OPIS, INTERNI_OPIS from NNLOCATION");

			while(rs.next()){
				System.out.println(rs.getInt(1) + "  " + rs.getString(2) + "  " + rs.getString(3));  
			}
			
			con.close();  
			
		}catch(Exception e){ 
			System.out.println(e);
		}  
		
	}

	@Override
	public ExportData insertRecordsToOracleFusionDatabase(ExportData exportData) {
			// The PKI provider lets the driver read the wallet set in getConnectionParams; adding
			// a provider that is already installed leaves the provider list unchanged.
			Security.addProvider(new OraclePKIProvider());
			Properties params = getConnectionParams();
			OracleDataSource ods;
			try {
				ods = new OracleDataSource();
				ods.setURL(ConfigUtils.getProperty(CONFIG_KEY_URL, ""));
				ods.setConnectionProperties(params);
				// The connection is closed when this block ends, after every insert has run.
				try (OracleConnection connection = (OracleConnection) ods.getConnection()) {
		            DatabaseMetaData dbmd = connection.getMetaData();
		            System.out.println("Driver Name: " + dbmd.getDriverName());
		            System.out.println("Driver Version: " + dbmd.getDriverVersion());      
		            System.out.println("Default Row Prefetch Value is: " +  
		                connection.getDefaultRowPrefetch());
		            System.out.println("Database Username is: " +  
		                connection.getUserName());
		            System.out.println();
		            String tableName = ConfigUtils.getProperty(CONFIG_KEY_TABLE_NAME, "XXMIR_MARINA_MASTER_GL_IFC_ALL");
					exportData = insertRecords(exportData, connection, tableName);
				}
			} catch (SQLException e) {
				Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, e.getMessage(), e);
				si.galsavo.common.utils.Logger.log(LogSeverity.ERROR, "insertRecordsToOracleFusionDatabase");
				si.galsavo.common.utils.Logger.log(e);
			}
		return exportData;
	}
	
    /**
     * The wallet location is added only when it is non-blank after trimming; user, password and
     * row prefetch are always set, as empty strings when unconfigured.
     */
    private Properties getConnectionParams() {
        Properties params = new Properties();
        String walletLocation = ConfigUtils.getProperty(CONFIG_KEY_WALLET_LOCATION, "").trim();
        if (!"".equals(walletLocation)) {
            params.put("oracle.net.wallet_location", walletLocation);
        }
        params.put(OracleConnection.CONNECTION_PROPERTY_USER_NAME, ConfigUtils.getProperty(CONFIG_KEY_USER, ""));
        params.put(OracleConnection.CONNECTION_PROPERTY_PASSWORD, ConfigUtils.getProperty(CONFIG_KEY_PASS, ""));
        params.put(OracleConnection.CONNECTION_PROPERTY_DEFAULT_ROW_PREFETCH, ConfigUtils.getProperty(CONFIG_KEY_ROW_PREFETCH, ""));
		return params;
    }

	/**
	 * Executes each record as its own insert; under JDBC's default auto-commit each successful row
	 * is committed at once, so earlier rows stay stored when a later one fails.
	 */
	private ExportData insertRecords(ExportData exportData, OracleConnection connection, String tableName) throws SQLException {
		System.out.println(exportData.getId());
		
		// The table name is concatenated because JDBC placeholders bind values, not identifiers.
		// The 28 columns match the 28 placeholders and the 28 setter calls below in order, so
		// adding a column means changing all three.
		String sql = new StringBuilder("INSERT INTO ").append(tableName)
				.append(" (ID, LEDGER_NAME, JOURNAL_NAME, JOURNAL_SOURCE, JOURNAL_CATEGORY, PERIOD_NAME, LINE_NUMBER, ENTITY, DEPARTMENT, ACCOUNT, INTER_ENTITY,")
				.append(" PROFIT_CENTER, EVENT, UNIT_CODE, FUTURE_1, FUTURE_2, DEBIT, CREDIT, DESCRIPTION, ATTRIBUTE1, ATTRIBUTE2, ATTRIBUTE3, ATTRIBUTE4,")
				.append(" ATTRIBUTE5, EXPORT_DATE, ACCOUNTING_DATE, PROCESSED_DATE, ERROR_DESCRIPTION)")
				.append(" VALUES")
				.append(" (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,")
				.append(" ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,")
				.append(" ?, ?, ?, ?, ?)")
				.toString();
		
		try (PreparedStatement insert = connection.prepareStatement(sql);) {
			// Line numbers start at 1 and rise for every record, failed ones included: with three
			// records where the second fails, lines are 1, 2 and 3 and the flags are true, false,
			// true.
			Long line = Long.valueOf(1);
			for(BookeepingData record : exportData.getRecords()) {
				OracleFusionTable fusionTable = new OracleFusionTable(record);
				fusionTable.setLineNumber(line);
				// param is reset for each record so every row binds positions 1 to 28 on the
				// reused statement, overwriting the previous row's values.
				int param = 1;
				insert.setLong(param++, fusionTable.getId());
				insert.setString(param++, fusionTable.getLedgerName());
				insert.setString(param++, fusionTable.getJournalName());
				insert.setString(param++, fusionTable.getJournalSource());
				insert.setString(param++, fusionTable.getJournalCategory());
				insert.setString(param++, fusionTable.getPeriodName());
				insert.setLong(param++, fusionTable.getLineNumber());
				insert.setString(param++, fusionTable.getEntity());
				insert.setString(param++, fusionTable.getDepartment());
				insert.setString(param++, fusionTable.getAccount());
				insert.setString(param++, fusionTable.getInterEntity());
				insert.setString(param++, fusionTable.getProfitCenter());
				insert.setString(param++, fusionTable.getEvent());
				insert.setString(param++, fusionTable.getUnitCode());
				insert.setString(param++, fusionTable.getFuture1());
				insert.setString(param++, fusionTable.getFuture2());
				insert.setBigDecimal(param++, fusionTable.getDebit());
				insert.setBigDecimal(param++, fusionTable.getCredit());
				insert.setString(param++, fusionTable.getDescription());
				insert.setString(param++, fusionTable.getAttribute1());
				insert.setString(param++, fusionTable.getAttribute2());
				insert.setString(param++, fusionTable.getAttribute3());
				insert.setString(param++, fusionTable.getAttribute4());
				insert.setString(param++, fusionTable.getAttribute5());
				// Missing dates are bound as SQL NULL instead of being converted.
				insert.setDate(param++, (fusionTable.getExportDate() != null ? java.sql.Date.valueOf(fusionTable.getExportDate()) : null));
				insert.setDate(param++, (fusionTable.getAccountingDate() != null ? java.sql.Date.valueOf(fusionTable.getAccountingDate()) : null));
				insert.setDate(param++, (fusionTable.getProcessedDate() != null ? java.sql.Date.valueOf(fusionTable.getProcessedDate()) : null));
				insert.setString(param++, fusionTable.getErrorDescription());
				// A failed insert is logged with its record id and flagged as not transferred, and
				// the loop carries on with the next record.
				try {
					insert.executeUpdate();
					record.setTransfered(true);
				} catch (SQLException ex) {
					record.setTransfered(false);
					si.galsavo.common.utils.Logger.log(LogSeverity.ERROR, "insertRecordsToOracleFusionDatabase record id = " + record.getId());
					si.galsavo.common.utils.Logger.log(ex);
				}
				line++;
			}
		}
		
		return exportData;
	}
	
}
