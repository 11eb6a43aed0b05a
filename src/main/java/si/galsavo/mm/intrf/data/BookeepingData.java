/*
 * Holds one bookkeeping entry: the account, three dates, a side marker, debit and credit amounts,
 * optional foreign-currency amounts and rate, profit center, department, and links to a customer
 * and a saldkont record. Each overloaded constructor delegates down to the six-argument
 * constructor that takes the profit center as a String. That is why every constructor leaves
 * transfered false. A Long profit center is turned into its decimal text before it is stored. The
 * getters and setters only read and write the fields; they do no checks or conversions.
 */
package si.galsavo.mm.intrf.data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

/**
 * Mutable bean with no equals or hashCode, so two entries with the same values are still distinct
 * objects.
 */
public class BookeepingData {
	private Long id;
	private Date date;
	private Date dateRecorded;
	private Date dateDue;
	private String account;
	/**
	 * Stored exactly as passed; nothing here ties its value to which of the two amounts is filled.
	 */
	private String bookepingSide;
	/**
	 * Debit and credit are kept as separate fields, and the constructors accept both, so either
	 * one may be null.
	 */
	private BigDecimal amountDebit;
	private BigDecimal amountCredit;
	/**
	 * No constructor fills the rate or the two in-currency amounts; they are set only through
	 * setters, and nothing here derives one from another.
	 */
	private BigDecimal currencyRate;
	private BigDecimal amountDebitInCurrency;
	private BigDecimal amountCreditInCurrency;
	private String profitCenter;
	private String description;
	private Long idCustomer;
	/**
	 * Starts as false on every constructor path, because each path ends in a constructor that
	 * assigns it.
	 */
	private Boolean transfered;
	private String department;
	private Long idSaldkont;
	/**
	 * The initializer gives false, but the ten-argument constructors overwrite it with whatever
	 * they are passed, including null.
	 */
	private Boolean deferral = false;

	/**
	 * Leaves all fields null except transfered and deferral, which are both false.
	 */
	public BookeepingData() {
		transfered = false;
	}

	/**
	 * Base constructor that the other constructors chain into; id, department, dates other than
	 * date, and the link fields stay null here.
	 */
	public BookeepingData(String account, Date date, String profitCenter, String bookeepingSide, 
			BigDecimal amountDebit, BigDecimal amountCredit) {
		this.date = date;
		this.account = account;
		this.profitCenter = profitCenter;
		this.bookepingSide = bookeepingSide;
		this.amountDebit = amountDebit;
		this.amountCredit = amountCredit;
		transfered = false;
	}

	public BookeepingData(String account, Date date, Long profitCenter, String bookeepingSide, 
			BigDecimal amountDebit, BigDecimal amountCredit) {
		// A null Long becomes a null String rather than the text "null"; for example, 4010L is
		// stored as "4010".
		this(account, date, Objects.isNull(profitCenter) ? null : profitCenter.toString(), 
				bookeepingSide, amountDebit, amountCredit);
	}

	public BookeepingData(Long id, String account, Date date, Long profitCenter, String bookeepingSide, 
			BigDecimal amountDebit, BigDecimal amountCredit) {
		this(account, date, profitCenter, bookeepingSide, amountDebit, amountCredit);
		// id is assigned after delegation, because this() must be the first statement.
		this.id = id;
	}

	public BookeepingData(String account, String department, Date date, Long profitCenter, String bookeepingSide, 
			BigDecimal amountDebit, BigDecimal amountCredit) {
		this(account, date, profitCenter, bookeepingSide, amountDebit, amountCredit);
		// Same as the Long profit-center constructor, with department set afterward.
		this.department = department;
	}

	public BookeepingData(String account, Date date, Long profitCenter, String bookeepingSide, 
			BigDecimal amountDebit, BigDecimal amountCredit, Long idSaldkont, Boolean deferral, Date dueDate) {
		// Converts the profit center the same way as the seven-argument Long variant, then sets
		// the saldkont link, deferral flag and due date.
		this(account, date, Objects.isNull(profitCenter) ? null : profitCenter.toString(), 
				bookeepingSide, amountDebit, amountCredit);
		this.idSaldkont = idSaldkont;
		// Replaces the default false, so passing null here leaves deferral null.
		this.deferral = deferral;
		this.dateDue = dueDate;
	}

	public BookeepingData(String account, String department, Date date, Long profitCenter, String bookeepingSide, 
			BigDecimal amountDebit, BigDecimal amountCredit, Long idSaldkont, Boolean deferral, Date dueDate) {
		this(account, date, profitCenter, bookeepingSide, amountDebit, amountCredit, idSaldkont, deferral, dueDate);
		// Chains through the nine-argument constructor so the profit-center conversion and the
		// deferral handling stay in one place.
		this.department = department;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Date getDateRecorded() {
		return dateRecorded;
	}

	public void setDateRecorded(Date dateRecorded) {
		this.dateRecorded = dateRecorded;
	}

	public Date getDateDue() {
		return dateDue;
	}

	public void setDateDue(Date dateDue) {
		this.dateDue = dateDue;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getBookepingSide() {
		return bookepingSide;
	}

	public void setBookepingSide(String bookepingSide) {
		this.bookepingSide = bookepingSide;
	}

	public BigDecimal getAmountDebit() {
		return amountDebit;
	}

	public void setAmountDebit(BigDecimal amountDebit) {
		this.amountDebit = amountDebit;
	}

	public BigDecimal getAmountCredit() {
		return amountCredit;
	}

	public void setAmountCredit(BigDecimal amountCredit) {
		this.amountCredit = amountCredit;
	}

	public BigDecimal getCurrencyRate() {
		return currencyRate;
	}

	public void setCurrencyRate(BigDecimal currencyRate) {
		this.currencyRate = currencyRate;
	}

	public BigDecimal getAmountDebitInCurrency() {
		return amountDebitInCurrency;
	}

	public void setAmountDebitInCurrency(BigDecimal amountDebitInCurrency) {
		this.amountDebitInCurrency = amountDebitInCurrency;
	}

	public BigDecimal getAmountCreditInCurrency() {
		return amountCreditInCurrency;
	}

	public void setAmountCreditInCurrency(BigDecimal amountCreditInCurrency) {
		this.amountCreditInCurrency = amountCreditInCurrency;
	}

	public String getProfitCenter() {
		return profitCenter;
	}

	public void setProfitCenter(String profitCenter) {
		this.profitCenter = profitCenter;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Long getIdCustomer() {
		return idCustomer;
	}

	public void setIdCustomer(Long idCustomer) {
		this.idCustomer = idCustomer;
	}

	public Boolean getTransfered() {
		return transfered;
	}

	public void setTransfered(Boolean transfered) {
		this.transfered = transfered;
	}

	public Boolean getDeferral() {
		return deferral;
	}

	public void setDeferral(Boolean deferral) {
		this.deferral = deferral;
	}

	public Long getIdSaldkont() {
		return idSaldkont;
	}

	public void setIdSaldkont(Long idSaldkont) {
		this.idSaldkont = idSaldkont;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}
}
