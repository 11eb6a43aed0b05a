/*
 * Holds one sales invoice line as a Jackson-mapped bean: item, name, quantity, price, tax group, a
 * deferral start and end, and a financial dimension. Getters map each field to a fixed JSON key
 * and omit null values; unknown incoming keys are ignored. The eight-argument constructor sets
 * every field.
 */
package si.galsavo.mm.d365.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import si.galsavo.mm.utils.LocalDateTimeDeserializer;
import si.galsavo.mm.utils.LocalDateTimeIsoSerializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class D365InvoiceLine {

	/**
	 * Quantity and price are BigDecimal, so values given with a set scale keep that scale when
	 * written.
	 */
	private String itemId;
	private String name;
	private BigDecimal qty;
	private BigDecimal salesPrice;
	private String itemSalesTaxGroup;
	private LocalDateTime deferralStartDate;
	private LocalDateTime deferralEndDate;
	private String financialDimension;

	public D365InvoiceLine() {

	}
	
	/**
	 * Sets all eight fields. Any argument passed as null simply leaves its key out of the written
	 * JSON.
	 */
	public D365InvoiceLine(
			String itemId,
			String name,
			BigDecimal qty, 
			BigDecimal salesPrice,
			String itemSalesTaxGroup,
			LocalDateTime deferralStartDate,
			LocalDateTime deferralEndDate,
			String financialDimension) {

		this.itemId = itemId;
		this.name = name;
		this.qty = qty;
		this.salesPrice = salesPrice;
		this.itemSalesTaxGroup = itemSalesTaxGroup;
		this.deferralStartDate = deferralStartDate;
		this.deferralEndDate = deferralEndDate;
		this.financialDimension = financialDimension;
	}
	
	
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("ItemId")
	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("Name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("Qty")
	public BigDecimal getQty() {
		return qty;
	}

	public void setQty(BigDecimal qty) {
		this.qty = qty;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("SalesPrice")
	public BigDecimal getSalesPrice() {
		return salesPrice;
	}

	public void setSalesPrice(BigDecimal salesPrice) {
		this.salesPrice = salesPrice;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("ItemSalesTaxGroup")
	public String getItemSalesTaxGroup() {
		return itemSalesTaxGroup;
	}

	public void setItemSalesTaxGroup(String itemSalesTaxGroup) {
		this.itemSalesTaxGroup = itemSalesTaxGroup;
	}
	
	/**
	 * The deferral dates are written with LocalDateTimeIsoSerializer but read with
	 * LocalDateTimeDeserializer. This is a different reader class from the one the invoice header
	 * uses for its date, so incoming text for these two keys must match that class's format.
	 */
	@JsonInclude(Include.NON_NULL)
	@JsonProperty("DeferralStartDate")
	@JsonSerialize(using = LocalDateTimeIsoSerializer.class)
	@JsonDeserialize(using = LocalDateTimeDeserializer.class)
	public LocalDateTime getDeferralStartDate() {
		return deferralStartDate;
	}

	public void setDeferralStartDate(LocalDateTime deferralStartDate) {
		this.deferralStartDate = deferralStartDate;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("DeferralEndDate")
	@JsonSerialize(using = LocalDateTimeIsoSerializer.class)
	@JsonDeserialize(using = LocalDateTimeDeserializer.class)
	public LocalDateTime getDeferralEndDate() {
		return deferralEndDate;
	}

	public void setDeferralEndDate(LocalDateTime deferralEndDate) {
		this.deferralEndDate = deferralEndDate;
	}

	@JsonInclude(Include.NON_NULL)
	@JsonProperty("FinancialDimension")
	public String getFinancialDimension() {
		return financialDimension;
	}

	public void setFinancialDimension(String financialDimension) {
		this.financialDimension = financialDimension;
	}
}
