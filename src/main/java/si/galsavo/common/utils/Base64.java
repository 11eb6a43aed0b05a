/*
 * Thin wrappers over the JDK Base64 codec: encoding picks the MIME or the basic form, and decoding
 * always uses the MIME decoder.
 */
package si.galsavo.common.utils;

public class Base64 {

	private Base64() {}

	public static String encodeToString(byte[] data, boolean lineSeparator) {
		return lineSeparator ? java.util.Base64.getMimeEncoder().encodeToString(data) : java.util.Base64.getEncoder().encodeToString(data);
	}

	public static byte[] decode(String data) {
		return java.util.Base64.getMimeDecoder().decode(data);
	}
}
