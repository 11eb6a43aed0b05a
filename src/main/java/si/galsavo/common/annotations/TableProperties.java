/*
 * Declares display settings read at runtime for an annotated method: how its value appears in a
 * table or card column, and how it is edited as a form field. Defaults come from the shared enums
 * and from Const. Class-valued members default to Null.class.
 */
package si.galsavo.common.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import si.galsavo.common.enums.AggregateType;
import si.galsavo.common.enums.Alignment;
import si.galsavo.common.enums.Const;
import si.galsavo.common.enums.DateShowType;
import si.galsavo.common.enums.FieldType;
import si.galsavo.common.enums.FilterMode;
import si.galsavo.common.enums.InputType;
import si.galsavo.common.enums.OrientationType;
import si.galsavo.common.enums.UsageType;
import si.galsavo.common.utils.Null;

/**
 * RUNTIME retention keeps the values readable through reflection. The METHOD target limits use to
 * methods, so each annotated method carries its own settings.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface TableProperties {
	
	//MOBILE & CARD FIELD PROPERTIES
	String captionKey() default "";
	String captionKey1() default "";

	boolean translateCaption() default true;
	String nullValueCaptionKey() default "";

	boolean visible() default true;
	int widthPoints() default 0;
	int position() default 0;
	String format() default "";
	boolean formatPrecisely() default false;
	Alignment alignment() default Alignment.LEFT;
	boolean readOnly() default false;
	AggregateType aggregate() default AggregateType.NONE;
	boolean sortableLocal() default false;
	String targetSortField() default "";
	boolean sortableGlobal() default false;
	boolean sortVisible() default false;
	boolean sortDescending() default true;
	String propertyId() default "";
	boolean timeVisible() default false;
	boolean dateVisible() default true;
	boolean booleanString() default false;
	
	//Usage type
	UsageType usageType() default UsageType.NONE;
		
	//FORM FIELD PROPERTIES
	FieldType formFieldType() default FieldType.TEXT_FIELD;
	// Form fields default to read-only, while readOnly above defaults to false for the table cell.
	boolean formFieldReadOnly() default true;
	// The default sizes must be compile-time constants from Const to be legal annotation defaults.
	int formFieldHeightPoints() default Const.DEFAULT_FORM_FIELD_HEIGHT;
	int formFieldWidthPoints() default Const.DEFAULT_FORM_FIELD_WIDTH;
	InputType formFieldInputType() default InputType.STRING;
	String formFieldFormatString() default "";
	boolean formFieldFormatPrecisely() default false;
	String formFieldInputPromptKey() default "";
	
	String formFieldNullStringRepresentation() default "";
	
	DateShowType formFieldDateShowType() default DateShowType.DATE;
	
	// The default pair is "D" then "N", which equal YesNoKey.YES.sloVal() and
	// YesNoKey.NO.sloVal(). Going by the name, the first entry stands for true and the second for
	// false.
	String[] formFieldCheckBoxTrueAndFalseValue() default {"D", "N"};
	// String.class matches the default String pair above.
	Class<?> formFieldCheckBoxMapClass() default String.class;
	
	//AutoCompleteTextField + SearchTextField
	 Class<?> formFieldTargetSearchClass() default Null.class;
	 //AutoCompleteTextField
	 FilterMode formFieldComboBoxfilterMode() default FilterMode.STARTS_WITH;
	
	 
	 //ListSelect
	 Class<?> formFieldBeanClass() default Null.class;
	 // Annotation members cannot default to null, so Null.class is used as the default instead.
	 Class<?> formFieldBeanIdClass() default Null.class;
	 
	 String formFieldBeanPropertyId() default "";
	 
	 //component orientation
	 OrientationType formFieldOrientationType() default OrientationType.VERTICAL;
}
