/*
 * Warning-level opt-in marker that can annotate only annotation classes.
 */
package v8

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@RequiresOptIn
@kotlin.SinceKotlin(version = "1.8")
public annotation class c_2
