/*
 * Lets a type expose its content as FileByteData.
 */
package si.galsavo.common.interfaces;

import si.galsavo.common.data.FileByteData;

public interface FileDataRetrievable {
	FileByteData getFileData();
}
