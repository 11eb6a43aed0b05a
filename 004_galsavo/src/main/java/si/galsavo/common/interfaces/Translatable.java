package si.galsavo.common.interfaces;

public interface Translatable {
	String getEnglish();

	String getSlovene();

	String getCroatian();

	String getGerman();

	String getItalian();

	String getFrench();
}
