/*
 * Converts an object to an API data type T and names that data.
 */
package si.galsavo.common.interfaces;

import java.util.Locale;

public interface ApiDataConvertible<T> {
	public T toApiData();

	/**
	 * The default ignores the locale and delegates to toApiData(), so implementers override this
	 * one only when their output depends on locale.
	 */
	default T toApiData(Locale locale) {
		return toApiData();
	}

	String getApiDataName();
}
