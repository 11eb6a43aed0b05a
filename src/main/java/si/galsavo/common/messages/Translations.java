/*
 * Looks up translated text by key in a static locale-to-key map, falling back to en_GB and then to
 * a !key! marker. The map is filled by setTranslationMap and read by every get overload. The
 * overloads that take params then fill numbered {i} placeholders, and printf-style tokens are
 * first rewritten to that {i} form.
 */
package si.galsavo.common.messages;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import si.galsavo.common.enums.BaseLocaleID;
import si.galsavo.common.utils.StringUtils;

public class Translations {

	/**
	 * printf-style tokens that replaceTranslationWithParameters converts into numbered {i}
	 * placeholders.
	 */
	private static String[] oldParamPlaceholders = {"%d", "%f", "%e", "%g", "%s", "%c"};

	private static Map<Locale, Map<String, String>> translationMap = new HashMap<>();

	private Translations() {
	}

	/**
	 * Replaces the whole shared map; passing null makes every lookup return null.
	 */
	public static void setTranslationMap(Map<Locale, Map<String, String>> initTranslationMap) {
		Translations.translationMap = initTranslationMap;
	}

	public static Map<Locale, Map<String, String>> getTranslationMap() {
		return translationMap;
	}

	public static String get(String transKey) {
		return get(BaseLocaleID.en_GB.getLocale(), transKey);
	}

	public static String get(String transKey, String... params) {
		return get(BaseLocaleID.en_GB.getLocale(), transKey, params);
	}

	public static String get(Locale locale, String transKey) {
		if (translationMap == null) {
			return null;
		}

		// A locale with no map, or a key that is missing or blank there, falls through to the
		// en_GB map.
		String translation = translationMap.get(locale) == null ? null : translationMap.get(locale).get(transKey);
		if (StringUtils.isBlank(translation)) {
			String defaultTranslation = translationMap.get(BaseLocaleID.en_GB.getLocale()) == null ? null
					: translationMap.get(BaseLocaleID.en_GB.getLocale()).get(transKey);
			// If en_GB also has nothing, the result is the key wrapped as !key!, so a missing
			// entry stays visible in the output.
			return StringUtils.isBlank(defaultTranslation) ? new StringBuilder("!").append(transKey).append("!").toString() : defaultTranslation;
		}

		// Removes only the first &, and only on this path; the en_GB fallback is returned as
		// stored.
		return translation.replaceFirst("&", "");
	}

	public static String get(Locale locale, String transKey, String... params) {
		String translation = get(locale, transKey);
		translation = replaceTranslationWithParameters(translation, params);
		return translation;
	}

	/**
	 * A call with exactly two String arguments binds here rather than to the varargs overload,
	 * because Java prefers a non-varargs match. So get(key, param) treats key as a language code.
	 */
	public static String get(String windowsLanguage, String transKey) {
		return get(BaseLocaleID.getLocaleFromOldLanguageCode(windowsLanguage), transKey);
	}

	public static String get(String windowsLanguage, String transKey, String... params) {
		String translation = get(windowsLanguage, transKey);
		translation = replaceTranslationWithParameters(translation, params);
		return translation;
	}

	private static String replaceTranslationWithParameters(String translation, String... params) {
		if (translation == null) {
			return null;
		}

		// Example: "Boat %s at %d" with params [A, B] becomes "Boat ## at ##", then "Boat {0} at
		// {1}", and the final loop gives "Boat A at B".
		if (translation.contains("%")) {
			for (String oldParamPlaceholder : oldParamPlaceholders) {
				translation = translation.replace(oldParamPlaceholder, "##");
			}
			
			// Each pass replaces the leftmost ##, so printf tokens are numbered from left to
			// right; any tokens beyond params.length are left as ##.
			for (int i = 0; i < params.length; i++) {
				translation = translation.replaceFirst("##", new StringBuilder("{").append(i).append("}").toString());
			}
		}

		// Runs even when the text has no %, so translations that already use {i} are filled
		// directly. String.replace throws NullPointerException on a null param.
		for (int i = 0; i < params.length; i++) {
			translation = translation.replace(new StringBuilder("{").append(i).append("}").toString(), params[i]);
		}
		return translation;
	}
}
