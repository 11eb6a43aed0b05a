/*
 * Checked exception that can carry an ErrorResult; getErrorResult returns null when the
 * message-only constructor was used.
 */
package si.galsavo.mm.intrf.widesky.data;

public class WideskyException extends Exception {

	private ErrorResult errorResult;

	public WideskyException(String message) {
		super(message);
	}
	
	public WideskyException(String message, ErrorResult errorResult) {
		super(message);
		this.errorResult = errorResult;
	}
	
	public ErrorResult getErrorResult() {
		return errorResult;
	}
}
