/*
 * Checks two code-to-enum lookups: the attachment system type trims blanks but matches case
 * exactly, the command type ignores case, and each gives UNKNOWN for an unknown code, the command
 * type also for null.
 */
package si.galsavo.mm.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import si.galsavo.mm.utils.data.InterfaceRestData.InterfaceCommandType;
import si.galsavo.mm.utils.enums.AttachmentSystemType;

class CodesTest {

	@Test
	void attachmentSystemTypeFromCodeIsExactAfterTrimming() {
		assertEquals(AttachmentSystemType.WIDESKY, AttachmentSystemType.fromCode(" WSKY "));
		// Lower case misses here, unlike the command type below.
		assertEquals(AttachmentSystemType.UNKNOWN, AttachmentSystemType.fromCode("wsky"));
		assertEquals(AttachmentSystemType.UNKNOWN, AttachmentSystemType.fromCode("XX"));
	}

	@Test
	void commandTypeFromCodeIgnoresCase() {
		assertEquals(InterfaceCommandType.CAR_ACCESS, InterfaceCommandType.fromCode("CAR_ACCESS"));
		assertEquals(InterfaceCommandType.ATTACHMENTS_ALL, InterfaceCommandType.fromCode("attachments_all"));
		assertEquals(InterfaceCommandType.UNKNOWN, InterfaceCommandType.fromCode("SOMETHING"));
		assertEquals(InterfaceCommandType.UNKNOWN, InterfaceCommandType.fromCode(null));
	}
}
