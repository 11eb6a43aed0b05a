/*
 * Outbound device record that mirrors PlusMarineResponse, but every field is a String. The copy
 * constructor fills it from a response by turning each numeric value into its text form, and a
 * missing value stays null. JSON keys are PascalCase names set with JsonProperty. Null fields are
 * omitted on write, so fields the response did not carry never appear in the request body.
 */
package si.galsavo.mm.plusmarine.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlusMarineRequest {
	private String pcName;
	private String contatore;
	private String flag;
	private String serialNumber;
	private String creditoRes;
	private String creditoAtt;
	private String costoM3;
	private String costoKWh;
	private String lingua;
	private String tempoEV;
	private String numPresa;
	private String codCont;
	private String apb;
	private String scadenza;
	private String livAcc;
	
	/**
	 * Used by Jackson and by callers that fill the fields through setters.
	 */
	public PlusMarineRequest() {
	}
	
	/**
	 * Builds a request that carries the same values as the given response, with numbers turned
	 * into text.
	 */
	public PlusMarineRequest(PlusMarineResponse boundResponse) {
		// A null response produces a request with every field null, the same as the no-argument
		// constructor.
		if(Objects.isNull(boundResponse)) {
			return;
		}
		// pcName and serialNumber are already Strings, so they are copied unchanged.
		this.pcName = Objects.isNull(boundResponse.getPcName()) ? null : boundResponse.getPcName();
		// The Long counter is turned into text, for example 12345L becomes "12345". The Integer
		// fields below are converted the same way.
		this.contatore = Objects.isNull(boundResponse.getContatore()) ? null : boundResponse.getContatore().toString();
		this.flag = Objects.isNull(boundResponse.getFlag()) ? null : boundResponse.getFlag().toString();
		this.serialNumber = Objects.isNull(boundResponse.getSerialNumber()) ? null : boundResponse.getSerialNumber();
		this.creditoRes = Objects.isNull(boundResponse.getCreditoRes()) ? null : boundResponse.getCreditoRes().toString();
		this.creditoAtt = Objects.isNull(boundResponse.getCreditoAtt()) ? null : boundResponse.getCreditoAtt().toString();
		this.costoM3 = Objects.isNull(boundResponse.getCostoM3()) ? null : boundResponse.getCostoM3().toString();
		this.costoKWh = Objects.isNull(boundResponse.getCostoKWh()) ? null : boundResponse.getCostoKWh().toString();
		this.lingua = Objects.isNull(boundResponse.getLingua()) ? null : boundResponse.getLingua().toString();
		this.tempoEV = Objects.isNull(boundResponse.getTempoEV()) ? null : boundResponse.getTempoEV().toString();
		this.numPresa = Objects.isNull(boundResponse.getNumPresa()) ? null : boundResponse.getNumPresa().toString();
		// Filled from the response's codCol, so the value read under "CodCol" is written back
		// under the "CodCont" key.
		this.codCont = Objects.isNull(boundResponse.getCodCol()) ? null : boundResponse.getCodCol().toString();
		this.apb = Objects.isNull(boundResponse.getApb()) ? null : boundResponse.getApb().toString();
		// scadenza is already a String in the response, so toString returns the same text.
		this.scadenza = Objects.isNull(boundResponse.getScadenza()) ? null : boundResponse.getScadenza().toString();
		this.livAcc = Objects.isNull(boundResponse.getLivAcc()) ? null : boundResponse.getLivAcc().toString();
	}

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
	public String getContatore() {
		return contatore;
	}

	public void setContatore(String contatore) {
		this.contatore = contatore;
	}

	@JsonProperty("Flag")
	@JsonInclude(Include.NON_NULL)
	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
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
	public String getCreditoRes() {
		return creditoRes;
	}

	public void setCreditoRes(String creditoRes) {
		this.creditoRes = creditoRes;
	}

	@JsonProperty("CreditoAtt")
	@JsonInclude(Include.NON_NULL)
	public String getCreditoAtt() {
		return creditoAtt;
	}

	public void setCreditoAtt(String creditoAtt) {
		this.creditoAtt = creditoAtt;
	}

	@JsonProperty("CostoM3")
	@JsonInclude(Include.NON_NULL)
	public String getCostoM3() {
		return costoM3;
	}

	public void setCostoM3(String costoM3) {
		this.costoM3 = costoM3;
	}

	/**
	 * The key is spelled "CostokWh" with a lowercase k, matching the key used in
	 * PlusMarineResponse, so the two classes read and write the same field.
	 */
	@JsonProperty("CostokWh")
	@JsonInclude(Include.NON_NULL)
	public String getCostoKWh() {
		return costoKWh;
	}

	public void setCostoKWh(String costoKWh) {
		this.costoKWh = costoKWh;
	}

	@JsonProperty("Lingua")
	@JsonInclude(Include.NON_NULL)
	public String getLingua() {
		return lingua;
	}

	public void setLingua(String lingua) {
		this.lingua = lingua;
	}

	@JsonProperty("TempoEV")
	@JsonInclude(Include.NON_NULL)
	public String getTempoEV() {
		return tempoEV;
	}

	public void setTempoEV(String tempoEV) {
		this.tempoEV = tempoEV;
	}

	@JsonProperty("NumPresa")
	@JsonInclude(Include.NON_NULL)
	public String getNumPresa() {
		return numPresa;
	}

	public void setNumPresa(String numPresa) {
		this.numPresa = numPresa;
	}

	/**
	 * Written as "CodCont", where the response uses "CodCol"; see the copy constructor.
	 */
	@JsonProperty("CodCont")
	@JsonInclude(Include.NON_NULL)
	public String getCodCont() {
		return codCont;
	}

	public void setCodCont(String codCont) {
		this.codCont = codCont;
	}

	@JsonProperty("Apb")
	@JsonInclude(Include.NON_NULL)
	public String getApb() {
		return apb;
	}

	public void setApb(String apb) {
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
	public String getLivAcc() {
		return livAcc;
	}

	public void setLivAcc(String livAcc) {
		this.livAcc = livAcc;
	}
	
}
