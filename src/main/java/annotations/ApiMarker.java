/*
 * Marker annotation with no members, recorded in class files but not kept for reflection at run
 * time, allowed on types and packages.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.Applies;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.PACKAGE})
@Applies({ElementType.METHOD, ElementType.PARAMETER})
@Keep
public @interface ApiMarker {
}
