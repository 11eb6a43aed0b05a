/*
 * Posts ledger records to the deployed program under the ORACLE_FUSION interface name, then reads
 * the written rows straight from the H2 database over TCP. export puts all records into one
 * request and returns each answered record's transfered flag, in order. The first test checks
 * every column of the two rows it writes. The second relies on id 1001 being in the table before
 * the run.
 */
package si.galsavo.mm.intrf.oraclefusion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.sql.Connection;
import java.sql.ResultSet;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import si.galsavo.mm.intrf.InterfaceClient;

/** ORACLE_FUSION through the deployed program, into the interface table of stubs/data/fusion.sql. */
class OracleFusionExportIT {

	/**
	 * The port comes from the stubs.h2.port property, or 19092 when it is unset, so the test
	 * reaches the same in-memory database, fusion, that the server writes to.
	 */
	private static final String FUSION_URL = "jdbc:h2:tcp://localhost:" + System.getProperty("stubs.h2.port", "19092") + "/mem:fusion";

	/** a record of 2024-06-01 12:00 UTC, as MM sends it */
	private static String record(long id, String account, String side) {
		// side names the amount field, amountDebit or amountCredit, so a record fills one of DEBIT
		// and CREDIT and the expected row shows the other as null.
		return "{\"id\":" + id + ",\"date\":1717243200000,\"account\":\"" + account + "\",\"department\":\"MARINA\",\"profitCenter\":\"10\",\""
				+ side + "\":150.50,\"description\":\"Invoice 24-0042\"}";
	}

	/** posts the records as one ExportData; answers each record's transfered */
	private static List<Boolean> export(String... records) throws Exception {
		JsonObject data = new JsonObject();
		// param1 holds the whole export as a JSON string rather than a nested object, so it is
		// built by concatenation and escaped again by toString.
		data.addProperty("param1", "{\"id\":42,\"records\":[" + String.join(",", records) + "]}");
		JsonObject response = InterfaceClient.post("ORACLE_FUSION", data.toString());
		// Errors must be false before Data is read; the message carries the whole response, so a
		// failure shows what the server answered.
		assertFalse(response.get("Errors").getAsBoolean(), response.toString());
		// Data is itself JSON in a string and is parsed a second time to reach the records array.
		JsonArray answered = JsonParser.parseString(response.get("Data").getAsString()).getAsJsonObject().getAsJsonArray("records");
		List<Boolean> transfered = new ArrayList<>();
		for (JsonElement record : answered) {
			transfered.add(record.getAsJsonObject().get("transfered").getAsBoolean());
		}
		return transfered;
	}

	@Test
	void writesEachRecordAsANumberedLine() throws Exception {
		// Record 2001 goes in as a debit and 2002 as a credit, and both must be answered as
		// transferred.
		assertEquals(List.of(true, true), export(record(2001, "120000", "amountDebit"), record(2002, "760000", "amountCredit")));
		List<String> rows = new ArrayList<>();
		Properties login = new Properties();
		login.setProperty("user", "sa");
		// H2's driver itself: the stand-ins of stubs/java/oracle shadow the vendor's sealed driver on this classpath
		try (Connection connection = new org.h2.Driver().connect(FUSION_URL, login);
				ResultSet rs = connection.createStatement().executeQuery("SELECT LINE_NUMBER, ACCOUNT, DEPARTMENT, PROFIT_CENTER, DEBIT, CREDIT,"
						+ " DESCRIPTION, ACCOUNTING_DATE, EXPORT_DATE, LEDGER_NAME FROM XXMIR_MARINA_MASTER_GL_IFC_ALL WHERE ID IN (2001, 2002) ORDER BY ID")) {
			while (rs.next()) {
				StringBuilder row = new StringBuilder();
				// The ten selected columns are joined with "|". getString gives null for SQL NULL,
				// which the append writes as "null", e.g. "1|120000|MARINA|10|150.50|null|...".
				for (int column = 1; column <= 10; column++) {
					row.append(column > 1 ? "|" : "").append(rs.getString(column));
				}
				rows.add(row.toString());
			}
		}
		// EXPORT_DATE is expected to be the day of the run, so it is taken from the clock instead
		// of being fixed.
		String today = LocalDate.now().toString();
		// LINE_NUMBER is expected as 1 and 2 in the records' order within the export, and
		// LEDGER_NAME is expected to be null.
		assertEquals(List.of("1|120000|MARINA|10|150.50|null|Invoice 24-0042|2024-06-01|" + today + "|null",
				"2|760000|MARINA|10|null|150.50|Invoice 24-0042|2024-06-01|" + today + "|null"), rows);
	}

	@Test
	void refusesAnIdAlreadyInTheTable() throws Exception {
		// 1001 is answered false because its id is already in the table, while 3001 in the same
		// request is still answered true, so one refused record does not stop the others.
		assertEquals(List.of(false, true), export(record(1001, "120000", "amountDebit"), record(3001, "760000", "amountCredit")));
	}
}
