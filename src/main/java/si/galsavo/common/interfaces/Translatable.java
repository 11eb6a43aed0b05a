/*
 * Supplies one text as Strings in six fixed languages, plus a default translation.
 */
package si.galsavo.common.interfaces;

public interface Translatable {
	public String getEnglish();
	public String getSlovene();
	public String getCroatian();
	public String getGerman();
	public String getItalian();
	public String getFrench();
	public String getDefaultTranslation();
}
