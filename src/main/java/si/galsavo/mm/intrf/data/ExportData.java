/*
 * Read-only view of an export: an id and its bookkeeping records.
 */
package si.galsavo.mm.intrf.data;

import java.util.List;

public class ExportData {
	private Long id;
	private List<BookeepingData> records;

	public Long getId() {
		return id;
	}

	public List<BookeepingData> getRecords() {
		return records;
	}
}
