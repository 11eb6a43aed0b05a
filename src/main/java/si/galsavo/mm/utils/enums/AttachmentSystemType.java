/*
 * Enumerates the metering or attachment systems an attachment can belong to. Each system is
 * identified by a short code and flagged as online or not, as an on/off system or not, and as
 * supporting history or not. fromCode turns a stored code back into a constant, the is... helpers
 * test for single constants, and getAvailableTypes builds the label and code list offered for
 * selection.
 */
package si.galsavo.mm.utils.enums;

import java.util.ArrayList;
import java.util.List;

import si.galsavo.common.data.NameValueData;
import si.galsavo.common.utils.StringUtils;

public enum AttachmentSystemType {

	/**
	 * Only UNKNOWN and WEB_SERVICE are not online, only ROLEC, ROLEC_BM and SENSI_PRO are on/off
	 * systems, and only WIDESKY supports history. The three-argument constructor leaves
	 * supportsHistory false for all the other constants.
	 */
	UNKNOWN("UNKNOWN", false, false),
	MARINE_PLUS("MP", true, false),
	DASH("DASH", true, false),
	WEB_SERVICE("WS", false, false),
	ROLEC("RL", true, true),
	ROLEC_BM("RLBM", true, true),
	MARINA_SYNC("MS", true, false),
	SENSI_PRO("SP", true, true),
	PLUS_CLOUD("PC", true, false),
	ORTOMATE("OM", true, false),
	WIDESKY("WSKY", true, false, true);

	private final String code;
	private final boolean online;
	private final boolean onoffSystem;
	private final boolean supportsHistory;

	/**
	 * Each constructor overload sets to false any flag that is not passed in.
	 */
	private AttachmentSystemType(String code, boolean online) {
		this.code = code;
		this.online = online;
		this.onoffSystem = false;
		this.supportsHistory = false;
	}

	private AttachmentSystemType(String code, boolean online, boolean onoffSystem) {
		this.code = code;
		this.online = online;
		this.onoffSystem = onoffSystem;
		this.supportsHistory = false;
	}

	private AttachmentSystemType(String code, boolean online, boolean onoffSystem, boolean supportsHistory) {
		this.code = code;
		this.online = online;
		this.onoffSystem = onoffSystem;
		this.supportsHistory = supportsHistory;
	}

	public String getCode() {
		return code;
	}

	/**
	 * isKnown is the negation of isUnknown, so it is true for every constant except UNKNOWN.
	 */
	public boolean isKnown() {
		return !isUnknown();
	}

	public boolean isUnknown() {
		if(this == AttachmentSystemType.UNKNOWN) {
			return true;
		}
		return false;
	}

	public boolean isOnline() {
		return online;
	}

	public boolean isOnOffSystem() {
		return onoffSystem;
	}

	public boolean getSupportsHistory() {
		return supportsHistory;
	}

	public boolean isPlusMarine() {
		if(this == AttachmentSystemType.MARINE_PLUS) {
			return true;
		}
		return false;
	}

	public boolean isSensiPro() {
		if(this == AttachmentSystemType.SENSI_PRO) {
			return true;
		}
		return false;
	}

	public boolean isPlusCloud() {
		if(this == AttachmentSystemType.PLUS_CLOUD) {
			return true;
		}
		return false;
	}

	public boolean isRolec() {
		if(this == AttachmentSystemType.ROLEC) {
			return true;
		}
		return false;
	}

	public boolean isRolecBm() {
		if(this == AttachmentSystemType.ROLEC_BM) {
			return true;
		}
		return false;
	}

	public boolean isMarinaSync() {
		if(this == AttachmentSystemType.MARINA_SYNC) {
			return true;
		}
		return false;
	}

	public boolean isWebServices() {
		if(this == AttachmentSystemType.WEB_SERVICE) {
			return true;
		}
		return false;
	}

	public boolean isOrtoMate() {
		if(this == AttachmentSystemType.ORTOMATE) {
			return true;
		}
		return false;
	}

	/**
	 * Checks the constants in declaration order by comparing each code with the input through
	 * StringUtils.areTrimmedStrEql. It returns the first match, or UNKNOWN when no code matches.
	 */
	public static AttachmentSystemType fromCode(String code) {
		for (AttachmentSystemType type : AttachmentSystemType.values()) {
			if(StringUtils.areTrimmedStrEql(type.getCode(), code)) {
				return type;
			}
		}
		return UNKNOWN;
	}

	/**
	 * Builds a new list on each call, pairing a display label with each code. It lists nine of the
	 * eleven constants and leaves out UNKNOWN and DASH, so those two cannot be picked from this
	 * list.
	 */
	public static List<NameValueData> getAvailableTypes() {
		List<NameValueData> availableTypes = new ArrayList<>();
		availableTypes.add(new NameValueData("Plus Marine", MARINE_PLUS.getCode()));
		availableTypes.add(new NameValueData("Plus Cloud", PLUS_CLOUD.getCode()));
		availableTypes.add(new NameValueData("Rolec", ROLEC.getCode()));
		availableTypes.add(new NameValueData("Rolec_Bm", ROLEC_BM.getCode()));
		availableTypes.add(new NameValueData("Marina Sync", MARINA_SYNC.getCode()));
		availableTypes.add(new NameValueData("Sensi Pro", SENSI_PRO.getCode()));
		availableTypes.add(new NameValueData("Web services", WEB_SERVICE.getCode()));
		availableTypes.add(new NameValueData("ORTO-MATE", ORTOMATE.getCode()));
		availableTypes.add(new NameValueData("Widesky", WIDESKY.getCode()));
		return availableTypes;
	}

}
