/*
 * Declares an opt-in marker for classes, annotations, properties and their accessors, fields,
 * locals, parameters, constructors, functions and type aliases; BINARY retention keeps it in class
 * files but out of runtime reflection.
 */
package annotations2

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.annotation.MustBeDocumented
import kotlin.SinceKotlin
import kotlin.RequiresOptIn

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.ANNOTATION_CLASS,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FIELD,
    AnnotationTarget.LOCAL_VARIABLE,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.TYPEALIAS)
/**
 * Callers that don't opt in get a compiler warning rather than an error.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@SinceKotlin("1.9")
annotation class TargetedMarker
