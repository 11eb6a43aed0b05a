package si.galsavo.mm.utils.enums;

import java.util.ArrayList;
import java.util.List;

import si.galsavo.common.data.NameValueData;
import si.galsavo.common.utils.StringUtils;

public enum AttachmentSystemType {
	UNKNOWN		("UNKNOWN", false, false),
	MARINE_PLUS	("MP", true),
	WEB_SERVICE	("WS", false),
	ROLEC		("RL", true),
	MARINA_SYNC	("MS", true),
	SENSI_PRO	("SP", true, true);
	
	private final String code;
	private final boolean online;
	private final boolean onoffSystem;
	
	private AttachmentSystemType(String code, boolean online) {
		this.code = code;
		this.online = online;
		this.onoffSystem = false;
	}
	
	private AttachmentSystemType(String code, boolean online, boolean onoffSystem) {
		this.code = code;
		this.online = online;
		this.onoffSystem = onoffSystem;
	}
	
	public String getCode() {
		return code;
	}

	public boolean isKnown() {
		return !isUnknown();
	}
	
	public boolean isUnknown() {
		return this == UNKNOWN;
	}
	
	public boolean isOnline() {
		return online;
	}
	
	public boolean isOnOffSystem() {
		return onoffSystem;
	}

	public boolean isPlusMarine() {
		return this == MARINE_PLUS;
	}
	
	public boolean isRolec() {
		return this == ROLEC;
	}
	
	public boolean isMarinaSync() {
		return this == MARINA_SYNC;
	}
	
	public boolean isWebServices() {
		return this == WEB_SERVICE;
	}
	
	public static AttachmentSystemType fromCode(String code) {
		for (AttachmentSystemType type : values()) {
			if (StringUtils.areTrimmedStrEql(type.getCode(), code)) {
				return type;
			}
		}
		return UNKNOWN;
	}

	public static List<NameValueData> getAvailableTypes() {
		List<NameValueData> availableTypes = new ArrayList<>();
		
		availableTypes.add(new NameValueData("Plus Marine", MARINE_PLUS.getCode()));
		availableTypes.add(new NameValueData("Rolec", ROLEC.getCode()));
		availableTypes.add(new NameValueData("Marina Sync", MARINA_SYNC.getCode()));
		availableTypes.add(new NameValueData("Sensi Pro", SENSI_PRO.getCode()));
		availableTypes.add(new NameValueData("Web services", WEB_SERVICE.getCode()));
		
		return availableTypes;
	}
	
}
