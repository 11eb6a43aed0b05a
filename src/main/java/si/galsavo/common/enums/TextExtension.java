/*
 * Lists the text file extension with its upper-case name.
 */
package si.galsavo.common.enums;

public enum TextExtension {
	TXT("TXT");
	
	private final String name;
	
	private TextExtension(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
