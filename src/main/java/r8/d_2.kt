package r8

/**
 * A runtime-retained annotation that applies only to annotation classes.
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class d_2
