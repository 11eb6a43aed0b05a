/*
 * Links a payment to one invoice, identified by DocEntry, with the amount SumApplied taken from
 * the payment; SapPayment gathers these in its PaymentInvoices list.
 */
package si.galsavo.mm.api.sap.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

public class SapPaymentInvoice {
	private Long docEntry;
	private BigDecimal sumApplied;
	
	public SapPaymentInvoice() {
		
	}
	
	/**
	 * Neither value is checked, so a null or negative sum reaches the JSON unchanged.
	 */
	public SapPaymentInvoice(Long docEntry, BigDecimal sumApplied) {
		this.docEntry = docEntry;
		this.sumApplied = sumApplied;
	}

	@JsonProperty("DocEntry")
	public Long getDocEntry() {
		return docEntry;
	}

	public void setDocEntry(Long docEntry) {
		this.docEntry = docEntry;
	}

	@JsonProperty("SumApplied")
	public BigDecimal getSumApplied() {
		return sumApplied;
	}

	public void setSumApplied(BigDecimal sumApplied) {
		this.sumApplied = sumApplied;
	}
	
}
