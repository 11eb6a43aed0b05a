/*
 * Holds the IIF extension name as its single constant.
 */
package si.galsavo.common.enums;

public enum IifExtension {

	IIF("IIF");

	private final String name;

	private IifExtension(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
