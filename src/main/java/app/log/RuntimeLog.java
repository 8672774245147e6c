/*
 * Static wrapper over android.util.Log that adds the prefix "TRuntime." to every tag and writes a
 * message only when Log.isLoggable allows that level for the prefixed tag. Each public method
 * resolves its tag through prefixTag, checks the level, and only then formats and writes. Because
 * formatting happens after the check, String.format costs nothing at disabled levels. A format
 * string that does not match its arguments throws only when the level is enabled.
 */
package app.log;

import android.os.Build;
import android.util.Log;

public final class RuntimeLog {
    private static final int MAX_TAG_LENGTH = 23;
    private static final String TAG_PREFIX = "TRuntime.";

    private RuntimeLog() {
    }

    // Before API 26 log tags may not exceed 23 characters.
    private static String combineTag(String prefix, String tag) {
        // "TRuntime." takes 9 characters, so only tags longer than 14 characters are cut. For
        // example, "SchedulerService" (16) makes 25 characters, which are trimmed to 23 by
        // dropping the trailing "ce".
        String combined = prefix + tag;
        return combined.length() > MAX_TAG_LENGTH ? combined.substring(0, MAX_TAG_LENGTH) : combined;
    }

    public static void debug(String tag, String message) {
        String resolvedTag = prefixTag(tag);
        // The level check uses the prefixed, and possibly trimmed, tag, so a log-level property
        // must be set on that exact name to enable output.
        if (Log.isLoggable(resolvedTag, Log.DEBUG)) {
            Log.d(resolvedTag, message);
        }
    }

    public static void debugFormat(String tag, String message, Object arg) {
        String resolvedTag = prefixTag(tag);
        if (Log.isLoggable(resolvedTag, Log.DEBUG)) {
            Log.d(resolvedTag, String.format(message, arg));
        }
    }

    public static void debugFormatPair(String tag, String message, Object argA, Object argB) {
        String resolvedTag = prefixTag(tag);
        if (Log.isLoggable(resolvedTag, Log.DEBUG)) {
            Log.d(resolvedTag, String.format(message, argA, argB));
        }
    }

    public static void debugFormatVarargs(String tag, String message, Object... args) {
        String resolvedTag = prefixTag(tag);
        if (Log.isLoggable(resolvedTag, Log.DEBUG)) {
            // The args array is handed to String.format as its varargs, so an empty call formats
            // the message with no arguments.
            Log.d(resolvedTag, String.format(message, args));
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        String resolvedTag = prefixTag(tag);
        if (Log.isLoggable(resolvedTag, Log.ERROR)) {
            // Log.e receives the throwable as well, so its stack trace is written after the
            // message.
            Log.e(resolvedTag, message, throwable);
        }
    }

    private static String prefixTag(String tag) {
        // The 23-character trim applies only below O (API 26); newer releases get the full prefix
        // plus tag.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return combineTag(TAG_PREFIX, tag);
        }
        return TAG_PREFIX + tag;
    }

    public static void infoFormat(String tag, String message, Object arg) {
        String resolvedTag = prefixTag(tag);
        if (Log.isLoggable(resolvedTag, Log.INFO)) {
            Log.i(resolvedTag, String.format(message, arg));
        }
    }

    public static void warnFormat(String tag, String message, Object arg) {
        String resolvedTag = prefixTag(tag);
        if (Log.isLoggable(resolvedTag, Log.WARN)) {
            Log.w(resolvedTag, String.format(message, arg));
        }
    }
}
