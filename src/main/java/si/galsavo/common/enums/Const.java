/*
 * Gathers constants shared across the program: groups of file-extension strings, BigDecimal
 * numbers, default layout sizes as ints, fixed string tokens, property-set ids and colour triples.
 * Every field is public static final and is set once when the class is first loaded. A few values
 * are derived from others at that time: the extension groups from extension enums, MINUS_NINTY
 * from NINTY, the icon width from the field height, and the line separator from a system property.
 */
package si.galsavo.common.enums;

import java.math.BigDecimal;

public class Const {
	/**
	 * Built at class load from the ImageExtension constants' getExt values, fourteen entries in
	 * the listed order. Adding a constant to that enum does not add it here, so both places must
	 * change together.
	 */
	public static final String[] IMAGE_EXTENSIONS = new String[] { ImageExtension.JPG.getExt(),
			ImageExtension.JPEG.getExt(), ImageExtension.PNG.getExt(), ImageExtension.GIF.getExt(),
			ImageExtension.BMP.getExt(), ImageExtension.TIFF.getExt(), ImageExtension.TIF.getExt(),
			ImageExtension.RAW.getExt(), ImageExtension.EXIF.getExt(), ImageExtension.WEBP.getExt(),
			ImageExtension.PPM.getExt(), ImageExtension.PGM.getExt(), ImageExtension.PBM.getExt(),
			ImageExtension.PNM.getExt()};
	/**
	 * Written as literals rather than taken from an enum, so these values are not tied to any enum
	 * constant.
	 */
	public static final String[] SVG_EXTENSIONS = new String[] { "SVG", "SVGZ" };
	public static final String[] ARCHIVE_EXTENSIONS = new String[] { ArchiveExtension.ZIP.getName(), 
			ArchiveExtension.RAR.getName() };
	public static final String[] TEXT_EXTENSIONS = new String[] { TextExtension.TXT.getName() };
	public static final String[] SPREADSHEET_EXTENSIONS = new String[] { SpreadsheetExtension.XLS.getName(), 
			SpreadsheetExtension.XLSX.getName() };
	public static final String[] PDF_EXTENSIONS = new String[] { PdfExtension.PDF.getExt() };
	public static final String[] SER_EXTENSIONS = new String[] { "SER" };
	public static final String[] ABA_EXTENSIONS = new String[] { "ABA" };
	public static final String[] CODA_EXTENSIONS = new String[] { "COD" };
	public static final String[] CSV_EXTENSIONS = new String[] { CsvExtension.CSV.getName() };
	public static final String[] XML_EXTENSIONS = new String[] { "XML" };
	/**
	 * The groups overlap: "SQL" appears both here and in SQL_EXTENSIONS, so finding an extension
	 * in one group does not rule out the others.
	 */
	public static final String[] RPT_EXTENSIONS = new String[] { "RPT", "SQL", "TXT" };
	public static final String[] SQL_EXTENSIONS = new String[] { "SQL", "ZIP" };
	public static final String[] EAR_EXTENSIONS = new String[] { "EAR" };
	public static final String[] LICENSE_EXTENSIONS = new String[] { "CONF" };
	
	/**
	 * Each number is built from a string, so it is exact and keeps the scale of its text:
	 * ONE_HUNDRED has scale 0 and ONE_PERCENT has scale 2. BigDecimal.equals also compares scale,
	 * so ONE_HALF.equals(new BigDecimal("0.50")) is false while compareTo returns 0. Compare these
	 * values with compareTo.
	 */
	public static final BigDecimal ONE_HUNDRED = new BigDecimal("100");
	public static final BigDecimal ONE_THOUSAND = new BigDecimal("1000");
	public static final BigDecimal ONE_PERCENT = new BigDecimal("0.01");
	public static final BigDecimal ONE_QUERTER = new BigDecimal("0.25");
	public static final BigDecimal ONE_HALF = new BigDecimal("0.5");
	public static final BigDecimal TWO = new BigDecimal("2");
	public static final BigDecimal THREE = new BigDecimal("3");
	public static final BigDecimal FOUR = new BigDecimal("4");
	public static final BigDecimal FIVE = new BigDecimal("5");
	public static final BigDecimal SIX = new BigDecimal("6");
	public static final BigDecimal TWELVE = new BigDecimal("12");
	public static final BigDecimal TWENTY = new BigDecimal("20");
	public static final BigDecimal TWENTY_THREE = new BigDecimal("23");
	public static final BigDecimal TWENTY_FIVE = new BigDecimal("25");
	public static final BigDecimal THIRTY = new BigDecimal("30");
	public static final BigDecimal FOURTY_FIVE = new BigDecimal("45");
	public static final BigDecimal FIFTY = new BigDecimal("50");
	public static final BigDecimal SIXTY = new BigDecimal("60");
	public static final BigDecimal SEVENTY_FIVE = new BigDecimal("75");
	public static final BigDecimal NINTY = new BigDecimal("90");
	/**
	 * Derived as -90 from NINTY, so it must stay below NINTY: static fields are set in text order,
	 * and a forward reference by simple name does not compile.
	 */
	public static final BigDecimal MINUS_NINTY = NINTY.negate();
	public static final BigDecimal ONE_HUNDRED_THIRTY_FIVE = new BigDecimal("135");
	public static final BigDecimal ONE_HUNDRED_EIGHTY = new BigDecimal("180");
	public static final BigDecimal TWO_HUNDRED_TWENTY_FIVE = new BigDecimal("225");
	public static final BigDecimal THREE_HUNDRED_FIFTEEN = new BigDecimal("315");
	public static final BigDecimal THREE_HUNDRED_SIXTY = new BigDecimal("360");
	
	/**
	 * Default layout sizes as plain ints. This class fixes no unit for them.
	 */
	public static final int DEFAULT_WINDOW_WIDTH = 750;
	public static final int DEFAULT_FORM_FIELD_WIDTH = 130;
	public static final int DEFAULT_FORM_FIELD_HEIGHT = 18;
	/**
	 * One more than the field height, 18 + 1 = 19, so it follows any change to
	 * DEFAULT_FORM_FIELD_HEIGHT.
	 */
	public static final int DEFAULT_FORM_ICON_WIDTH = DEFAULT_FORM_FIELD_HEIGHT + 1;
	public static final int DEFAULT_FORM_SPACING_WIDTH = 5;
	public static final int DEFAULT_ICON_WIDTH = 14;
	
	public static final String OK = "OK";
	
	public static final String BR_TAG = "<br />";
	public static final String TAB = "\t";
	public static final String DATA_ID_ATTRIBUTE = "data-id";
	public static final String UNKNOWN = "UNKNOWN";
	public static final String UNDEFINED = "UNDEFINED";
	public static final String ACTIVITY = "ACTIVITY";
	public static final String EXIT = "EXIT";
	public static final String SELECT = "SELECT";
	public static final String FROM = "FROM";
	public static final String ONE_STRING = "1";
	public static final String ZERO_STRING = "0";
	public static final String DATA_SEPARATOR = "||";
	public static final String DATA_TYPE_SEPARATOR = "łł";
	/**
	 * Read once from the line.separator system property when the class loads. Changing the
	 * property afterwards does not change this value.
	 */
	public static final String LINE_SEPARATOR = System.getProperty("line.separator");
	public static final String MINUTE = "MINUTE";
	public static final String POST = "POST";
	public static final String GET = "GET";
	public static final String LINK = "link";
	public static final String SYSTEM = "SYSTEM";
	public static final String MARINA = "MARINA";
	public static final String MARINA_MASTER = "Marina Master";
	public static final String QUICKBOOKS_AR = "AR";
	public static final String COMMA = ",";
	public static final String EMPTY_STRING = "";
	public static final String SPACE = " ";
	public static final String UNDERSCORE = "_";
	public static final String SUCCESS = "SUCCESS";
	public static final String SHEET = "SHEET";
	public static final String POST_PARAMETERS = "POST_PARAMETERS";
	public static final String NONE = "NONE";
	public static final String CLOSE = "CLOSE";
	public static final String RELOAD = "RELOAD";
	public static final String HTML = "HTML";
	public static final String CSS = "CSS";
	public static final String CONTENT_HTML = "content.html";
	/**
	 * HTML numeric character references in hexadecimal, kept as text. They render as one character
	 * only when placed in HTML.
	 */
	public static final String CHECKBOX_CHECKED_HTML_HEX = "&#x2611;";
	public static final String CHECKBOX_UNCHECKED_HTML_HEX = "&#x2610;";
	public static final String EXTERNAL_RESOURCES = "EXTERNAL_RESOURCES";
	public static final String EMPTY = "EMPTY";
	public static final String PARAM = "PARAM";
	public static final String NOT_APPLICABLE = "NA";
	
	/**
	 * A zero-length array, so one instance can be shared wherever an empty byte array is needed.
	 */
	public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

	public static final String DEFAULT_PROPERTY_SET_ID = "default";
	public static final String FILTER_PROPERTY_SET_ID = "filter";
	public static final String MOBILE_PROPERTY_SET_ID = "mobile";
	
	/**
	 * Each colour is a three-element array of decimal strings, every value from 0 to 255. Callers
	 * get strings, not ints, and must parse them for arithmetic.
	 */
	public static final String[] COLOR_RED = new String[] { "255", "0", "0" };
	public static final String[] COLOR_LIGHT_RED = new String[] { "255", "71", "76" };
    public static final String[] COLOR_YELLOW = new String[] { "255", "255", "0" };
    public static final String[] COLOR_LIGHT_YELLOW = new String[] { "255", "255", "51" };
    public static final String[] COLOR_GREEN = new String[] { "0", "255", "0" };
    public static final String[] COLOR_LIGHT_GREEN = new String[] { "144", "238", "144" };
    public static final String[] COLOR_BLUE = new String[] { "0", "0", "255" };
    public static final String[] COLOR_BLUEVIOLET = new String[] { "138", "43", "226" };
    public static final String[] COLOR_LIGHT_BLUE = new String[] { "0", "75", "255" };
    public static final String[] COLOR_BLACK = new String[] { "0", "0", "0" };
    public static final String[] COLOR_WHITE = new String[] { "255", "255", "255" };
    public static final String[] COLOR_GRAY = new String[] { "197", "195", "195" };
    public static final String[] COLOR_LIGHT_GRAY = new String[] { "215", "215", "215" };
}
