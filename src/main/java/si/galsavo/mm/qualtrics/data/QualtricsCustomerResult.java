/*
 * Binds two string identifiers, id and contactLookupId, from a JSON result object, and skips any
 * other properties in that object on deserialization.
 */
package si.galsavo.mm.qualtrics.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QualtricsCustomerResult {

	private String id;
	private String contactLookupId;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public String getContactLookupId() {
		return contactLookupId;
	}
	public void setContactLookupId(String contactLookupId) {
		this.contactLookupId = contactLookupId;
	}
}
