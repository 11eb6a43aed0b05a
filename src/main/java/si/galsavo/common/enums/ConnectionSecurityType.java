/*
 * Names three connection security modes by string code, with WITHOUT as the fallback for any code
 * that matches none.
 */
package si.galsavo.common.enums;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import si.galsavo.common.data.NameValueData;
import si.galsavo.common.utils.StringUtils;

public enum ConnectionSecurityType {
	
	WITHOUT("WITHOUT"),
	STARTTLS("STARTTLS"),
	SSL_TLS("SSL_TLS");
	
	private final String code;
	
	private ConnectionSecurityType(String code) {
		this.code = code;
	}
	
	public String getCode() {
		return code;
	}
	
	public boolean isWithout() {
		if(this == WITHOUT) {
			return true;
		}
		return false;
	}
	
	public boolean isStartTls() {
		if(this == STARTTLS) {
			return true;
		}
		return false;
	}
	
	public boolean isSslTls() {
		if(this == SSL_TLS) {
			return true;
		}
		return false;
	}
	
	/**
	 * True for STARTTLS and SSL_TLS, and false only for WITHOUT.
	 */
	public boolean isSecure() {
		if(isStartTls() || isSslTls()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Compares through StringUtils.areTrimmedStrEql in declaration order, and an unmatched code
	 * returns WITHOUT, the one mode isSecure rejects.
	 */
	public static ConnectionSecurityType fromCode(String code) {
		for(ConnectionSecurityType type : values()) {
			if(StringUtils.areTrimmedStrEql(code, type.getCode())) {
				return type;
			}
		}
		return WITHOUT;
	}
	
	public static List<NameValueData> getAvailableTypes(Locale locale) {
		List<NameValueData> availableTypes = new ArrayList<>();
		// Each constant's name() equals its code here, so every pair has the same string as its
		// name and its value.
		for (ConnectionSecurityType authType : ConnectionSecurityType.values()) {
			availableTypes.add(new NameValueData(authType.name(), authType.getCode()));
		}
		return availableTypes;
	}
	
}
