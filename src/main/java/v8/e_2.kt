/*
 * Opt-in marker for annotation classes only; unopted use fails compilation.
 */
package v8

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@kotlin.SinceKotlin(version = "1.3")
public annotation class e_2
