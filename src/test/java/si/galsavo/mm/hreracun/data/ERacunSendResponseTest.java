/*
 * Unmarshals an InboxDocumentHeader element with JAXB into ERacunSendResponse. It checks that
 * ElectronicId, DocumentNr and StatusId arrive through Long, String and Integer getters.
 */
package si.galsavo.mm.hreracun.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class ERacunSendResponseTest {

	@Test
	void readsTheInboxDocumentHeader() throws Exception {
		String xml = "<InboxDocumentHeader><ElectronicId>4711</ElectronicId><DocumentNr>R-12/2024</DocumentNr><StatusId>30</StatusId></InboxDocumentHeader>";
		// The context is built from ERacunSendResponse alone, so that class must map the
		// InboxDocumentHeader root element itself for unmarshal to accept the XML.
		ERacunSendResponse response = (ERacunSendResponse) JAXBContext.newInstance(ERacunSendResponse.class).createUnmarshaller().unmarshal(new StringReader(xml));
		assertEquals(Long.valueOf(4711L), response.getElectronicId());
		assertEquals("R-12/2024", response.getDocumentNr());
		assertEquals(Integer.valueOf(30), response.getStatusId());
	}
}
