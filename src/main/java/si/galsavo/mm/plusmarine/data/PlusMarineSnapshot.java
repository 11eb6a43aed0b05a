/*
 * Wrapper for a JSON object whose "snapshot" property holds a PlusMarineSnapshotData. Other keys
 * are ignored on read, and a null snapshot is omitted on write.
 */
package si.galsavo.mm.plusmarine.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlusMarineSnapshot {
	private PlusMarineSnapshotData snapshot;

	@JsonProperty("snapshot")
	@JsonInclude(Include.NON_NULL)
	public PlusMarineSnapshotData getSnapshot() {
		return snapshot;
	}

	public void setSnapshot(PlusMarineSnapshotData snapshot) {
		this.snapshot = snapshot;
	}
	
}
