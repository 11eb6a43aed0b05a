/*
 * Carries one numbered line with an account number, debit and credit amounts and text tags for
 * department, class and location, and Jackson reads and writes it as JSON. Each getter drops its
 * key when the value is null, so a line built with only a debit amount writes no creditAmount key
 * at all.
 */
package si.galsavo.mm.api.other.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

/**
 * Incoming JSON may carry keys that have no property here; Jackson skips them instead of failing
 * the whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NetsuiteLine {

	private Integer lineNo;
	private String accountNumber;
	/**
	 * Debit and credit are separate nullable amounts; nothing in this class requires that only one
	 * is set or that they balance.
	 */
	private BigDecimal debitAmount;
	private BigDecimal creditAmount;
	private String description;
	private String department;
	/**
	 * Stored as className because class is a reserved word in Java; the getter maps it to the JSON
	 * key "class".
	 */
	private String className;
	private String location;
	
	/**
	 * Jackson uses this empty constructor to create the object before filling it through the
	 * setters.
	 */
	public NetsuiteLine() {
		
	}
	
	public NetsuiteLine(Integer lineNo, String accountNumber, BigDecimal debitAmount, BigDecimal creditAmount,
			String description, String department, String className, String location) {
		super();
		this.lineNo = lineNo;
		this.accountNumber = accountNumber;
		this.debitAmount = debitAmount;
		this.creditAmount = creditAmount;
		this.description = description;
		this.department = department;
		this.className = className;
		this.location = location;
	}

	@JsonProperty("lineNo")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public Integer getLineNo() {
		return lineNo;
	}

	public void setLineNo(Integer lineNo) {
		this.lineNo = lineNo;
	}

	@JsonProperty("accountNumber")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	@JsonProperty("debitAmount")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public BigDecimal getDebitAmount() {
		return debitAmount;
	}

	public void setDebitAmount(BigDecimal debitAmount) {
		this.debitAmount = debitAmount;
	}

	@JsonProperty("creditAmount")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public BigDecimal getCreditAmount() {
		return creditAmount;
	}

	public void setCreditAmount(BigDecimal creditAmount) {
		this.creditAmount = creditAmount;
	}

	@JsonProperty("description")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@JsonProperty("department")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	@JsonProperty("class")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	@JsonProperty("location")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}
}
