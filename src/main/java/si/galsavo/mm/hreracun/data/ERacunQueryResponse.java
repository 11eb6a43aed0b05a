/*
 * Binds an XML InboxDocumentHeaders root to a list of ERacunSendResponse entries through JAXB's
 * default public getter and setter mapping.
 */
package si.galsavo.mm.hreracun.data;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "InboxDocumentHeaders")
public class ERacunQueryResponse {
	
	private List<ERacunSendResponse> document;

	public List<ERacunSendResponse> getDocument() {
		return document;
	}

	public void setDocument(List<ERacunSendResponse> document) {
		this.document = document;
	}
}
