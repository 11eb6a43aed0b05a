/*
 * Declares runtime-readable settings for a class: which columns hold its id, descriptions, active
 * flag and location id.
 */
package si.galsavo.common.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface EntityDescriptor {
	
	String idColumnName();
	Class<?> idColumnClass();
	
	String descriptionColumnName() default "";
	String internalDescriptionColumnName() default "";
	
	//entity active setup
	String activeColumnName() default "";
	// The default equals YesNoKey.YES.engVal().
	String activeColumnValue() default "Y";
	
	String locationIdColumnName() default "";

}
