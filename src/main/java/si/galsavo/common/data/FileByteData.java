/*
 * Holds one file as a name and raw bytes, with an optional id, a content type, reader data and a
 * new-entry flag. Helper methods check that both a name and bytes are present, split the name into
 * base name and extension with commons-io, and return an unzipped copy through FileUtils. Unlike
 * the other fields, the content type is never returned as null.
 */
package si.galsavo.common.data;

import java.util.List;

import org.apache.commons.io.FilenameUtils;

import si.galsavo.common.utils.FileUtils;
import si.galsavo.common.utils.StringUtils;
import si.galsavo.common.utils.Utils;

public class FileByteData {
	private String id; //Attribute id can be used in different modules and tables, to be unique, only preferably set it, e.g. TABLE_NAME.PK_ID;
	private String filename;
	private byte[] fileData;
	private ContentType contentType;
	private List<String> readerData;
	private boolean newEntry;
	
	public enum ContentType {
		UNKNOWN, SIGNATURE;
		
		public boolean isSignature() {
			if(this == ContentType.SIGNATURE) {
				return true;
			}
			return false;
		}
	}
	
	public FileByteData() {
		
	}
	
	public FileByteData(String filename, byte[] fileData) {
		this(null, filename, fileData);
	}
	
	public FileByteData(String id, String filename, byte[] fileData) {
		this.id = id;
		this.filename = filename;
		this.fileData = fileData;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public byte[] getFileData() {
		return fileData;
	}

	public void setFileData(byte[] fileData) {
		this.fileData = fileData;
	}

	public ContentType getContentType() {
		// Falls back to UNKNOWN when no type was set, so callers can test isSignature() without
		// checking for null first.
		return contentType == null ? ContentType.UNKNOWN : contentType;
	}

	public void setContentType(ContentType contentType) {
		this.contentType = contentType;
	}

	public List<String> getReaderData() {
		return readerData;
	}

	public void setReaderData(List<String> readerData) {
		this.readerData = readerData;
	}
	
	public boolean isNewEntry() {
		return newEntry;
	}
	
	public void setNewEntry(boolean newEntry) {
		this.newEntry = newEntry;
	}
		
	/**
	 * Returns a new object and leaves this one unchanged. Per the method name, a failed unzip
	 * yields the data in its unzipped form instead of an error.
	 */
	public FileByteData getFileDataUnzipped() {
		return FileUtils.unzipByteDataAndReturnFirstFileOrUnzippedFileOnFail(filename, fileData);
	}
	
	/**
	 * Both parts are needed: a non-blank name with empty bytes, or bytes with a blank name, both
	 * count as not filled.
	 */
	public boolean isFileDataFilled() {
		if(StringUtils.isNotBlank(filename)
				&& !Utils.isNullOrEmpty(fileData)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Takes the text after the last dot, so "report.tar.gz" gives "gz", a name with no dot gives
	 * an empty string, and a null name gives null.
	 */
	public String getFileExtension() {
		return FilenameUtils.getExtension(filename);
	}
	
	/**
	 * Drops any path and the last extension, so "docs/report.tar.gz" gives "report.tar".
	 */
	public String getFileBaseName() {
		return FilenameUtils.getBaseName(filename);
	}
}
