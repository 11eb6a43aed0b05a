/*
 * Exercises the FileUtils archive helpers on zip archives built in memory by zip(). One test
 * unzips an archive file into a folder; the other extracts an archive given as bytes and reads
 * back the CommonFileData records. Each test works in its own JUnit temporary directory.
 */
package si.galsavo.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import si.galsavo.common.data.CommonFileData;

class FileUtilsTest {

	@Test
	void unzipMakesFoldersForDirectoryEntries(@TempDir Path work) throws IOException {
		// The entry "docs/" comes first with no content. The read below passes only if
		// out/docs/a.txt was written under it.
		File archive = FileUtils.convertByteArrayToFile(zip("docs/", null, "docs/a.txt", "A"), work.resolve("a.zip").toString());
		FileUtils.unzipFile(archive, work.resolve("out").toString());
		assertEquals("A", Files.readString(work.resolve("out/docs/a.txt")));
	}

	@Test
	void extractedFilesIncludeThoseInSubfolders(@TempDir Path work) throws IOException {
		List<CommonFileData> files = FileUtils.extractArchiveFileInByteArrayAndReturnCommonFileDataForExtractedFiles(
				work.toString(), "/tmp", "extracted", zip("b.txt", "B", "docs/a.txt", "A"), "zip");
		// The contents are sorted before comparing, so the order of the returned records does not
		// matter. "A" can only come from the entry in the docs subfolder.
		assertEquals(List.of("A", "B"), files.stream().map(f -> new String(f.getData(), StandardCharsets.UTF_8))
				.sorted().collect(Collectors.toList()));
	}

	/** Entries as name, content pairs; a null content makes a directory entry. */
	private static byte[] zip(String... entries) throws IOException {
		// Needs an even number of arguments; an odd count makes entries[i + 1] run past the end of
		// the array.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Closing the ZipOutputStream finishes the archive and writes its central directory;
		// toByteArray must come after it or the bytes would not form a complete zip.
		try (ZipOutputStream zos = new ZipOutputStream(bytes)) {
			for (int i = 0; i < entries.length; i += 2) {
				zos.putNextEntry(new ZipEntry(entries[i]));
				if (entries[i + 1] != null) {
					zos.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
				}
				zos.closeEntry();
			}
		}
		return bytes.toByteArray();
	}
}
