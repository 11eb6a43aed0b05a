/*
 * Carries the outcome of an assistance request: a status text, the id of the assistance record and
 * a message.
 */
package si.galsavo.mm.api.common.data;

public class AssistanceResponse {

	private String status;
	private Long idAssistance;
	private String message;
	
	/**
	 * Kept because declaring the three-argument constructor removes the implicit no-argument one
	 * that create-then-set code needs.
	 */
	public AssistanceResponse() {
		
	}
		
	public AssistanceResponse(String status, Long idAssistance, String message) {
		this.status = status;
		this.idAssistance = idAssistance;
		this.message = message;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Long getIdAssistance() {
		return idAssistance;
	}

	public void setIdAssistance(Long idAssistance) {
		this.idAssistance = idAssistance;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	
}
