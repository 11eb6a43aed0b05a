package stubs;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;

/**
 * Stand-in for the Plus Marine MS Access database file: writes work/PlusMarine.accdb with the tables
 * Abbonati and ColonninePostiBarca (the columns the program reads; DataLettura an Excel serial date)
 * and the rows of data/plusmarine.csv.
 */
public class PlusMarineStub {

	public static final String FILE_NAME = "PlusMarine.accdb";

	public static void write(Path work, Path data) throws Exception {
		Path file = work.resolve(FILE_NAME).toAbsolutePath();
		Files.deleteIfExists(file);
		Class.forName("net.ucanaccess.jdbc.UcanaccessDriver");
		try (Connection connection = DriverManager.getConnection("jdbc:ucanaccess://" + file + ";newdatabaseversion=V2010")) {
			try (Statement statement = connection.createStatement()) {
				statement.execute("CREATE TABLE ColonninePostiBarca (Codcolonnina TEXT(10), Presa TEXT(10), Pontile TEXT(10), Colonnina TEXT(50))");
				statement.execute("CREATE TABLE Abbonati (Logico TEXT(20), Lettura_Kw_prec NUMERIC(12,2), Lettura_mc_prec NUMERIC(12,2), DataLettura DOUBLE, "
						+ "Codcolonnina TEXT(10), Presa TEXT(10), Consumo_Kw NUMERIC(12,2), Consumo_mc NUMERIC(12,2))");
			}
			for (String line : Files.readAllLines(data.resolve("plusmarine.csv"))) {
				if (line.isBlank() || line.startsWith("#")) {
					continue;
				}
				String[] fields = line.split(";", -1);
				String sql = "INSERT INTO " + fields[0] + " VALUES (?" + ",?".repeat(fields.length - 2) + ")";
				try (PreparedStatement insert = connection.prepareStatement(sql)) {
					for (int i = 1; i < fields.length; i++) {
						insert.setString(i, fields[i].isEmpty() ? null : fields[i]);
					}
					insert.executeUpdate();
				}
			}
		}
	}
}
