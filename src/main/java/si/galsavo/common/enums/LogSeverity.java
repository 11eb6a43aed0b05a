/*
 * Ranks log entries as errors, warnings or plain information.
 */
package si.galsavo.common.enums;

public enum LogSeverity {
	ERROR, WARNING, INFO
}
