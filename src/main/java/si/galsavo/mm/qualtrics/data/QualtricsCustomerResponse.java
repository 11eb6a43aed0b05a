/*
 * Wraps a JSON reply in a result part and a meta part, each bound to its own class, and ignores
 * any other properties when reading.
 */
package si.galsavo.mm.qualtrics.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QualtricsCustomerResponse {

	private QualtricsCustomerResult result;
	private QualtricsCustomerMeta meta;

	public QualtricsCustomerResult getResult() {
		return result;
	}
	public void setResult(QualtricsCustomerResult result) {
		this.result = result;
	}

	public QualtricsCustomerMeta getMeta() {
		return meta;
	}
	public void setMeta(QualtricsCustomerMeta meta) {
		this.meta = meta;
	}
}
