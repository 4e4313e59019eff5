/*
 * Runs one of three jobs on an AndroidComposeView, the tag given at construction picking which, so
 * one Runnable class can be posted for each job.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

public final class ComposeViewRunnable implements Runnable {
    public final AndroidComposeView androidComposeView;
    public final byte tag;

    public ComposeViewRunnable(AndroidComposeView androidComposeView, byte tag) {
        this.tag = tag;
        this.androidComposeView = androidComposeView;
    }

    @Override
    public final void run() {
        switch (tag) {
            case (byte) 0: androidComposeView.N0 = false;
                MotionEvent motionEvent = androidComposeView.D0;
                if (motionEvent.getActionMasked() == 10) {
                    androidComposeView.I(motionEvent);
                    return;
                }
                Errors.illegalState("The ACTION_HOVER_EXIT event was not cleared.");
                return;

            case (byte) 1: {
                ArrayDeque arrayDeque = androidComposeView.i;
                Class cls = AndroidComposeView.Y0;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Takes tasks from the end of the deque, so the most recently added task runs
                    // first; the emptiness check runs again after each task, so tasks added during
                    // the loop also run.
                    while (!arrayDeque.isEmpty()) {
                        ((Function0) arrayDeque.removeLast()).invoke();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            }
            default: {
                AndroidComposeView.i(androidComposeView.getRoot());
                return;
            }
        }
    }
}
