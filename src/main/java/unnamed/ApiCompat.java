/*
 * Each method forwards one call to an Android platform or Material API. Callers get these newer
 * calls in one shared place instead of at each use. None of the methods keeps state, and the
 * arguments are passed through unchanged.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.StaticLayout;
import android.text.TextPaint;

import android.view.View;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ApiCompat {
    /**
     * z reaches the builder as given; true makes the job wait until the battery is not low.
     */
    public static void applyBatteryNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }

    /**
     * Every builder made here is bound to the fixed channel id "video_download_channel", so
     * notifications for any other channel need a different builder.
     */
    public static Notification.Builder createNotificationBuilder(Context context) {
        return new Notification.Builder(context, "video_download_channel");
    }

    public static void applyFontVariation(TextPaint textPaint, String str) {
        textPaint.setFontVariationSettings(str);
    }

    public static void clearFontVariation(TextPaint textPaint) {
        // Null rather than a settings string is passed, so no variation settings stay on the
        // paint.
        textPaint.setFontVariationSettings(null);
    }

    public static void applyStorageNotLow(JobInfo.Builder builder, boolean z) {
        // Like the battery variant, z is passed straight to the builder; true makes the job wait
        // until storage is not low.
        builder.setRequiresStorageNotLow(z);
    }

    public static void applyImportantForAutofill(TextInputLayout textInputLayout) {
        textInputLayout.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, Handler handler) {
        // The null permission lets the receiver accept broadcasts from any sender. With a handler,
        // onReceive runs on that handler's thread. The result is the current sticky intent, or
        // null if there is none.
        return context.registerReceiver(broadcastReceiver, intentFilter, null, handler, 4);
    }

    public static Bitmap createArgbBitmap(int i, int i2) {
        // The last argument asks for an alpha channel on the ARGB_8888 bitmap of width i and
        // height i2.
        return Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888, true);
    }

    public static void applyJustificationMode(StaticLayout.Builder builder, int i) {
        // i is passed unchanged, so it must be a justification mode value that the layout builder
        // accepts.
        builder.setJustificationMode(i);
    }
}
