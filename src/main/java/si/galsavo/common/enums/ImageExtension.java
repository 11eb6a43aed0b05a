/*
 * Lists the image file extensions the code recognises, each paired with the upper-case text that
 * getExt returns.
 */
package si.galsavo.common.enums;

public enum ImageExtension {
	JPG("JPG"), JPEG("JPEG"), PNG("PNG"), GIF("GIF"),BMP("BMP"), TIFF("TIFF"), TIF("TIF"), RAW("RAW"),
	EXIF("EXIF"), WEBP("WEBP"), PPM("PPM"), PGM("PGM"), PBM("PBM"), PNM("PNM");

	private final String ext;

	private ImageExtension(String ext) {
		this.ext = ext;
	}

	public String getExt() {
		return ext;
	}
}
