/*
 * Defines runtime metadata placed on methods to describe how one form field is built and shown. It
 * holds a caption key, a field type, a size, visibility and an order position, plus groups of
 * settings for text, date, check box, combo box and option group fields. Only captionKey and
 * fieldType lack defaults, so every use must supply them. Class-valued elements default to
 * Null.class, which serves as an "unset" marker in place of null, since annotation values cannot
 * be null.
 */
package si.galsavo.common.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import si.galsavo.common.enums.Const;
import si.galsavo.common.enums.DateShowType;
import si.galsavo.common.enums.FieldType;
import si.galsavo.common.enums.FilterMode;
import si.galsavo.common.enums.InputType;
import si.galsavo.common.enums.OrientationType;
import si.galsavo.common.utils.Null;

/**
 * RUNTIME retention keeps the values readable through reflection while the program runs; with a
 * shorter retention they would be gone by then.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface FormProperties {
	public String captionKey();
	public FieldType fieldType();
	public int heightPoints() default Const.DEFAULT_FORM_FIELD_HEIGHT;
	public int widthPoints() default Const.DEFAULT_FORM_FIELD_WIDTH;
	public boolean visible() default true;
	//TEXT_FIELD properties
	public InputType inputType() default InputType.STRING;
	public String formatString() default "";
	public boolean formatPrecisely() default false;
	public String inputPromptKey() default "";
	public String nullStringRepresentation() default "";
	//DATE_FIELD properties
	public DateShowType dateShowType() default DateShowType.DATE;
	//CHECK_BOX properties
	public String[] checkBoxTrueAndFalseValue() default { "D", "N" };
	public Class<?> checkBoxMapClass() default String.class;
	//COMBO_BOX properties
	public Class<?> targetSearchClass() default Null.class;
	public FilterMode comboBoxfilterMode() default FilterMode.STARTS_WITH;
	//COMBO_BOX, OPTION_GROUP properties
	public Class<?> beanClass() default Null.class; //class or superclass of beanIdClass
	//COMBO_BOX, OPTION_GROUP properties (MBD)
	public Class<?> beanIdClass() default Null.class;
	public boolean useBeanItemContainer() default false;
	public String beanPropertyId() default "";
	//Other properties
	public boolean alsoActAsFilter() default false;
	//Fields that are not visible in Filter, form sorts them by this attribute
	public int position() default 0;
	//OPTION_GROUP properties
	public OrientationType orientationType() default OrientationType.VERTICAL;
	public boolean multiselectable() default false;
	
	public String propertyId() default "";
	public String caption() default "";
	public boolean nullSelectionAllowed() default true;
}
