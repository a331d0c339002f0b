/*
 * Runtime annotation for methods and fields that attaches a label string, readable through
 * reflection and empty when not given.
 */
package braneto.com.sighome.sigguanjia.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Label {

	String label() default "";

}
