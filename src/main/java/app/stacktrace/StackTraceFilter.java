package app.stacktrace;

/**
 * Turns a stack trace into the one to keep; ThrowableSnapshot runs it over every level of a cause
 * chain.
 */
public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
