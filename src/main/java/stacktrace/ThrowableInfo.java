/*
 * Copies a throwable and its cause chain into plain values: localized message, class name, trimmed
 * stack trace and a nested cause.
 */
package stacktrace;

import androidx.annotation.Nullable;

import java.util.Stack;

public class ThrowableInfo {
    public final String className;
    @Nullable
    public final ThrowableInfo cause;
    public final String message;
    public final StackTraceElement[] stackTrace;

    private ThrowableInfo(String message, String className, StackTraceElement[] stackTrace, @Nullable ThrowableInfo cause) {
        this.message = message;
        this.className = className;
        this.stackTrace = stackTrace;
        this.cause = cause;
    }

    /**
     * The chain is pushed outer to inner, then popped innermost first, so each new entry wraps the
     * previous one as its cause and the original order is kept; a null throwable returns null.
     */
    public static ThrowableInfo fromThrowable(Throwable throwable, StackTraceTrimmer trimmer) {
        Stack stack = new Stack();
        for (Throwable current = throwable; current != null; current = current.getCause()) {
            stack.push(current);
        }
        ThrowableInfo throwableInfo = null;
        while (!stack.isEmpty()) {
            Throwable next = (Throwable) stack.pop();
            throwableInfo = new ThrowableInfo(next.getLocalizedMessage(), next.getClass().getName(), trimmer.trim(next.getStackTrace()), throwableInfo);
        }
        return throwableInfo;
    }
}
