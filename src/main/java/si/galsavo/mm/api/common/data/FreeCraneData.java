/*
 * Describes a free crane slot: an id, the free window from freeTimeFrom to freeTimeTo, and the
 * crane as a text id, a numeric secondary id and a description. It can be built empty and filled
 * by setters, or in one step through the full constructor.
 */
package si.galsavo.mm.api.common.data;

import java.time.LocalDateTime;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import si.galsavo.mm.utils.LocalDateTimeAdapter;

public class FreeCraneData {

	private Long id;
	private LocalDateTime freeTimeFrom;
	private LocalDateTime freeTimeTo;
	private String freeCraneId;
	private Long freeCraneSecondaryId;
	private String freeCraneDescription;
	
	public FreeCraneData() {
	}
	
	
	/**
	 * Arguments are taken in field order: id, the two window bounds, then the crane's text id,
	 * secondary id and description; the window is not checked for order.
	 */
	public FreeCraneData(Long id, LocalDateTime freeTimeFrom, LocalDateTime freeTimeTo, String freeCraneId, Long freeCraneSecondaryId, String freeCraneDescription) {
		this.id = id;
		this.freeTimeFrom = freeTimeFrom;
		this.freeTimeTo = freeTimeTo;
		this.freeCraneId = freeCraneId;
		this.freeCraneSecondaryId = freeCraneSecondaryId;
		this.freeCraneDescription = freeCraneDescription;
	}


	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * The adapter on each window getter makes JAXB convert that value through
	 * LocalDateTimeAdapter.
	 */
	@XmlJavaTypeAdapter(LocalDateTimeAdapter.class)
	public LocalDateTime getFreeTimeFrom() {
		return freeTimeFrom;
	}
	public void setFreeTimeFrom(LocalDateTime freeTimeFrom) {
		this.freeTimeFrom = freeTimeFrom;
	}
	@XmlJavaTypeAdapter(LocalDateTimeAdapter.class)
	public LocalDateTime getFreeTimeTo() {
		return freeTimeTo;
	}
	public void setFreeTimeTo(LocalDateTime freeTimeTo) {
		this.freeTimeTo = freeTimeTo;
	}
	public String getFreeCraneId() {
		return freeCraneId;
	}
	public void setFreeCraneId(String freeCraneId) {
		this.freeCraneId = freeCraneId;
	}
	public Long getFreeCraneSecondaryId() {
		return freeCraneSecondaryId;
	}
	public void setFreeCraneSecondaryId(Long freeCraneSecondaryId) {
		this.freeCraneSecondaryId = freeCraneSecondaryId;
	}
	public String getFreeCraneDescription() {
		return freeCraneDescription;
	}
	public void setFreeCraneDescription(String freeCraneDescription) {
		this.freeCraneDescription = freeCraneDescription;
	}
	
	
}
