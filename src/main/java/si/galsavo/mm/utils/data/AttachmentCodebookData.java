/*
 * Serializable bean holding five string attributes behind plain getters and setters; every field
 * is null until its setter runs, and nothing validates or converts the values.
 */
package si.galsavo.mm.utils.data;

import java.io.Serializable;

/**
 * Every field is a String, so the whole object can go through Java object serialization.
 */
public class AttachmentCodebookData implements Serializable {

	private String code;
	private String socket;
	private String pier;
	private String description;
	private String extId;
	
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getSocket() {
		return socket;
	}
	public void setSocket(String socket) {
		this.socket = socket;
	}
	public String getPier() {
		return pier;
	}
	public void setPier(String pier) {
		this.pier = pier;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getExtId() {
		return extId;
	}
	public void setExtId(String extId) {
		this.extId = extId;
	}
}
