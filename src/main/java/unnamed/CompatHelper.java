/*
 * Static one-line wrappers around newer Android view, window-insets and foreground-service calls,
 * so callers reach each through a single method. The inset setters act on a builder from
 * createInsetsBuilder, which starts as a copy of an existing WindowInsets; each setter replaces
 * just one inset category on that builder before the caller builds it.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;

public abstract class CompatHelper {
    public static View createView(LayoutInflater inflater, Context context, String name, AttributeSet attributeSet) throws ClassNotFoundException {
        // The prefix argument is null, so name must already be the fully qualified view class
        // name; a ClassNotFoundException from inflation goes straight to the caller.
        return inflater.createView(context, name, null, attributeSet);
    }

    public static WindowInsets.Builder createInsetsBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    public static void startForegroundService(Service service, Notification notification) {
        // Always uses notification id 1 and the data-sync foreground type, so every service
        // started through here shows or replaces the notification with that id.
        service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
