/*
 * Carries invoice details as JSON: customer id and email, amount, card type, invoice type and
 * location, all nullable. Jackson skips unknown incoming properties instead of failing, and on
 * output each getter's NON_NULL rule leaves out any property that is null. The invoice type is
 * kept as plain text; InvoiceType turns such text into a constant.
 */
package si.galsavo.mm.api.common.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.math.BigDecimal;

import si.galsavo.common.utils.StringUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Invoice {

	private String customerId;
	private String customerEmail;
	private BigDecimal invoiceAmount;
	private String creditCardType;
	private String invoiceType;
	private String location;
	
	
	public enum InvoiceType {
		UNKNOWN("UNKNOWN"),
		UTILITY("U");
		
		private final String code;
		
		private InvoiceType(String code) {
			this.code = code;
		}
		
		public String getCode() {
			return code;
		}
		
		/**
		 * Compares str with each constant's code through StringUtils.areTrimmedUpperStrEql in
		 * declaration order and returns the first match, so UNKNOWN is tried first against its own
		 * code. Input that matches no code also yields UNKNOWN, so the result is never null; for
		 * example "U" is compared with "UNKNOWN", then gives UTILITY if the helper reports it
		 * equal to "U".
		 */
		public static InvoiceType fromString(String str) {
			InvoiceType[] types = InvoiceType.values();
			for(InvoiceType type : types) {
				if(StringUtils.areTrimmedUpperStrEql(str, type.getCode())) {
					return type;
				}
			}
			return UNKNOWN;
		}
		

	}

	public Invoice() {
	}
	
	@JsonInclude(value = Include.NON_NULL)
	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	@JsonInclude(value = Include.NON_NULL)
	public String getCustomerEmail() {
		return customerEmail;
	}

	public void setCustomerEmail(String customerEmail) {
		this.customerEmail = customerEmail;
	}

	@JsonInclude(value = Include.NON_NULL)
	public BigDecimal getInvoiceAmount() {
		return invoiceAmount;
	}

	public void setInvoiceAmount(BigDecimal invoiceAmount) {
		this.invoiceAmount = invoiceAmount;
	}

	@JsonInclude(value = Include.NON_NULL)
	public String getCreditCardType() {
		return creditCardType;
	}

	public void setCreditCardType(String creditCardType) {
		this.creditCardType = creditCardType;
	}

	@JsonInclude(value = Include.NON_NULL)
	public String getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	@JsonInclude(value = Include.NON_NULL)
	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}
	
}
