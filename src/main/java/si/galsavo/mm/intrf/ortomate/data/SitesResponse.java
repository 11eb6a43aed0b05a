/*
 * JAXB binding for a sites reply: the root's result lists site elements, each a code and a
 * description; Site is also reused by the meter replies.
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
public class SitesResponse {

	private Result result;

	public Result getResult() {
		return result;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Result {
		/**
		 * Empty list when no site element is present.
		 */
		@XmlElement(name = "site")
		private List<Site> sites = new ArrayList<>();

		public List<Site> getSites() {
			return sites;
		}
	}

	public static class Site {
		public String code;
		public String description;
	}
}
