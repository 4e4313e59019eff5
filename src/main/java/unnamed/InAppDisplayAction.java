/*
 * RxJava Action wrapped around a Firebase In-App Messaging DisplayCallbacksImpl. The constructor
 * used sets the variant. The two-argument form gives variant 0, which passes the displayed message
 * to the metrics logger with the event name "fiam_action". The one-argument form gives variant 1,
 * which only sets a flag on the callbacks.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.installations.FirebaseInstallations;

import io.reactivex.functions.Action;

import java.util.Iterator;

public final class InAppDisplayAction implements Action {
    // Selects which of the bundled actions this instance runs.
    public final byte variant;
    public final DisplayCallbacksImpl displayCallbacks;

    public InAppDisplayAction(DisplayCallbacksImpl displayCallbacks) {
        this.variant = 1;
        this.displayCallbacks = displayCallbacks;
    }

    public InAppDisplayAction(DisplayCallbacksImpl displayCallbacks, com.google.firebase.inappmessaging.model.Action action) {
        // The message Action argument only selects this variant; it is not stored.
        this.variant = 0;
        this.displayCallbacks = displayCallbacks;
    }

    @Override
    public final void run() {
        byte variant = this.variant;
        DisplayCallbacksImpl callbacks = displayCallbacks;
        switch (variant) {
            case 0: {
                MetricsLoggerClient metricsLogger = callbacks.f;
                InAppMessage message = callbacks.h;
                metricsLogger.getClass();
                // Test messages are not logged.
                if (!message.b.c) {
                    ((FirebaseInstallations) metricsLogger.c).c().h(metricsLogger.g, new MetricsEventListener(metricsLogger, message, (byte) 1));
                    metricsLogger.c(message, "fiam_action", true);
                }
                // If the collection reached through the logger holds any element, an error built
                // by Errors is thrown, so the action completes normally only when it is empty.
                Iterator iterator = metricsLogger.f.b.values().iterator();
                if (iterator.hasNext()) {
                    throw Errors.unexpectedElement(iterator);
                }
                break;
            }
            default:
                // No logging happens in this variant.
                callbacks.j = true;
                break;
        }
    }
}
