/*
 * Copies a throwable and each of its causes into a linked chain of snapshots, each holding the
 * message, the class name and the stack trace passed through the given StackTraceFilter.
 */
package app.stacktrace;

import androidx.annotation.Nullable;

import java.util.Stack;

public class ThrowableSnapshot {
    public final String message;
    public final String className;
    public final StackTraceElement[] stackTrace;
    @Nullable
    public final ThrowableSnapshot cause;

    private ThrowableSnapshot(final String message, final String className, final StackTraceElement[] stackTrace, @Nullable final ThrowableSnapshot cause) {
        this.message = message;
        this.className = className;
        this.stackTrace = stackTrace;
        this.cause = cause;
    }

    public static ThrowableSnapshot fromThrowable(Throwable t, final StackTraceFilter filter) {
        // The chain is pushed outermost first, so popping yields the deepest cause first and each
        // new snapshot wraps the one built before it.
        final Stack<Throwable> throwables = new Stack<>();
        while (t != null) {
            throwables.push(t);
            t = t.getCause();
        }

        ThrowableSnapshot cause = null;

        while (!throwables.isEmpty()) {
            final Throwable th = throwables.pop();
            cause = new ThrowableSnapshot(
                    th.getLocalizedMessage(),
                    th.getClass().getName(),
                    filter.filter(th.getStackTrace()),
                    cause
            );
        }

        // This is the outermost snapshot, or null when t itself was null.
        return cause;
    }
}
