/*
 * Pairs a broadcast parameter name with an untyped value, so a reader must cast the value to
 * whatever type the sender stored under that name.
 */
package si.galsavo.common.data;

public class BroadcastDataParam {
	private BroadcastParamName name;
	private Object value;
	
	public enum BroadcastParamName {
		INFO, WARNING, FILE, ID, EMAIL_TEMPLATE_ID, OWNER_ID, ALARM_ID, LONG_OPERATION, STATUS
	}
	
	public BroadcastDataParam(BroadcastParamName name, Object value) {
		this.name = name;
		this.value = value;
	}

	public BroadcastParamName getName() {
		return name;
	}

	public void setName(BroadcastParamName name) {
		this.name = name;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
