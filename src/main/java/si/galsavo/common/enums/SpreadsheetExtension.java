/*
 * Lists the spreadsheet file extensions, each with an upper-case name string.
 */
package si.galsavo.common.enums;

public enum SpreadsheetExtension {
	XLS("XLS"),
	XLSX("XLSX");

	private final String name;

	private SpreadsheetExtension(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
