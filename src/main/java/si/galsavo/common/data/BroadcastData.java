/*
 * Carries one broadcast message: a command saying what to do, optional named parameters, user and
 * department recipient lists, and a location id. The shorter constructors all chain to the
 * five-argument one and leave every field they do not take as null. Callers look up a parameter by
 * name with getBroadcastParamByName, which scans the parameter list in order.
 */
package si.galsavo.common.data;

import java.util.List;

public class BroadcastData {
	private BroadcastCommand command;
	private List<BroadcastDataParam> parameters;
	private List<String> recipients;
	private List<String> departmentRecipients;
	private Long nnlocationId;
	
	public enum BroadcastCommand {
		SHOW_INFO, SHOW_WARNING, SHOW_FILE, SEND_EMAIL, 
		SEND_EMAIL_FROM_TEMPLATE, SHOW_EMAIL_LOG, SHOW_ALARM,
		LONG_OPERATION_UPDATE, USER_SHORTCUT_UPDATE,
	}
	
	public BroadcastData() {
		this(null, null, null, null, null);
	}
	
	public BroadcastData(BroadcastCommand command) {
		this(command, null, null, null, null);
	}
	
	public BroadcastData(BroadcastCommand command, List<BroadcastDataParam> params) {
		this(command, params, null, null, null);
	}
	
	/**
	 * Stores the given lists as they are rather than copying them, so later changes to those lists
	 * show through this object.
	 */
	public BroadcastData(BroadcastCommand command, List<BroadcastDataParam> params, 
							List<String> recipients, List<String> departmentRecipients, Long nnlocationId) {
		this.command = command;
		this.parameters = params;
		this.recipients = recipients;
		this.departmentRecipients = departmentRecipients;
		this.nnlocationId = nnlocationId;
	}
	
	public BroadcastCommand getCommand() {
		return command;
	}
	
	public void setCommand(BroadcastCommand command) {
		this.command = command;
	}
	
	public List<BroadcastDataParam> getParameters() {
		return parameters;
	}
	public void setParameters(List<BroadcastDataParam> params) {
		this.parameters = params;
	}
	public List<String> getRecipients() {
		return recipients;
	}
	public void setRecipients(List<String> recipients) {
		this.recipients = recipients;
	}
	public List<String> getDepartmentRecipients() {
		return departmentRecipients;
	}
	public void setDepartmentRecipients(List<String> departmentRecipients) {
		this.departmentRecipients = departmentRecipients;
	}
	
	/**
	 * Returns the first parameter whose name equals the argument, or null when none matches. For
	 * example, with the list [INFO, ID, INFO] a lookup of INFO returns the first entry. Parameters
	 * must already be set before this is called, and a null argument never matches because entries
	 * with a null name are skipped.
	 */
	public BroadcastDataParam getBroadcastParamByName(BroadcastDataParam.BroadcastParamName name) {
		for (BroadcastDataParam param : parameters) {
			// Enum constants are singletons, so comparing with == is enough here.
			if (param.getName() != null && param.getName() == name) {
				return param;
			}
		}
		return null;
	}
	
	public Long getNnlocationId() {
		return nnlocationId;
	}
	
	public void setNnlocationId(Long nnlocationId) {
		this.nnlocationId = nnlocationId;
	}
}
