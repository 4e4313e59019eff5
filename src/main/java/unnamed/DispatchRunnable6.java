/*
 * A Runnable whose kind byte picks its action. The main action refreshes every compose view in the
 * shared AndroidComposeView.b1 list, and the last kind calls t0.e.
 */
package unnamed;

import android.os.Build;

import androidx.collection.ObjectList;
import androidx.compose.ui.platform.AndroidComposeView;

import cloud.galvenor.mobile_sdk.inapp.presentation.view.InAppConstraintLayout;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class DispatchRunnable6 implements Runnable {
    public final byte kind;

    public DispatchRunnable6(byte kind) {
        this.kind = kind;
    }

    private final void noOp() {}

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 1: {
                ObjectList views = AndroidComposeView.b1;
                // The backing array a and count b are read under the list's monitor, so other code
                // synchronizing on the same list cannot change them during the loop.
                synchronized (views) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Object[] content = views.a;
                    int size = views.b;
                    // On API 30 and above, each view only gets a kind 3 ComposeViewRunnable
                    // posted. Below 30, each view's show-layout-bounds flag is recomputed from
                    // Companion.b() on this thread, and a kind 2 runnable is posted only to views
                    // whose flag actually changed.
                    if (sdkInt >= 30) {
                        for (int index = 0; index < size; index++) {
                            AndroidComposeView androidComposeView = (AndroidComposeView) content[index];
                            androidComposeView.post(new ComposeViewRunnable(androidComposeView, (byte) 3));
                        }
                    } else {
                        for (int index = 0; index < size; index++) {
                            AndroidComposeView androidComposeView = (AndroidComposeView) content[index];
                            boolean showLayoutBounds = androidComposeView.getShowLayoutBounds();
                            Class viewClass = AndroidComposeView.Y0;
                            androidComposeView.setShowLayoutBounds(AndroidComposeView.Companion.b());
                            if (showLayoutBounds != androidComposeView.getShowLayoutBounds()) {
                                androidComposeView.post(new ComposeViewRunnable(androidComposeView, (byte) 2));
                            }
                        }
                    }
                    return;
                }
            }
            case 2: {
                int value = InAppConstraintLayout.t;
                return;
            }
            case 3:
                return;
            default:
                io.appmetrica.analytics.impl.t0.e();
                return;
        }
    }
}
