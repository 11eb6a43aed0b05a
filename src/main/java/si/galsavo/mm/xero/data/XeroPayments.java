/*
 * Wraps the three payment lists of a JSON response under the keys Payments, Prepayments and
 * Overpayments, each a list of XeroPayment, with unknown keys skipped.
 */
package si.galsavo.mm.xero.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class XeroPayments {

	private List<XeroPayment> payments;
	private List<XeroPayment> prepayments;
	private List<XeroPayment> overpayments;

	/**
	 * Only payments starts as an empty list, so a fresh instance writes "Payments": [] while the
	 * other two are left out until set, and reading JSON without Payments leaves it empty rather
	 * than null.
	 */
	public XeroPayments() {
		super();
		payments = new ArrayList<>();
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="Payments")
	public List<XeroPayment> getPayments() {
		return payments;
	}

	public void setPayments(List<XeroPayment> payments) {
		this.payments = payments;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="Prepayments")
	public List<XeroPayment> getPrepayments() {
		return prepayments;
	}

	public void setPrepayments(List<XeroPayment> prepayments) {
		this.prepayments = prepayments;
	}

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value="Overpayments")
	public List<XeroPayment> getOverpayments() {
		return overpayments;
	}

	public void setOverpayments(List<XeroPayment> overpayments) {
		this.overpayments = overpayments;
	}

}
