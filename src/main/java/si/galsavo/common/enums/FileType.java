/*
 * Groups file kinds and gives each its list of accepted extensions, drawn from the shared arrays
 * in Const.
 */
package si.galsavo.common.enums;

public enum FileType {
	
	ALL, IMAGE, SVG, ARHIVE, TEXT, SPREADSHEET, PDF, SER, ABA, CODA, CSV, XML, RPT, SQL, EAR, LICENSE;
	
	/**
	 * ALL has no case of its own and hits the default, so it yields an empty array rather than
	 * every extension; each other constant returns its matching Const array.
	 */
	public String[] getExtensions() {
		switch (this) {
			case IMAGE:
				return Const.IMAGE_EXTENSIONS;
			case SVG:
				return Const.SVG_EXTENSIONS;
			case ARHIVE:
				return Const.ARCHIVE_EXTENSIONS;
			case TEXT:
				return Const.TEXT_EXTENSIONS;
			case SPREADSHEET:
				return Const.SPREADSHEET_EXTENSIONS;
			case PDF:
				return Const.PDF_EXTENSIONS;
			case SER:
				return Const.SER_EXTENSIONS;
			case ABA:
				return Const.ABA_EXTENSIONS;
			case CODA:
				return Const.CODA_EXTENSIONS;
			case CSV:
				return Const.CSV_EXTENSIONS;
			case XML:
				return Const.XML_EXTENSIONS;
			case RPT:
				return Const.RPT_EXTENSIONS;
			case SQL:
				return Const.SQL_EXTENSIONS;
			case EAR:
				return Const.EAR_EXTENSIONS;
			case LICENSE:
				return Const.LICENSE_EXTENSIONS;
			default:
				return new String[]{};
		}
	}

}
