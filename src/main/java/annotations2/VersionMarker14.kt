/*
 * Declares an opt-in marker that is kept in class files, warns on uses without opt-in, and is
 * available only from API version 1.4.
 */
package annotations2

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.annotation.MustBeDocumented
import kotlin.SinceKotlin
import kotlin.RequiresOptIn

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@SinceKotlin("1.4")
annotation class VersionMarker14
