/*
 * JSON request body for the Plus Cloud service. Each constructor fills one set of fields: the user
 * id alone, the id with a date range, or the id with contact details. Every getter is marked to
 * skip nulls, so only the fields the chosen constructor set appear in the serialized JSON.
 */
package si.galsavo.mm.plusmarine.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.time.LocalDateTime;

import si.galsavo.mm.utils.LocalDateTimeSerializer;

/**
 * Unknown JSON properties are ignored when reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlusCloudRequest {
	private Long externalUserId;
	private LocalDateTime startDate;
	private LocalDateTime endDate;
	private String firstName;
	private String lastName;
	private String email;
	private String company;
	private String phone;

	public PlusCloudRequest(Long externalUserId) {
		this.externalUserId = externalUserId;
	}

	/**
	 * The range dates go through LocalDateTimeSerializer instead of Jackson's default form.
	 */
	public PlusCloudRequest(Long externalUserId, LocalDateTime startDate, LocalDateTime endDate) {
		this.externalUserId = externalUserId;
		this.startDate = startDate;
		this.endDate = endDate;
	}

	/**
	 * Contact fields left null are dropped from the JSON; e.g. a null phone yields no phone key.
	 */
	public PlusCloudRequest(Long externalUserId, String firstName, String lastName, String email, String company, String phone) {
		this.externalUserId = externalUserId;
		this.firstName = firstName;
		this.lastName = lastName;
		this.email = email;
		this.company = company;
		this.phone = phone;
	}

	@JsonInclude(Include.NON_NULL)
	public Long getExternalUserId() {
		return externalUserId;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonSerialize(using = LocalDateTimeSerializer.class)
	public LocalDateTime getStartDate() {
		return startDate;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonSerialize(using = LocalDateTimeSerializer.class)
	public LocalDateTime getEndDate() {
		return endDate;
	}

	@JsonInclude(Include.NON_NULL)
	public String getFirstName() {
		return firstName;
	}

	@JsonInclude(Include.NON_NULL)
	public String getLastName() {
		return lastName;
	}

	@JsonInclude(Include.NON_NULL)
	public String getEmail() {
		return email;
	}

	@JsonInclude(Include.NON_NULL)
	public String getCompany() {
		return company;
	}

	@JsonInclude(Include.NON_NULL)
	public String getPhone() {
		return phone;
	}

}
