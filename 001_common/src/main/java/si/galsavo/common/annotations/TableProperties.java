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

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TableProperties {
	public String captionKey() default "";
	public boolean translateCaption() default true;
	public String nullValueCaptionKey() default "";
	public boolean visible() default true;
	public int widthPoints() default 0;
	public int position() default 0;
	public String format() default "";
	public boolean formatPrecisely() default false;
	public Alignment alignment() default Alignment.LEFT;
	public boolean readOnly() default false;
	public AggregateType aggregate() default AggregateType.NONE;
	public boolean sortableLocal() default false;
	public String targetSortField() default "";
	public boolean sortableGlobal() default false;
	public boolean sortVisible() default false;
	public boolean sortDescending() default true; //Acts as default/initial sort descending
	//MBD properties (propertyId that uses aggregate before . delimiter)
	public String propertyId() default "";
	//Boolean properties
	public boolean timeVisible() default false;
	public boolean dateVisible() default true;
	public boolean booleanString() default false;
	//eBiz properties
	public UsageType usageType() default UsageType.NONE;
	//FormField properties
	public FieldType formFieldType() default FieldType.TEXT_FIELD;
	public boolean formFieldReadOnly() default true;
	public int formFieldHeightPoints() default Const.DEFAULT_FORM_FIELD_HEIGHT;
	public int formFieldWidthPoints() default Const.DEFAULT_FORM_FIELD_WIDTH;
	//TEXT_FIELD properties
	public InputType formFieldInputType() default InputType.STRING;
	public String formFieldFormatString() default "";
	public boolean formFieldFormatPrecisely() default false;
	public String formFieldInputPromptKey() default "";
	public String formFieldNullStringRepresentation() default "";
	//DATE_FIELD properties
	public DateShowType formFieldDateShowType() default DateShowType.DATE;
	//CHECK_BOX properties
	public String[] formFieldCheckBoxTrueAndFalseValue() default { "D", "N" };
	public Class<?> formFieldCheckBoxMapClass() default String.class;
	//COMBO_BOX properties
	public Class<?> formFieldTargetSearchClass() default Null.class;
	public FilterMode formFieldComboBoxfilterMode() default FilterMode.STARTS_WITH;
	//COMBO_BOX, OPTION_GROUP properties
	public Class<?> formFieldBeanClass() default Null.class; //class or superclass of formFieldBeanIdClass
	//COMBO_BOX properties (MBD)
	public Class<?> formFieldBeanIdClass() default Null.class;
	public String formFieldBeanPropertyId() default "";
	//OPTION_GROUP properties
	public OrientationType formFieldOrientationType() default OrientationType.VERTICAL;
}
