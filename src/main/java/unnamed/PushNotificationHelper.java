/*
 * Static helpers that register broadcast receivers as exported and set a fixed notification
 * channel id on a builder.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.IntentFilter;

import com.google.android.gms.internal.measurement.zzql;

public abstract class PushNotificationHelper {

    public static void registerGmsReceiver(final Context context, final zzql receiver,
            final IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void registerDownloadReceiver(final Context context,
            final com.huawei.hms.ads.identifier.d receiver, final IntentFilter filter) {
        // Only senders holding the given permission can deliver to this receiver, and the null
        // scheduler runs it on the main thread.
        context.registerReceiver(receiver, filter, "com.huawei.permission.app.DOWNLOAD",
                null, Context.RECEIVER_EXPORTED);
    }

    public static void applyHuaweiChannel(final Notification.Builder builder) {
        builder.setChannelId("HwPushChannelID");
    }
}
