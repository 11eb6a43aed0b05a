/*
 * Records one answer per string key, such as YES or CANCEL, in a map that starts empty and is
 * shared by all methods of an instance. The make methods write through makeDecision and replace
 * any earlier answer for the same key. The is methods report whether the stored answer equals a
 * given constant.
 */
package si.galsavo.common.data;

import java.util.HashMap;
import java.util.Map;

public class UserDecisions {
	
	public static final String IGNORE = "IGNORE";
	public static final String CANCEL = "CANCEL";
	public static final String YES = "YES";
	public static final String NO = "NO";
	public static final String OK = "OK";
	
	private Map<String, String> decisions;
	
	public UserDecisions() {
		this.decisions = new HashMap<>();
	}
	
	/**
	 * Returns null for a key that has no decision.
	 */
	public String getDecisionFor(String key) {
		return decisions.get(key);
	}
	
	public void clearAll() {
		decisions.clear();
	}
	
	public void makeDecision(String key, String decision) {
		decisions.put(key, decision);
	}
	
	public void makeIgnoreDecision(String key) {
		makeDecision(key, IGNORE);
	}
	
	public void makeCancelDecision(String key) {
		makeDecision(key, CANCEL);
	}
	
	public void makeYesDecision(String key) {
		makeDecision(key, YES);
	}
	
	public void makeNoDecision(String key) {
		makeDecision(key, NO);
	}
	
	public void makeOKDecision(String key) {
		makeDecision(key, OK);
	}
	
	public boolean containsDecision(String key) {
		return decisions.containsKey(key);
	}
	
	/**
	 * A key with no entry gives false. For example, after makeYesDecision("save"),
	 * isYesDecision("save") is true and isIgnoreDecision("save") is false.
	 */
	public boolean isIgnoreDecision(String key) {
		return containsDecision(key) ? getDecisionFor(key).equals(IGNORE) : false;
	}
	
	public boolean isCancelDecision(String key) {
		return containsDecision(key) ? getDecisionFor(key).equals(CANCEL) : false;
	}
	
	public boolean isYesDecision(String key) {
		return containsDecision(key) ? getDecisionFor(key).equals(YES) : false;
	}
	
	public boolean isNoDecision(String key) {
		return containsDecision(key) ? getDecisionFor(key).equals(NO) : false;
	}
	
	public boolean isOKDecision(String key) {
		return containsDecision(key) ? getDecisionFor(key).equals(OK) : false;
	}
	
}
