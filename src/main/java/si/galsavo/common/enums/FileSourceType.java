/*
 * Tells whether a file came from the camera or the file system.
 */
package si.galsavo.common.enums;

public enum FileSourceType {

	CAMERA, FILE_SYSTEM;
}
