/*
 * Reads boat-berth attachment rows (meter readings, consumption, pontoon and socket) from a
 * PlusMarine Access database and maps them into AttachmentData or AttachmentCodebookData objects.
 * Each public method falls back to the Config path and database name when given null, opens its
 * own connection through PlusMarineMsAccessConnection, runs one query and closes the result set,
 * statement and connection in its finally block. No state is kept between calls, so the methods
 * can be called in any order.
 */
package si.galsavo.mm.intrf.plusmarine;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;

import si.galsavo.common.utils.DateUtils;
import si.galsavo.mm.intrf.Config;
import si.galsavo.mm.plusmarine.PlusMarineAttachmentEJBRemote;
import si.galsavo.mm.utils.data.AttachmentCodebookData;
import si.galsavo.mm.utils.data.AttachmentData;

@Stateless
@LocalBean
public class PlusMarineAttachment implements PlusMarineAttachmentEJBRemote {
	
	@Override
	public AttachmentData getAttachmentData(String extId, String path, String dbname) {
		AttachmentData attachmentData = null;
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			// Only null triggers the Config default; an empty string is passed on to the
			// connection helper as given.
			if (Objects.isNull(path)) {
				path = Config.PLUS_MARINE_PATH;
			}
			if (Objects.isNull(dbname)) {
				dbname = Config.PLUS_MARINE_DB_NAME;
			}
			System.out.println("getAttachmentData " + extId + " from " + path + dbname);
			conn = PlusMarineMsAccessConnection.getPlusMarineAccessConnection(path, dbname);
			if (Objects.isNull(conn)) {
				System.out.println("getAttachmentData connection is Null");
			} else {
				System.out.println("getAttachmentData connection OK");
				String query = "Select Logico, Lettura_Kw_prec, Lettura_mc_prec, DataLettura, "
						+ "Codcolonnina, Presa, Consumo_Kw, Consumo_mc From Abbonati Where Logico = ?";
				stmt = conn.prepareStatement(query);
				System.out.println("getAttachmentData create statement");
				stmt.setString(1, extId);
				
				rs = stmt.executeQuery();
				try {
					// getRow is read before the first next(), only for logging; the inner catch
					// keeps a driver that rejects this call from aborting the lookup.
					System.out.println("getAttachmentData executeQuery " + rs.getRow());
				} catch(Exception ex){ 
					System.out.println("getAttachmentData executeQuery " + ex.getMessage());
				}
				while (rs.next()) {
					System.out.println("getAttachmentData resultSet " + rs.getString(1));
					// Only the first row whose Logico equals extId exactly is mapped; the break
					// skips any later duplicates.
					if (rs.getString(1).equals(extId)) {
						System.out.println("MarinePlus getAttachmentData " + extId + ": electricity state " + rs.getBigDecimal(2) +
								" water state " + rs.getBigDecimal(3) + ": electricity " + rs.getBigDecimal(7) + " water " + rs.getBigDecimal(8));
						attachmentData = new AttachmentData();
						attachmentData.setId(extId);
						attachmentData.setElectricityState(rs.getBigDecimal(2));
						attachmentData.setWaterState(rs.getBigDecimal(3));
						double d = rs.getDouble(4);
						// small values are not a valid Excel serial date
						if (d < 1000) {
							attachmentData.setDate(LocalDateTime.now());
						} else {
							attachmentData.setDate(DateUtils.getLocalDateTimeFromExcelNumberDate(rs.getDouble(4)));
						}
						System.out.println(rs.getDouble(4) + " toDate " + attachmentData.getDate());
						attachmentData.setPontoon(rs.getString(5));
						attachmentData.setSocket(rs.getString(6));
						attachmentData.setElectricityConsumption(rs.getBigDecimal(7));
						attachmentData.setWaterConsumption(rs.getBigDecimal(8));
						break;
					}
				}
			}
		} catch (SQLException sqlex) {
			sqlex.printStackTrace();
		} finally {
		    try {
		       // The statement and result set can only exist once a connection was obtained, so
		       // testing conn covers them; they are closed in reverse order of creation.
		       if (conn != null) {
		    	   System.out.println("getAttachmentData connection close");
			       if (rs != null) {
			    	   rs.close();
			       }
			       if (stmt != null) {
			    	   stmt.close();
			       }
			       conn.close();
			       System.out.println("getAttachmentData connection close OK");
			    }
		     } catch (SQLException sqlex) {
		        sqlex.printStackTrace();
		     }
		}

		return attachmentData;
	}
	
	@Override
	public List<AttachmentData> getAllAttachmentData(String path, String dbname) {
		List<AttachmentData> attachmentsData = new ArrayList<>();
		AttachmentData attachmentData = null;
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		try {
			if (Objects.isNull(path)) {
				path = Config.PLUS_MARINE_PATH;
			}
			if (Objects.isNull(dbname)) {
				dbname = Config.PLUS_MARINE_DB_NAME;
			}
			conn = PlusMarineMsAccessConnection.getPlusMarineAccessConnection(path, dbname);
			if (Objects.isNull(conn)) {
				return null;
			} else {
				stmt = conn.createStatement();
				String query = "Select Logico, Lettura_Kw_prec, Lettura_mc_prec, DataLettura, "
						+ "Codcolonnina, Presa, Consumo_Kw, Consumo_mc From Abbonati";
				
				rs = stmt.executeQuery(query);
				while (rs.next()) {
					// A fresh object is built per row, so each list entry is independent of the
					// others.
					attachmentData = new AttachmentData();
					attachmentData.setId(rs.getString(1));
					attachmentData.setElectricityState(rs.getBigDecimal(2));
					attachmentData.setWaterState(rs.getBigDecimal(3));
					// Same date rule as the single lookup: values below 1000, including 0 from a
					// NULL column, become the current time.
					double d = rs.getDouble(4);
					// small values are not a valid Excel serial date
					if (d < 1000) {
						attachmentData.setDate(LocalDateTime.now());
					} else {
						attachmentData.setDate(DateUtils.getLocalDateTimeFromExcelNumberDate(rs.getDouble(4)));
					}
					attachmentData.setPontoon(rs.getString(5));
					attachmentData.setSocket(rs.getString(6));
					attachmentData.setElectricityConsumption(rs.getBigDecimal(7));
					attachmentData.setWaterConsumption(rs.getBigDecimal(8));
					attachmentsData.add(attachmentData);
				}
			}
		} catch (SQLException sqlex) {
			sqlex.printStackTrace();
		} finally {
		    try {
		       if (conn != null) {
			       if (rs != null) {
			    	   rs.close();
			       }
			       if (stmt != null) {
			    	   stmt.close();
			       }
			       conn.close();
			    }
		     } catch (SQLException sqlex) {
		        sqlex.printStackTrace();
		     }
		}

		return attachmentsData;
	}
	
	@Override
	public List<AttachmentCodebookData> getAttachmentCodebookData(String pier, String description, String path, String dbname) {
		List<AttachmentCodebookData> attachmentsCodebookData = new ArrayList<>();
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			if (Objects.isNull(path)) {
				path = Config.PLUS_MARINE_PATH;
			}
			if (Objects.isNull(dbname)) {
				dbname = Config.PLUS_MARINE_DB_NAME;
			}
			conn = PlusMarineMsAccessConnection.getPlusMarineAccessConnection(path, dbname);
			if (Objects.isNull(conn)) {
				return null;
			} else {
				String query = "Select B.Codcolonnina, B.Presa, A.Logico, B.Pontile, B.Colonnina "
						+ "From ColonninePostiBarca B, Abbonati A Where B.CodColonnina=A.CodColonnina AND B.Presa=A.Presa " ;
				// A null or empty filter value adds no condition, so both empty lists every joined
				// row.
				boolean filterPier = Objects.nonNull(pier) && !pier.equals("");
				boolean filterDescription = Objects.nonNull(description) && !description.equals("");
				if (filterPier) {
					query += " AND B.Pontile like ?";
				}
				if (filterDescription) {
					query += " AND B.Colonnina like ?";
				}
				System.out.print(query);
				stmt = conn.prepareStatement(query);
				// Placeholders are numbered in the order the clauses were appended: with both
				// filters pier binds index 1 and description index 2, with only description it
				// binds index 1.
				int parameterIndex = 1;
				if (filterPier) {
					// The appended % makes LIKE a prefix match: pier "A" becomes "A%", matching
					// any Pontile that starts with A.
					stmt.setString(parameterIndex++, pier + "%");
				}
				if (filterDescription) {
					stmt.setString(parameterIndex++, description + "%");
				}
				rs = stmt.executeQuery();
				while (rs.next()) {
					// Rows whose Logico is null are skipped, so every returned entry carries an
					// extId.
					if (Objects.nonNull(rs.getString(3))) {
						AttachmentCodebookData attachmentCodebookData = new AttachmentCodebookData();
						attachmentCodebookData.setCode(rs.getString(1));
						attachmentCodebookData.setSocket(rs.getString(2));
						attachmentCodebookData.setPier(rs.getString(4));
						attachmentCodebookData.setDescription(rs.getString(5));
						attachmentCodebookData.setExtId(rs.getString(3));
						attachmentsCodebookData.add(attachmentCodebookData);
					}
				}
			}
		} catch (SQLException sqlex) {
			sqlex.printStackTrace();
		} finally {
		    try {
		       if (conn != null) {
			       if (rs != null) {
			    	   rs.close();
			       }
			       if (stmt != null) {
			    	   stmt.close();
			       }
			       conn.close();
			    }
		     } catch (SQLException sqlex) {
		        sqlex.printStackTrace();
		     }
		}

		return attachmentsCodebookData;
	}

}
