/*
 * Maps paper size codes A0 to A5 to constants, defaulting to A4, and lists every size for export
 * choices.
 */
package si.galsavo.common.enums;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import si.galsavo.common.data.NameValueData;
import si.galsavo.common.utils.StringUtils;

public enum PageFormatType {

	A0("A0"),
	A1("A1"),
	A2("A2"),
	A3("A3"),
	A4("A4"),
	A5("A5");
	
	private final String code;

	private PageFormatType(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	/**
	 * An unmatched code yields A4, so this lookup never returns null.
	 */
	public static PageFormatType fromCode(String code) {
		for (PageFormatType type : values()) {
			if (StringUtils.areTrimmedStrEql(code, type.getCode())) {
				return type;
			}
		}
		return A4;
	}
	
	/**
	 * The locale argument plays no part; name and value are the same string, with one entry per
	 * constant in declaration order.
	 */
	public static List<NameValueData> getAvailableTypesForExport(Locale locale) {
		List<NameValueData> availableTypes = new ArrayList<>();
		for(PageFormatType type : PageFormatType.values()) {
			availableTypes.add(new NameValueData(type.name(), type.getCode()));
		}
		return availableTypes; 
	}
}
