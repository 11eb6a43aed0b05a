/*
 * Two archive types, each carrying its name as an uppercase string.
 */
package si.galsavo.common.enums;

public enum ArchiveExtension {
	
	ZIP("ZIP"),
	RAR("RAR");

	private final String name;

	private ArchiveExtension(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
}
