/*
 * Declares two private inline functions taking any object, and calling either one throws
 * UnsupportedOperationException without using the object.
 */
package app.monitor

@Suppress("NOTHING_TO_INLINE")
private inline fun monitorEnter(monitor: Any): Unit =
    throw UnsupportedOperationException("This function can only be used privately")

@Suppress("NOTHING_TO_INLINE")
private inline fun monitorExit(monitor: Any): Unit =
    throw UnsupportedOperationException("This function can only be used privately")
