/*
 * Local EJB view of the Oracle table export; it returns the batch with per-record transfer flags.
 */
package si.galsavo.mm.intrf.oraclefusion;

import javax.ejb.Local;

import si.galsavo.mm.intrf.data.ExportData;

@Local
public interface OracleFusionExportEJBLocal {

	ExportData insertRecordsToOracleFusionDatabase(ExportData exportData);
	
}
