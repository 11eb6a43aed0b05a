/*
 * Inbound device record read from JSON with PascalCase keys set by JsonProperty. Numeric values
 * are typed as Integer, except the counter, which is a Long; the name, serial number and scadenza
 * stay as text. Unknown properties are ignored, and absent ones stay null. PlusMarineRequest's
 * copy constructor reads these getters to build the outbound form.
 */
package si.galsavo.mm.plusmarine.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlusMarineResponse {
	private String pcName;
	/**
	 * The only Long field, so counter values beyond the Integer range can still be read.
	 */
	private Long contatore;
	private Integer flag;
	private String serialNumber;
	private Integer creditoRes;
	private Integer creditoAtt;
	private Integer costoM3;
	private Integer costoKWh;
	private Integer lingua;
	private Integer tempoEV;
	private Integer numPresa;
	/**
	 * Read from "CodCol", where the request class writes "CodCont" for the same value.
	 */
	private Integer codCol;
	private Integer apb;
	/**
	 * Kept as raw text; nothing here parses it into a date.
	 */
	private String scadenza;
	private Integer livAcc;

	@JsonProperty("PCName")
	@JsonInclude(Include.NON_NULL)
	public String getPcName() {
		return pcName;
	}

	public void setPcName(String pcName) {
		this.pcName = pcName;
	}

	@JsonProperty("Contatore")
	@JsonInclude(Include.NON_NULL)
	public Long getContatore() {
		return contatore;
	}

	public void setContatore(Long contatore) {
		this.contatore = contatore;
	}

	@JsonProperty("Flag")
	@JsonInclude(Include.NON_NULL)
	public Integer getFlag() {
		return flag;
	}

	public void setFlag(Integer flag) {
		this.flag = flag;
	}

	@JsonProperty("SerialNumber")
	@JsonInclude(Include.NON_NULL)
	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	@JsonProperty("CreditoRes")
	@JsonInclude(Include.NON_NULL)
	public Integer getCreditoRes() {
		return creditoRes;
	}

	public void setCreditoRes(Integer creditoRes) {
		this.creditoRes = creditoRes;
	}

	@JsonProperty("CreditoAtt")
	@JsonInclude(Include.NON_NULL)
	public Integer getCreditoAtt() {
		return creditoAtt;
	}

	public void setCreditoAtt(Integer creditoAtt) {
		this.creditoAtt = creditoAtt;
	}

	@JsonProperty("CostoM3")
	@JsonInclude(Include.NON_NULL)
	public Integer getCostoM3() {
		return costoM3;
	}

	public void setCostoM3(Integer costoM3) {
		this.costoM3 = costoM3;
	}

	/**
	 * The key is spelled "CostokWh" with a lowercase k; the Java names use KWh.
	 */
	@JsonProperty("CostokWh")
	@JsonInclude(Include.NON_NULL)
	public Integer getCostoKWh() {
		return costoKWh;
	}

	public void setCostoKWh(Integer costoKWh) {
		this.costoKWh = costoKWh;
	}

	@JsonProperty("Lingua")
	@JsonInclude(Include.NON_NULL)
	public Integer getLingua() {
		return lingua;
	}

	public void setLingua(Integer lingua) {
		this.lingua = lingua;
	}

	@JsonProperty("TempoEV")
	@JsonInclude(Include.NON_NULL)
	public Integer getTempoEV() {
		return tempoEV;
	}

	public void setTempoEV(Integer tempoEV) {
		this.tempoEV = tempoEV;
	}

	@JsonProperty("NumPresa")
	@JsonInclude(Include.NON_NULL)
	public Integer getNumPresa() {
		return numPresa;
	}

	public void setNumPresa(Integer numPresa) {
		this.numPresa = numPresa;
	}

	@JsonProperty("CodCol")
	@JsonInclude(Include.NON_NULL)
	public Integer getCodCol() {
		return codCol;
	}

	public void setCodCol(Integer codCol) {
		this.codCol = codCol;
	}

	@JsonProperty("Apb")
	@JsonInclude(Include.NON_NULL)
	public Integer getApb() {
		return apb;
	}

	public void setApb(Integer apb) {
		this.apb = apb;
	}

	@JsonProperty("Scadenza")
	@JsonInclude(Include.NON_NULL)
	public String getScadenza() {
		return scadenza;
	}

	public void setScadenza(String scadenza) {
		this.scadenza = scadenza;
	}

	@JsonProperty("LivAcc")
	@JsonInclude(Include.NON_NULL)
	public Integer getLivAcc() {
		return livAcc;
	}

	public void setLivAcc(Integer livAcc) {
		this.livAcc = livAcc;
	}
	
}
