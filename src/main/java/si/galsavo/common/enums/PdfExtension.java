/*
 * Holds the PDF extension as its single constant.
 */
package si.galsavo.common.enums;

public enum PdfExtension {
	PDF("PDF");

	private final String ext;

	private PdfExtension(String ext) {
		this.ext = ext;
	}

	public String getExt() {
		return ext;
	}
}
