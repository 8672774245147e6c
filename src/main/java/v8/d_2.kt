/*
 * Warning-level opt-in marker restricted to annotation classes, configured like c_2.
 */
package v8

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@RequiresOptIn
@kotlin.SinceKotlin(version = "1.8")
public annotation class d_2
