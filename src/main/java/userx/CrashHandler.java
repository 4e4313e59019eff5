/*
 * Records an uncaught exception into the session stream before passing it on. This happens when a
 * session manager exists and recording is both enabled and allowed. It logs the error, pushes a
 * CrashStreamEvent with the message, stack trace and the process-wide CrashReporter.sessionId, and
 * finalizes the stream with the session's active state. Every Throwable from this work is
 * swallowed, so a non-null CrashReporter.uncaughtHandler still receives the exception afterwards.
 */
package userx;

import android.app.Application;
import android.util.Log;

import pro.userx.streaming.events.CrashStreamEvent;

/**
 * Handles uncaught exceptions
 */
class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "ExceptionHandlerService";

    public CrashHandler() {
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable e) {
        AppLog.info(TAG, "Detected uncaught exception: " + e.getMessage());

        // Read before the try, so it is still available after any failure below.
        Thread.UncaughtExceptionHandler handler = CrashReporter.uncaughtHandler;
        try {
            SessionManager sdkContext = SessionManager.instance;
            try {
                if (sdkContext != null) {
                    // Zeroing pauseTime is attempted even when recording is off.
                    sdkContext.activityCallbacks.pauseTime = 0;
                } else {
                    AppLog.error(TAG, "Unable to clearActivityPauseTime: Applog or callback is null!");
                }
            } catch (Exception clearError) {
                AppLog.error(TAG, "Unable to clearActivityPauseTime!", clearError);
            }

            if (sdkContext != null && sdkContext.config.recordingEnabled && SessionManager.isSessionRecordingAllowed()) {
                AppLog.error(TAG, "Handled uncaught exception!", e);

                AppLog.info(TAG, "has activity request");

                String message = e.getMessage();
                String stackTrace = Log.getStackTraceString(e);
                String sessionId = CrashReporter.sessionId;
                String streamId = StreamingService.streamName;

                StreamingService.pushEvent(new CrashStreamEvent(message, stackTrace, sessionId));

                Application app = SessionManager.getApplication();
                boolean active = false;

                if (app != null) {
                    active = sdkContext.sessionState.isActive();
                    StreamingService.finalizeStream(app, active);
                }
            }

        } catch (Throwable ignored) {
        }
        if (handler != null) {
            handler.uncaughtException(thread, e);
        }
    }
}
