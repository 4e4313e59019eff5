/*
 * Declares a method annotation that is kept at runtime for reflection and carries a method name,
 * which defaults to UndefinedMethod.
 */
package zaldelin.com.zaldelin.networking;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ApiServiceMethod {
    String method() default "UndefinedMethod";
}
