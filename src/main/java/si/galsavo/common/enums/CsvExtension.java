/*
 * Holds the CSV extension name as its single constant.
 */
package si.galsavo.common.enums;

public enum CsvExtension {

	CSV("CSV");

	private final String name;

	private CsvExtension(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
