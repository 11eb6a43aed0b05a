/*
 * Lists the supported locales, each with a hyphenated code, a language, a country and a
 * three-letter older code, and builds its Locale once in the constructor. The static lookups scan
 * values() in declaration order, return the first match and fall back to en_GB when nothing
 * matches. Because of that fallback, a miss and a real en_GB look the same to the caller.
 * isOldLanguageCodePresent tells the two apart for older codes, and getAvailableLanguagesInEnglish
 * turns the list into name-value pairs.
 */
package si.galsavo.common.enums;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import si.galsavo.common.data.NameValueData;
import si.galsavo.common.utils.StringUtils;

public enum BaseLocaleID {
			
	/**
	 * en_GB comes first and is the fallback for every lookup. Codes and older codes are distinct
	 * across constants, while languages repeat: en appears five times and ar three times.
	 */
	en_GB("en-GB", "en", "GB", "ENG"),
	sl_SI("sl-SI", "sl", "SI", "SLO"),
	hr_HR("hr-HR", "hr", "HR", "CRO"),
	zh_CN("zh-CN", "zh", "CN", "CHI"),
	ko_KR("ko-KR", "ko", "KR", "KOR"),
	pl_PL("pl-PL", "pl", "PL", "POL"),
	nl_NL("nl-NL", "nl", "NL", "NED"),
	it_IT("it-IT", "it", "IT", "ITA"),
	fr_FR("fr-FR", "fr", "FR", "FRA"),
	sv_SE("sv-SE", "sv", "SE", "SWE"),
	pt_PT("pt-PT", "pt", "PT", "POR"),
	es_ES("es-ES", "es", "ES", "SPA"),
	da_DK("da-DK", "da", "DK", "DAN"),
	tr_TR("tr-TR", "tr", "TR", "TUR"),
	de_DE("de-DE", "de", "DE", "DEU"),
	en_AU("en-AU", "en", "AU", "AUS"),
	en_US("en-US", "en", "US", "USA"),
	en_CA("en-CA", "en", "CA", "CAN"),
	en_SG("en-SG", "en", "SG", "ENE"),
	ar_KW("ar-KW", "ar", "KW", "ARA"),
	ar_QA("ar-QA", "ar", "QA", "QAT"),
	ar_AE("ar-AE", "ar", "AE", "AED"),
	el_GR("el-GR", "el", "GR", "GRE"),
	ru_RU("ru-RU", "ru", "RU", "RUS");
	
	private final String code;
	private final String language;
	private final String country;
	private final String oldLanguageCode;
	private final Locale locale;
	
	private BaseLocaleID(String code, String language, String country, String oldLanguageCode) {
		this.code = code;
		this.language = language;
		this.country = country;
		this.oldLanguageCode = oldLanguageCode;
		// Built from language and country only, so the Locale has no variant.
		this.locale = new Locale(language, country);
	}
	
	public String getCode() {
		return code;
	}
	
	public String getLanguage() {
		return language;
	}

	public String getCountry() {
		return country;
	}

	public String getOldLanguageCode() {
		return oldLanguageCode;
	}

	public Locale getLocale() {
		return locale;
	}

	public static BaseLocaleID getBaseLocaleFromCode(String code) {
		for(BaseLocaleID baseLocaleID : values()) {
			if(StringUtils.areTrimmedUpperStrEql(baseLocaleID.getCode(), code)) {
				return baseLocaleID;
			}
		}
		return en_GB;
	}
	
	public static Locale getLocaleFromCode(String code) {
		for(BaseLocaleID baseLocaleID : values()) {
			if(StringUtils.areTrimmedUpperStrEql(baseLocaleID.getCode(), code)) {
				return baseLocaleID.getLocale();
			}
		}
		return en_GB.getLocale();
	}
	
	public static BaseLocaleID getBaseLocaleFromOldLanguageCode(String oldLanguageCode) {
		for(BaseLocaleID baseLocaleID : values()) {
			if(StringUtils.areTrimmedUpperStrEql(baseLocaleID.getOldLanguageCode(), oldLanguageCode)) {
				return baseLocaleID;
			}
		}
		return en_GB;
	}
	
	public static Locale getLocaleFromOldLanguageCode(String oldLanguageCode) {
		for(BaseLocaleID baseLocaleID : values()) {
			if(StringUtils.areTrimmedUpperStrEql(baseLocaleID.getOldLanguageCode(), oldLanguageCode)) {
				return baseLocaleID.getLocale();
			}
		}
		return en_GB.getLocale();
	}
	
	/**
	 * Uses Locale.equals, so both language and country must match. A Locale for en-US gives en_US,
	 * but a language-only Locale("en") matches none and returns en_GB.
	 */
	public static BaseLocaleID getBaseLocaleIDFromLocale(Locale locale) {
		for(BaseLocaleID baseLocaleID : values()) {
			if(baseLocaleID.getLocale() != null && baseLocaleID.getLocale().equals(locale)) {
				return baseLocaleID;
			}
		}
		return en_GB;
	}
	
	/**
	 * getBaseLocaleFromOldLanguageCode("ENG") and an unknown code both return en_GB, and this
	 * check separates the two cases.
	 */
	public static boolean isOldLanguageCodePresent(String oldLanguageCode) {
		for(BaseLocaleID baseLocaleID : values()) {
			if(StringUtils.areTrimmedUpperStrEql(baseLocaleID.getOldLanguageCode(), oldLanguageCode)) {
				return true;
			}
		}
		return false;
	}
	
	public static List<NameValueData> getAvailableLanguagesInEnglish() {
		List<NameValueData> languages = new ArrayList<>();
		for (BaseLocaleID localeId : BaseLocaleID.values()) {
			// Display names come from Locale.getDisplayName(), which renders in the JVM's default
			// display locale, and the code, such as en-GB, is the value.
			languages.add(new NameValueData(localeId.getLocale().getDisplayName(), localeId.getCode()));
		}
		return languages;
	}
	
}
