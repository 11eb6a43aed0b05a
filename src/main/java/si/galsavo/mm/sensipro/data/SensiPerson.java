package si.galsavo.mm.sensipro.data;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.LinkedHashMap;
import java.util.Map;

/** The persons of an access card, passed on to SensiPro as they come. */
public class SensiPerson {

	/**
	 * LinkedHashMap keeps the incoming key order on output. The any-getter writes the entries as
	 * top-level properties.
	 */
	private Map<String, Object> values = new LinkedHashMap<>();

	@JsonAnyGetter
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public Map<String, Object> getValues() {
		return values;
	}

	@JsonAnySetter
	public void setValue(String name, Object value) {
		this.values.put(name, value);
	}
}
