package si.galsavo.common.enums;

public enum FieldType {
	DATE_FIELD, COMBO_BOX, TEXT_FIELD, PASSWORD_FIELD
	, TEXT_AREA, RICH_TEXT_AREA, CHECK_BOX, OPTION_GROUP
	, CUSTOM_FIELD;
}
