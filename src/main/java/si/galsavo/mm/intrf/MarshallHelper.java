/*
 * Converts between XML strings and JAXB-annotated objects. Reading goes through convertFromXml,
 * which builds a JAXB context for the target class and unmarshals from a SAX source made by
 * createSafeSource. Writing goes through convertToXml, which marshals to an indented string. A new
 * JAXBContext is created on every call.
 */
package si.galsavo.mm.intrf;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class MarshallHelper {
	@SuppressWarnings("unchecked")
	public static <T> T convertFromXml(String xml, Class<T> xmlClass) throws JAXBException {
		// Null, empty or whitespace-only input yields null rather than an unmarshalling error.
		if (xml == null || "".equals(xml.trim())) {
			return null;
		}
		JAXBContext context = JAXBContext.newInstance(xmlClass);
		// Reading through the given SAXSource makes JAXB use the configured reader instead of
		// building its own parser.
		return (T) context.createUnmarshaller().unmarshal(createSafeSource(xml));
	}

	// Parser with external entities and external DTD loading turned off
	private static Source createSafeSource(String xml) throws JAXBException {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			XMLReader reader = factory.newSAXParser().getXMLReader();
			return new SAXSource(reader, new InputSource(new StringReader(xml)));
		} catch (ParserConfigurationException | SAXException e) {
			// Parser setup failures are wrapped so callers handle a single JAXBException type.
			throw new JAXBException(e);
		}
	}

	public static <T> String convertToXml(Class<T> objectClass, T objectInstance)
			throws JAXBException {

		if (objectInstance == null) {
			// A null instance is rejected up front instead of reaching the marshaller.
			throw new IllegalArgumentException();
		}
		JAXBContext jc = JAXBContext.newInstance(objectClass);
		Marshaller marshaller = jc.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		StringWriter sw = new StringWriter();
		marshaller.marshal(objectInstance, sw);
		return sw.toString();
	}
}
