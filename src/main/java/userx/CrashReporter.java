/*
 * Process-wide crash session id, and the handler that crashes are chained to.
 */
package userx;

import java.util.UUID;

public abstract class CrashReporter {

    public static final String sessionId = UUID.randomUUID().toString();
    public static Thread.UncaughtExceptionHandler uncaughtHandler = null;
}
