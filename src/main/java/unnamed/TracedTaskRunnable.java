/*
 * Runs one of two tasks, casting its five untyped arguments according to kind. Kind 0 runs a block
 * inside an optional trace section and reports success or failure both to a MutableLiveData of
 * Operation.State and to a CallbackToFutureAdapter completer. Any other kind builds a
 * CaptchaDialog from a CaptchaManager and two URIs, stores it in an AtomicReference, attaches a
 * dismiss listener and shows it. If any of that throws, it counts down a latch.
 */
package unnamed;

import android.app.Dialog;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.tracing.Trace;
import androidx.work.Operation;

import app.captcha.CaptchaDialog;
import app.captcha.CaptchaManager;

import java.io.Serializable;
import java.net.URI;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class TracedTaskRunnable implements Runnable {

    public final byte kind;

    /**
     * Read only by the captcha branch; kind 0 ignores it.
     */
    public final Object receiver;

    public final Serializable value;

    public final Object first;

    public final Object second;

    public final Object third;

    public TracedTaskRunnable(Object obj, Serializable serializable, Object obj2, Object obj3, Object obj4, byte kind) {
        this.kind = kind;
        this.receiver = obj;
        this.value = serializable;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    String label = (String) value;
                    Function0 functionBlock = (Function0) first;
                    MutableLiveData mutableLiveData = (MutableLiveData) second;
                    CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) third;
                    // Read once so that beginSection and endSection follow the same decision even
                    // if tracing is toggled during the run.
                    boolean isEnabled = Trace.isEnabled();
                    // Runs the block inside a trace section and reports the outcome to both the live data and the future.
                    try {
                        if (isEnabled) {
                            Trace.beginSection(label);
                        }
                        try {
                            functionBlock.invoke();
                            // On success the state is posted to the live data, which delivers it
                            // later, and is also set on the completer. If the block throws,
                            // FAILURE with that throwable is posted and the future fails instead.
                            Operation.State.SUCCESS successInstance = Operation.SUCCESS;
                            mutableLiveData.postValue(successInstance);
                            completer.set(successInstance);
                        } catch (Throwable th) {
                            mutableLiveData.postValue(new Operation.State.FAILURE(th));
                            completer.setException(th);
                        }
                    } finally {
                        // Placed in finally so the trace section closes even if reporting the
                        // result throws.
                        if (isEnabled) {
                            android.os.Trace.endSection();
                        }
                    }
                    return;
                }
            default:
                {
                    CaptchaManager captchaManager = (CaptchaManager) receiver;
                    AtomicReference atomicReference = (AtomicReference) value;
                    URI uri = (URI) first;
                    URI uri2 = (URI) second;
                    CountDownLatch countDownLatch = (CountDownLatch) third;
                    try {
                        // The dialog is stored first, and the listener and show calls then reach
                        // it through the shared reference, which other holders of that reference
                        // can also read.
                        atomicReference.set(new CaptchaDialog(captchaManager.helper.context, captchaManager.appInfo, uri.toString(), uri2.toString()));
                        ((Dialog) atomicReference.get()).setOnDismissListener(new DismissCountdownListener(captchaManager, countDownLatch));
                        ((Dialog) atomicReference.get()).show();
                    } catch (Throwable th) {
                        // Any failure while building or showing the dialog releases one latch
                        // count, so a thread awaiting the latch is not left blocked when no dialog
                        // appears.
                        countDownLatch.countDown();
                    }
                    return;
                }
        }
    }
}
