/*
 * Checks PlusMarineAttachment directly on a database file that PlusMarineStub writes into a
 * temporary folder. A reading's date comes from the file's Excel date, but row 1003, whose value
 * is 0, is dated at the moment of the call. When the file does not exist, all three read methods
 * answer null.
 */
package si.galsavo.mm.intrf.plusmarine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import si.galsavo.mm.utils.data.AttachmentData;
import stubs.PlusMarineStub;

class PlusMarineDateTest {

	@Test
	void readingDateIsTheExcelDateOrNowBelow1000(@TempDir Path work) throws Exception {
		PlusMarineStub.write(work, Paths.get("stubs/data"));
		// The folder is passed with a trailing separator, separately from the file name.
		String path = work.toString() + "/";
		PlusMarineAttachment bean = new PlusMarineAttachment();

		// Meter 1001's stored date reads back as noon on 1 April 2024.
		assertEquals(LocalDateTime.of(2024, 4, 1, 12, 0), bean.getAttachmentData("1001", path, PlusMarineStub.FILE_NAME).getDate());
		// Bracketing the call between two clock readings shows that 1003's date was taken from the
		// clock during the call.
		LocalDateTime before = LocalDateTime.now();
		List<AttachmentData> all = bean.getAllAttachmentData(path, PlusMarineStub.FILE_NAME);
		// row 1003 has DataLettura 0
		LocalDateTime date = all.stream().filter(a -> a.getId().equals("1003")).findFirst().get().getDate();
		assertFalse(date.isBefore(before) || date.isAfter(LocalDateTime.now()));
	}

	@Test
	void noDatabaseFileAnswersNull(@TempDir Path work) {
		String path = work.toString() + "/";
		PlusMarineAttachment bean = new PlusMarineAttachment();
		// The temporary folder is empty, so missing.accdb does not exist.
		assertNull(bean.getAttachmentData("1001", path, "missing.accdb"));
		assertNull(bean.getAllAttachmentData(path, "missing.accdb"));
		assertNull(bean.getAttachmentCodebookData(null, null, path, "missing.accdb"));
	}
}
