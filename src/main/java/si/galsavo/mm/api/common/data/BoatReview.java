/*
 * Holds one boat review as a mutable bean that links a customer, boat and berth by id, with the
 * boat and berth names, a state text, a comment and the creating user and time. It declares no
 * constructor, so Java supplies a public no-argument one and every field starts as null.
 */
package si.galsavo.mm.api.common.data;

import java.time.LocalDateTime;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import si.galsavo.mm.utils.LocalDateTimeAdapter;

public class BoatReview {
	
	private Long reviewId;
	private Long customerId;
	private Long boatId;
	private Long berthId;
	private String boatName;
	private String berthName;
	/**
	 * state is free text; no values are checked or limited here.
	 */
	private String state;
	private LocalDateTime dateTimeCreated;
	private String userCreated;
	private String comment;
	
	public Long getReviewId() {
		return reviewId;
	}
	public void setReviewId(Long reviewId) {
		this.reviewId = reviewId;
	}
	public Long getCustomerId() {
		return customerId;
	}
	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}
	public Long getBoatId() {
		return boatId;
	}
	public void setBoatId(Long boatId) {
		this.boatId = boatId;
	}
	public Long getBerthId() {
		return berthId;
	}
	public void setBerthId(Long berthId) {
		this.berthId = berthId;
	}
	public String getBoatName() {
		return boatName;
	}
	public void setBoatName(String boatName) {
		this.boatName = boatName;
	}
	public String getBerthName() {
		return berthName;
	}
	public void setBerthName(String berthName) {
		this.berthName = berthName;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	/**
	 * The adapter set on this getter governs the dateTimeCreated property, so JAXB converts the
	 * value through LocalDateTimeAdapter when writing and when reading it.
	 */
	@XmlJavaTypeAdapter(LocalDateTimeAdapter.class)
	public LocalDateTime getDateTimeCreated() {
		return dateTimeCreated;
	}
	public void setDateTimeCreated(LocalDateTime dateTimeCreated) {
		this.dateTimeCreated = dateTimeCreated;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	

}
