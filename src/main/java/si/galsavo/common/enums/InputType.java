/*
 * Names the kinds of value an input field accepts: string, number or email.
 */
package si.galsavo.common.enums;

public enum InputType {
	STRING, NUMBER, EMAIL
}
