/*
 * JPA entity for one row of the XXMIR_MARINA_MASTER_GL_IFC_ALL table, one general-ledger line per
 * bookkeeping record. Rows are built from a BookeepingData through the copying constructor, which
 * fills the id, account segments, amounts, description and dates. After construction only the line
 * number can be changed. Every other column is read-only through this class and stays null on rows
 * built here.
 */
package si.galsavo.mm.intrf.entities;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import si.galsavo.mm.intrf.data.BookeepingData;

@Entity
@Table(name="XXMIR_MARINA_MASTER_GL_IFC_ALL")
public class OracleFusionTable {

	/**
	 * Primary key; the record constructor reuses the bookkeeping record's id rather than
	 * generating one.
	 */
	@Id
	@Column(name="ID")
	private Long id;
	/**
	 * Ledger, journal and period columns have no setters and are not filled by the record
	 * constructor.
	 */
	@Column(name="LEDGER_NAME")
	private String ledgerName;
	@Column(name="JOURNAL_NAME")
	private String journalName;
	@Column(name="JOURNAL_SOURCE")
	private String journalSource;
	@Column(name="JOURNAL_CATEGORY")
	private String journalCategory;
	@Column(name="PERIOD_NAME")
	private String periodName;
	@Column(name="LINE_NUMBER")
	private Long lineNumber;
	@Column(name="ENTITY")
	private String entity;
	@Column(name="DEPARTMENT")
	private String department;
	@Column(name="ACCOUNT")
	private String account;
	@Column(name="INTER_ENTITY")
	private String interEntity;
	@Column(name="PROFIT_CENTER")
	private String profitCenter;
	@Column(name="EVENT")
	private String event;
	@Column(name="UNIT_CODE")
	private String unitCode;
	@Column(name="FUTURE_1")
	private String future1;
	@Column(name="FUTURE_2")
	private String future2;
	@Column(name="DEBIT")
	private BigDecimal debit;
	@Column(name="CREDIT")
	private BigDecimal credit;
	@Column(name="DESCRIPTION")
	private String description;
	@Column(name="ATTRIBUTE1")
	private String attribute1;
	@Column(name="ATTRIBUTE2")
	private String attribute2;
	@Column(name="ATTRIBUTE3")
	private String attribute3;
	@Column(name="ATTRIBUTE4")
	private String attribute4;
	@Column(name="ATTRIBUTE5")
	private String attribute5;
	@Column(name="EXPORT_DATE")
	private LocalDate exportDate;
	@Column(name="ACCOUNTING_DATE")
	private LocalDate accountingDate;
	/**
	 * Processed date and error description are only read here; nothing in this class writes them.
	 */
	@Column(name="PROCESSED_DATE")
	private LocalDate processedDate;
	@Column(name="ERROR_DESCRIPTION")
	private String errorDescription;

	/**
	 * No-argument constructor that JPA needs to create instances when loading rows.
	 */
	public OracleFusionTable() {
	}

	/**
	 * Copies account, department, profit center, debit, credit and description straight from the
	 * record; entity, inter-entity, event and the other segments are left null.
	 */
	public OracleFusionTable(BookeepingData record) {
		this.id = record.getId();
		this.account = record.getAccount();
		this.department = record.getDepartment();
		this.profitCenter = record.getProfitCenter();
		this.debit = record.getAmountDebit();
		this.credit = record.getAmountCredit();
		this.description = record.getDescription();
		// Converts the record's date instant to a calendar day in the JVM default zone; a null
		// date leaves ACCOUNTING_DATE null.
		this.accountingDate = Objects.nonNull(record.getDate()) ? record.getDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate() : null;
		// Export date is the day the row object is created, in the default zone, not the record's
		// date.
		this.exportDate = LocalDate.now();
	}

	public Long getId() {
		return id;
	}

	public String getLedgerName() {
		return ledgerName;
	}

	public String getJournalName() {
		return journalName;
	}

	public String getJournalSource() {
		return journalSource;
	}

	public String getJournalCategory() {
		return journalCategory;
	}

	public String getPeriodName() {
		return periodName;
	}

	public Long getLineNumber() {
		return lineNumber;
	}

	/**
	 * The only setter, so callers number lines after building the row from a record.
	 */
	public void setLineNumber(Long lineNumber) {
		this.lineNumber = lineNumber;
	}

	public String getEntity() {
		return entity;
	}

	public String getDepartment() {
		return department;
	}

	public String getAccount() {
		return account;
	}

	public String getInterEntity() {
		return interEntity;
	}

	public String getProfitCenter() {
		return profitCenter;
	}

	public String getEvent() {
		return event;
	}

	public String getUnitCode() {
		return unitCode;
	}

	public String getFuture1() {
		return future1;
	}

	public String getFuture2() {
		return future2;
	}

	public BigDecimal getDebit() {
		return debit;
	}

	public BigDecimal getCredit() {
		return credit;
	}

	public String getDescription() {
		return description;
	}

	public String getAttribute1() {
		return attribute1;
	}

	public String getAttribute2() {
		return attribute2;
	}

	public String getAttribute3() {
		return attribute3;
	}

	public String getAttribute4() {
		return attribute4;
	}

	public String getAttribute5() {
		return attribute5;
	}

	public LocalDate getExportDate() {
		return exportDate;
	}

	public LocalDate getAccountingDate() {
		return accountingDate;
	}

	public LocalDate getProcessedDate() {
		return processedDate;
	}

	public String getErrorDescription() {
		return errorDescription;
	}
}
