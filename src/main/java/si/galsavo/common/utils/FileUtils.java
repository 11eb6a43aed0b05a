/*
 * Static helpers that move file content between disk, byte arrays, strings, Base64 text and zip
 * archives, and that check extensions and read lines. Many methods pair a throwing version with a
 * wrapper that logs the IOException and returns an empty array, an empty list or null instead.
 * Archive extraction runs as a chain: the byte array is written to a temp file, unzipFile expands
 * it under a derived folder, getAllFilesInDirectoryByExtension walks that folder recursively, and
 * each file found is read back into a CommonFileData. The in-memory zip and unzip methods work on
 * FileByteData name and content pairs.
 */
package si.galsavo.common.utils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FilenameUtils;

import si.galsavo.common.data.CommonFileData;
import si.galsavo.common.data.FileByteData;
import si.galsavo.common.enums.Const;
import si.galsavo.common.enums.FileType;

public class FileUtils {

	/**
	 * The private constructor stops instantiation; every member is static.
	 */
	private FileUtils() { }

    /**
     * A null file gives an empty array rather than an exception, but a missing or unreadable file
     * still throws from Files.readAllBytes.
     */
    public static byte[] convertFileToByteArray(File file) throws IOException {
    	if (file == null) {
    		return new byte[0];
    	}
        return Files.readAllBytes(file.toPath());
    }
    
    public static byte[] convertFileToByteArrayWithoutException(File file) {
		try {
			// Both a null file and a read failure end up as an empty array, so callers cannot tell
			// them apart.
			return convertFileToByteArray(file);
		} catch (IOException e) {
			Logger.log(e);
			return new byte[0];
		}
    }
    
    public static File convertByteArrayToFile(byte[] byteArray, String filePath) throws IOException {
		 File file = new File(filePath);
		 // Precondition: filePath must contain a parent directory part, because getParent()
		 // returns null for a bare file name.
		 new File(file.getParent()).mkdirs(); // Make all missing parent folders if they don't exist
		 file.createNewFile(); // If it doesn't already exist
		 
		 // Passing append=false truncates earlier content, so a shorter byteArray leaves no old
		 // trailing bytes behind.
		 try (FileOutputStream fileOuputStream = new FileOutputStream(file, false)) {
			 fileOuputStream.write(byteArray);
		 }
		 return file;
    }
    
    public static File convertByteArrayToFileWithoutException(byte[] byteArray, String filePath) {
		 File file = null;
		try {
			file = convertByteArrayToFile(byteArray, filePath);
		} catch (IOException e) {
			Logger.log(e);
			// On failure the error is logged and null is returned in place of the File.
			file = null;
		}
		 return file;
    }
    
    public static boolean isFileNameExtensionOK(String fileName, FileType fileType) {
    	if (StringUtils.isBlank(fileName)) {
			return false;
    	}
    	// FilenameUtils takes the text after the last dot, so "report.PDF" gives "PDF", which is
    	// then compared without regard to case.
    	return isFileExtensionOK(FilenameUtils.getExtension(fileName), fileType);
    }
    
    public static boolean isFileExtensionOK(String fileExtension, FileType fileType) {
    	// A blank extension is rejected before the type check, so a name without a dot fails even
    	// for FileType.ALL.
    	if (StringUtils.isBlank(fileExtension)) {
    		return false;
    	}
    	// A null type or ALL accepts any non-blank extension; any other type needs a
    	// case-insensitive match, so "Pdf" matches "pdf".
    	if (fileType == null || fileType == FileType.ALL) {
			return true;
		} else {
			for (String ext : fileType.getExtensions()) {
				if (fileExtension.equalsIgnoreCase(ext)) {
					return true;
				}
			}
		}
		return false;
	}
    
    public static boolean isFileExtensionOK(File file, FileType fileType) {
    	if (file == null || file.getName() == null) {
    		return false;
    	}
    	// Uses only the name, not the file's content or whether it exists.
    	return isFileExtensionOK(FilenameUtils.getExtension(file.getName()), fileType);
	}
    
    public static void unzipFile(File sourceZipFile, String destDirPath) throws IOException {
    	// A null archive or blank destination returns silently without extracting anything.
    	if (sourceZipFile == null || StringUtils.isBlank(destDirPath)) {
    		return;
    	}
    	// The normalised absolute destination serves as the prefix for the containment check on
    	// every entry.
    	Path destDir = Paths.get(destDirPath).toAbsolutePath().normalize();
    	try (ZipInputStream zis = new ZipInputStream(new FileInputStream(sourceZipFile))) {
    		ZipEntry ze = zis.getNextEntry();
    		byte[] buffer = new byte[1024];
    		while (ze != null) {
    			String fileName = ze.getName();
    			File newFile = new File(destDirPath + "/" + fileName);
    			// Rejects entries such as "../x" that resolve outside destDir; the throw stops
    			// extraction partway, and files already written stay on disk.
    			if (!newFile.toPath().toAbsolutePath().normalize().startsWith(destDir)) {
    				throw new IOException("Archive entry is outside of the destination folder: " + fileName);
    			}
    			if (ze.isDirectory()) {
    				// Directory entries only create folders and carry no data to copy.
    				newFile.mkdirs();
    				ze = zis.getNextEntry();
    				continue;
    			}
				// Now create the missing parent folders
				File newFileParentDirectory = new File(newFile.getParent());
				// Parents are created per file, because archives may list a file before its
				// directory entry or have no directory entries at all.
				newFileParentDirectory.mkdirs();
			
    			// FileOutputStream replaces any existing file of the same name.
    			try (FileOutputStream fos = new FileOutputStream(newFile)) {
    				int len;
	    			// read returns -1 at the end of the current entry, so this copies one entry's
	    			// bytes only.
	    			while ((len = zis.read(buffer)) > 0) {
	    				fos.write(buffer, 0, len);
	    			}
    			}
	    		ze = zis.getNextEntry();
    		}
    		zis.closeEntry();
    	}
    }
    
    public static String getBase64RepresentationFromFile(File file) {
    	byte[] fileInByteArray = null;
        try {
        	// Reads the whole file into memory before encoding; any read failure is logged and
        	// turned into null.
        	fileInByteArray = org.apache.commons.io.FileUtils.readFileToByteArray(file);
			return Base64.encodeToString(fileInByteArray, false);
		} catch (IOException e) {
			Logger.log(e);
			return null;
		}
    }
    
    public static String getStringContentFromFile(File file, Charset charset) {
    	try {
			// Returns null instead of throwing when the file cannot be read.
			return org.apache.commons.io.FileUtils.readFileToString(file, charset);
		} catch (IOException e) {
			Logger.log(e);
			return null;
		}
    }
    
    public static List<File> getAllFilesInDirectoryByExtension(String dirPath, String extension) {
    	File directory = new File(dirPath);
    	List<File> filesList = new ArrayList<>();
    	// listFiles returns null when dirPath is not a directory or cannot be listed, which is
    	// treated as empty, so a missing path yields an empty list.
    	File[] files = directory.listFiles();
    	for (File file : Objects.isNull(files) ? new File[0] : files) {
    		// extension is null means we accept all extensions
    		if (file.isDirectory()) {
    			// Recurses depth-first, so files from every subfolder are merged into one flat
    			// list.
    			filesList.addAll(getAllFilesInDirectoryByExtension(file.getPath(), extension));
    		} else if (extension == null || FilenameUtils.getExtension(file.getName()).equalsIgnoreCase(extension)) {
    			filesList.add(file);
    		}
    	}
    	return filesList;
    }
    
    public static List<File> extractArchiveFileAndReturnExtractedFiles(String rootTempDirName, String tempDirName, String extractedFilesDirName, File archiveFile) throws IOException {
        // Extract it: this uses the temp dir
    	String path = rootTempDirName + tempDirName + "/" + extractedFilesDirName;
    	unzipFile(archiveFile, path);
        
        // List the extracted files and load them in a List
    	List <File> extractedFiles = getAllFilesInDirectoryByExtension(path, null);
        return extractedFiles;
    }
    
    public static List<CommonFileData> extractArchiveFileInByteArrayAndReturnCommonFileDataForExtractedFiles(String rootTempDir, String tempDirName, 
			String extractedFilesDirName, byte[] archiveFileByteData, String archiveExtension) throws IOException {
		
		// The archive is written beside the extraction folder, inside tempDirName, so it is not
		// picked up by the listing; archiveExtension only names the file, because unzipFile reads
		// it as zip in every case.
		File archiveFile = convertByteArrayToFile(archiveFileByteData, rootTempDir + tempDirName + File.separator + 
				"archiveFile." + archiveExtension);
		
		// Neither the temp archive nor the extracted files are deleted here, so the caller must
		// clean them up.
		List <File> extractedFiles = extractArchiveFileAndReturnExtractedFiles(rootTempDir, tempDirName, extractedFilesDirName, archiveFile);
		List<CommonFileData> extractedFilesCommonData = new ArrayList<>();
      	  for (File extractedFile : extractedFiles) {
      		  // Each extracted file is read fully into memory a second time to fill the byte data.
      		  CommonFileData commonFileData = new CommonFileData(extractedFile.getName(), extractedFile, convertFileToByteArray(extractedFile));
      		  extractedFilesCommonData.add(commonFileData);
      	  }
      	  
      	  return extractedFilesCommonData;
    }
    
    /**
     * Archive file information
	 * @param fileByteDataList
	 * @return
	 */
	public static byte[] zipFileByteDataList(List<FileByteData> fileByteDataList) {
	    // The same 1 KB buffer is reused for every entry's copy loop.
	    byte[] buffer = new byte[1024];
	    try {
	        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
	    	// Counts how many entries have already used each original filename, so that repeated
	    	// names get numbered.
	    	Map<String, Integer> fileNameOccurenceMap = new HashMap<String, Integer>();
	        try (
	            ZipOutputStream zos = new ZipOutputStream(outputStream)
	        ) {
	        	for (FileByteData fileByteData : fileByteDataList) {
	                try (ByteArrayInputStream inputStream = new ByteArrayInputStream(fileByteData.getFileData())) {
	                    String filename = fileByteData.getFilename();
	                    Integer currentFilenameOccurenceCount = fileNameOccurenceMap.get(fileByteData.getFilename());
	                    // A repeated name is rebuilt from base and extension: the third "a.txt"
	                    // sees count 2 and becomes "a (3).txt".
	                    if (Objects.nonNull(currentFilenameOccurenceCount) && currentFilenameOccurenceCount > 0) {
	                    	filename = fileByteData.getFileBaseName() 
	                    			+ " (" + (currentFilenameOccurenceCount.intValue() + 1) + ")." 
	                    			+ fileByteData.getFileExtension();
	                    }
	                    zos.putNextEntry(new ZipEntry(filename));
	                    int length;
	                    while ((length = inputStream.read(buffer)) > 0) {
	                    	zos.write(buffer, 0, length);
	                    }
	                    zos.closeEntry();
	                }
	                // The count is raised only after the entry is written, so the first use of a
	                // name keeps it unchanged.
	                if (fileNameOccurenceMap.containsKey(fileByteData.getFilename())) {
	                	fileNameOccurenceMap.put(fileByteData.getFilename(), fileNameOccurenceMap.get(fileByteData.getFilename()) + 1);
	                } else {
	                	fileNameOccurenceMap.put(fileByteData.getFilename(), 1);
	                }
	            }
	        }
	        // toByteArray runs after the try-with-resources has closed zos, which writes the zip's
	        // central directory; reading it inside the try would give an incomplete archive.
	        return outputStream.toByteArray();
	    } catch (IOException e) {
	        Logger.log(e);
	        // Any IOException yields Const.EMPTY_BYTE_ARRAY rather than a partial archive.
	        return Const.EMPTY_BYTE_ARRAY;
	    }
	}
	
	/**
	 * Archive just one file
	 * @param fileByteData
	 * @return
	 */
	public static byte[] zipFileByteData(FileByteData fileByteData) {
		// With a single element the duplicate-name numbering never takes effect.
		return zipFileByteDataList(Arrays.asList(fileByteData));
	}
	
	/**
	 * Unarchive file
	 * @param byteDataZipped
	 * @return
	 */
	public static List<FileByteData> unzipByteDataAndReturnAllFiles(byte[] byteDataZipped) {
        // Null or empty input returns an empty list without opening a stream.
        if (byteDataZipped == null || byteDataZipped.length == 0) {
            return Collections.emptyList();
        }
		try (
			ZipInputStream zis = new ZipInputStream(new ByteArrayInputStream(byteDataZipped))
		) {	
			List<FileByteData> fileByteDataList = new ArrayList<>();
	    	ZipEntry ze = zis.getNextEntry();
	    	byte[] buffer = new byte[1024];
	    	// Each entry, directory entries included, becomes one FileByteData under its entry
	    	// name; a directory entry gets empty content.
	    	while (ze != null) {
	    		try (
	    			ByteArrayOutputStream bos = new ByteArrayOutputStream();
	    		) {
					int len = 0; 
			    	while ((len = zis.read(buffer)) > 0) {
			    		bos.write(buffer, 0, len);
			    	}
			        FileByteData fileByteData = new FileByteData(ze.getName(), bos.toByteArray());
			        fileByteDataList.add(fileByteData);
	    		}
		    	zis.closeEntry();
		    	ze = zis.getNextEntry();
	    	}
	        return fileByteDataList;
	    } catch (IOException e) {
	        Logger.log(e);
	        // On IOException, entries already read are discarded and an empty list is returned.
	        return Collections.emptyList();
	    }
	}
	
	public static FileByteData unzipByteDataAndReturnFirstFile(byte[] byteDataZipped) {
		List<FileByteData> fileByteDataList = unzipByteDataAndReturnAllFiles(byteDataZipped);
		// Null when no entry was read, whether the archive was empty or reading failed.
		return fileByteDataList.isEmpty() ? null : fileByteDataList.get(0);
	}
	
	/**
	 * Assume byteDataAssumedZipped is zipped and return unzipped filedata of first file
	 * OR if unzipping fails assume byteDataAssumedZipped is plain ungzipped filedata
	 * @param byteDataAssumedZipped
	 * @return
	 */
	public static FileByteData unzipByteDataAndReturnFirstFileOrUnzippedFileOnFail(String filename, byte[] byteDataAssumedZipped) {
		FileByteData fileByteData = unzipByteDataAndReturnFirstFile(byteDataAssumedZipped);
		// On success the entry's own name is kept and filename is ignored; otherwise the original
		// bytes are wrapped unchanged under filename.
		return fileByteData != null ? fileByteData 
				: new FileByteData(filename, byteDataAssumedZipped);
	}
    
	/**
	 * Read text file line by line into a List<String> each line as String in List.
	 * @param file
	 * @return
	 */
	public static List<String> readAllLinesFromFile(File file) {
		List<String> lines = new LinkedList<>();
		// IGNORE drops malformed byte sequences instead of throwing, so a non-UTF-8 file still
		// reads, with those characters lost.
		CharsetDecoder decoder = Charset.forName("UTF-8").newDecoder()
				.onMalformedInput(CodingErrorAction.IGNORE);
		try (
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), decoder))
		) {
			for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
				lines.add(line);
			}
		} catch (FileNotFoundException e) {
			Logger.log(e);
			// A missing file gives an empty list, the same result as an empty file.
			return Collections.emptyList();
		} catch (IOException e) {
			Logger.log(e);
			return Collections.emptyList();
		}
		return lines;
	}
	
	/**
	 * Read from buffered reader line by line into a List<String> each line as String in List.
	 * @param bufferedReader
	 * @return
	 */
	public static List<String> readAllLinesFromBufferedReader(BufferedReader bufferedReader) {
		List<String> lines = new LinkedList<>();
		try {
			for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
				lines.add(line);
			}
		} catch (FileNotFoundException e) {
			Logger.log(e);
			return Collections.emptyList();
		} catch (IOException e) {
			Logger.log(e);
			return Collections.emptyList();
		}
		return lines;
	}
	
	/**
	 * Using standard java libraries read all lines of file from path.
	 *
	 * @param path
	 * @return
	 */
	public static List<String> readAllLinesFromPath(Path path) {
		try {
			// Files.readAllLines decodes as UTF-8 and throws on malformed input, so such a file
			// returns an empty list, unlike readAllLinesFromFile, which skips bad bytes.
			return Files.readAllLines(path);
		} catch (IOException e) {
			Logger.log(e);
			return Collections.emptyList();
		}
	}
	
	public static int countNumberOfLinesFromPath(Path path) {
		// An unreadable file counts as zero lines.
		List<String> lines = readAllLinesFromPath(path);
		return lines.size();
	}
	
	public static String readContentFromFile(Path path) {
		if (Objects.isNull(path)) {
			return null;
		}
		try {
			byte[] byteContent = Files.readAllBytes(path);
			// new String(byte[]) decodes with the platform default charset, not the UTF-8 used
			// elsewhere in this class.
			return new String(byteContent);
		} catch (IOException e) {
			Logger.log(e);
			return null;
		}
	}
	
	public static String readContentFromFile(String fileNameWithPath) {
		// Does the same as the Path overload, but starts from a path string.
		File file = new File(fileNameWithPath);
		Path path = file.toPath();
		if (Objects.isNull(path)) {
			return null;
		}
		try {
			byte[] byteContent = Files.readAllBytes(path);
			return new String(byteContent);
		} catch (IOException e) {
			Logger.log(e);
			return null;
		}
	}
	
	public static void writeFileByteDataToFile(FileByteData fileData, String folderPathStr) throws IOException {
		Path filePath = Paths.get(folderPathStr);
		// The whole missing folder chain is created first; createDirectories returns the path it
		// created.
		if (Files.notExists(filePath)) {
			filePath = Files.createDirectories(filePath);
		}
		filePath = filePath.resolve(fileData.getFilename());
		// Files.write with no options creates the file or truncates an existing one.
		Files.write(filePath, fileData.getFileData());
	}

	public static void writeStringToFile(String fileData, String fileName, String folderPathStr) throws IOException {
		Path filePath = Paths.get(folderPathStr);
		if (Files.notExists(filePath)) {
			filePath = Files.createDirectories(filePath);
		}
		// The text is encoded as UTF-8 before writing.
		FileByteData fileByteData = new FileByteData(fileName, fileData.getBytes(StandardCharsets.UTF_8));
		filePath = filePath.resolve(fileByteData.getFilename());
		Files.write(filePath, fileByteData.getFileData());
	}
	
	public static void writeStringToFile(List<String> fileData, String fileName, String folderPathStr) throws IOException {
		StringBuilder stringBuilder = new StringBuilder();
		for (String line : fileData) {
			// Every line, including the last, is followed by Const.LINE_SEPARATOR; an empty list
			// writes an empty file.
			stringBuilder.append(line + Const.LINE_SEPARATOR);
		}
		writeStringToFile(stringBuilder.toString(), fileName, folderPathStr);
	}
	
	public static String getValidFilenameWithExtensionFromSpecifiedFilenameWithExtension(String filenameWithExtension) {
		if (StringUtils.isBlank(filenameWithExtension)) {
			return null;
		}
		// getBaseName drops any directory part, so "dir/x.txt" gives base "x".
		String baseName = FilenameUtils.getBaseName(filenameWithExtension);
		String extension = FilenameUtils.getExtension(filenameWithExtension);
		if (StringUtils.isBlank(baseName) || StringUtils.isBlank(extension)) {
			return null;
		}
		// The base name keeps only ASCII letters, digits, space, underscore, dot and hyphen, and
		// the extension keeps only letters: "my#file!.p+df" becomes "myfile.pdf".
		String baseNameStripped = baseName.replaceAll("[^A-Za-z0-9 _.-]*", "");
		String extensionStripped = extension.replaceAll("[^A-Za-z]*", "");
		return baseNameStripped + "." + extensionStripped;
	}
	
	public static boolean doesAnyFileInFolderContainLineString(Path folderPath, String lineString) {
		try (Stream<Path> filePathStream = Files.walk(folderPath)) {
			// Stops at the first matching file; an IOException while starting the walk gives
			// false.
			return filePathStream.filter(Files::isRegularFile)
					.anyMatch(filePath -> doesFileContainLineString(filePath, lineString));
		} catch (IOException e) {
			return false;
		}
	}
	
	public static boolean doesFileContainLineString(Path filePath, String lineString) {
		CharsetDecoder decoder = Charset.forName("UTF-8").newDecoder()
				.onMalformedInput(CodingErrorAction.IGNORE);
		try (
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(filePath.toFile()), decoder))
		) {
			String line = null;
			while ((line = bufferedReader.readLine()) != null) {
				// Needs an exact, case-sensitive match of a whole line, without its terminator;
				// read errors are printed and count as not found.
				if (Objects.nonNull(line) && line.equals(lineString)) {
					return true;
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	
	//base64 string should be data:<mime>,<base64string>
	public static FileByteData getFileDataFromBase64StringAndFileName(String base64, String fileName) {
		// Decodes only the text after the last comma, so "data:image/png;base64,AAAA" decodes
		// "AAAA"; with no comma, lastIndexOf gives -1 and the whole string is decoded.
		byte[] fileArray = Base64.decode(base64.substring(base64.lastIndexOf(",") + 1));
		return new FileByteData(fileName, fileArray);
	}
	
	public static Boolean checkIfFileExists(String filenameWithPath) {
		File f = new File(filenameWithPath);
		// Only an existing non-directory counts; the boxed result is never null.
		if (f.exists() && !f.isDirectory()) { 
			return true;
		}
		return false;
	}
	
	public static String getExistingCaseInsensitiveFileName(String path, String fileName) {
		String caseSensitiveFileName = fileName;
		// path is concatenated directly, so it must end with a separator.
		File exactFile = new File(path + caseSensitiveFileName);
		if (exactFile.exists()) {
			return caseSensitiveFileName;
		}
		File filePath = new File(path);
		String[] files = filePath.list();
		// Takes the first case-insensitive match in listing order: asking for "Report.PDF" when
		// "report.pdf" exists returns "report.pdf".
		for (String file: Objects.isNull(files) ? new String[0] : files) {
			if (fileName.toLowerCase().equals(file.toLowerCase())) {
				caseSensitiveFileName = file;
				break;
			}
		}
			// If nothing matches, fileName comes back unchanged, so the result alone does not show
			// whether the file exists.
			return caseSensitiveFileName;
	}
	
	public static FileByteData getSignatureFileDataFromBase64StringAndFileExtension(String referenceNumber, String base64, String fileExtension) {
		byte[] fileArray = Base64.decode(base64.substring(base64.lastIndexOf(",") + 1));
		// The name is built from the reference number with "/" replaced by "_": "12/2" and "png"
		// give "signature12_2.png".
		return new FileByteData("signature" + StringUtils.replaceString(referenceNumber, "/", "_") + "." + fileExtension, fileArray);
		
	}
	
}
