/*
 * JAXB binding for a meters reply: the root's result holds one meter element per meter, each with
 * id, name and its site, reusing SitesResponse.Site.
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
public class MetersResponse {

	private Result result;

	public Result getResult() {
		return result;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Result {
		/**
		 * Initialized empty, so an absent list reads as empty, not null.
		 */
		@XmlElement(name = "meter")
		private List<Meter> meters = new ArrayList<>();

		public List<Meter> getMeters() {
			return meters;
		}
	}

	public static class Meter {
		public String id;
		public String name;
		public SitesResponse.Site site;
	}
}
