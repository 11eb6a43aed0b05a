/*
 * Groups two enums that map text codes to constants. Each enum falls back to UNKNOWN when no code
 * matches.
 */
package si.galsavo.mm.sensipro.data;

import si.galsavo.common.utils.StringUtils;

public class SensiEnums {
	
	public enum ActionType {
		UNKNOWN("UNKNOWN"),
		CREATE("create"),
		UPDATE("update"),
		DELETE("delete"),
		ACTIVATE("activate"),
		DEACTIVATE("deactivate");
		
		private final String code;
		
		private ActionType(String code) {
			this.code = code;
		}
		
		public String getCode() {
			return code;
		}
		/**
		 * Checks the constants in declaration order and returns the first one whose code
		 * StringUtils.areTrimmedUpperStrEql reports as equal to the input. An unmatched input such
		 * as "archive" returns UNKNOWN instead of throwing, as valueOf would.
		 */
		public static ActionType fromCode(String code) {
			for(ActionType at : values()) {
				if(StringUtils.areTrimmedUpperStrEql(at.getCode(), code)) {
					return at;
				}
			}
			return UNKNOWN;
		}
	}
	
	public enum VisitorType {
		UNKNOWN("UNKNOWN"),
		YACHT_OWNER("yacht_owner"),
		RESIDENT("resident"),
		CONTRACTOR("contractor"),
		/**
		 * This code uses a space, not an underscore as in yacht_owner, so input must use the space
		 * form to match.
		 */
		MARINA_STAFF("marina staff"),
		VISITOR("visitor");
		
		private final String code;
		
		private VisitorType(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
		public static VisitorType fromCode(String code) {
			for(VisitorType vt : values()) {
				if(StringUtils.areTrimmedUpperStrEql(vt.getCode(), code)) {
					return vt;
				}
			}
			return UNKNOWN;
		}
	}

}
