/*
 * A Function1 whose kind byte, fixed at construction, selects one operation on the captured
 * compose view: running a callback on the view's handler thread, moving focus, opening a text
 * input session, or reading the saved-state registry or the scroll-capture flag. The argument's
 * expected type depends on the kind and is cast without checks, so a mismatched argument throws
 * ClassCastException.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidPlatformTextInputSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeViewAccessor implements Function1 {
    public final byte kind;
    public final AndroidComposeView view;

    public ComposeViewAccessor(AndroidComposeView androidComposeView, byte kind) {
        this.kind = kind;
        this.view = androidComposeView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AndroidComposeView androidComposeView = this.view;
        switch (kind) {
            case 0: {
                Function0<Unit> function0 = (Function0) argument;
                Class viewClass = AndroidComposeView.Y0;
                Handler handler = androidComposeView.getHandler();
                // Runs the callback inline when the caller is already on the view's handler
                // looper, otherwise posts it. If the view has no handler and the calling thread
                // has no Looper, both sides are null and the callback runs inline. If the view has
                // no handler but the thread has a Looper, the callback is not run.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    function0.invoke();
                } else {
                    Handler handler2 = androidComposeView.getHandler();
                    if (handler2 != null) {
                        handler2.post(new CallbackRunnable(function0, (byte) 0));
                    }
                }
                return unit;
            }
            case 1: {
                FocusDirection focusDirection = (FocusDirection) argument;
                Class viewClass = AndroidComposeView.Y0;
                // Focus moves through FocusOwnerImpl.h with the direction's a value and false; the
                // owner is cast, so a different FocusOwner type throws ClassCastException.
                FocusOwner focusOwner = androidComposeView.getFocusOwner();
                ((FocusOwnerImpl) focusOwner).h(focusDirection.a, false);
                return unit;
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) argument;
                Class viewClass = AndroidComposeView.Y0;
                return new AndroidPlatformTextInputSession(androidComposeView, androidComposeView.getTextInputService(), coroutineScope);
            }
            case 3: {
                CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) argument;
                // The scope argument is only cast; the result depends on the view alone.
                return androidComposeView.getSavedStateRegistry();
            }
            default: {
                CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) argument;
                return androidComposeView.getScrollCaptureInProgress();
            }
        }
    }
}
