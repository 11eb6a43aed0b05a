/*
 * JAXB binding for a meter readings reply. The root holds one result with a meterReading element
 * per reading, and each reading pairs a meter and its site with the gateway's status and error
 * fields and a closeMeter value.
 */
package si.galsavo.mm.intrf.ortomate.data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class MeterReadingsResponse {

	private Result result;

	public Result getResult() {
		return result;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Result {
		/**
		 * Starts empty, so a reply with no meterReading elements gives an empty list rather than
		 * null.
		 */
		@XmlElement(name = "meterReading")
		private List<MeterReadingType> meterReadings = new ArrayList<>();

		public List<MeterReadingType> getMeterReadings() {
			return meterReadings;
		}
	}

	public static class MeterReadingType {
		public Meter meter;
		public SitesResponse.Site site;
		public Gateway gateway;
		public String closeMeter;
	}

	public static class Meter {
		public String id;
		public String meterType;
	}

	public static class Gateway {
		public String status;
		public String errorCode;
		public String errorMessage;
	}
}
