/*
 * Routes one of three callbacks into a PopupLayout, chosen by kind: 0 takes a measured IntSize and
 * stores it as the popup content size, 1 takes layout coordinates, and any other value takes a
 * Function0 to run on the popup's handler thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopupLayoutLambda implements Function1<Object, Unit> {
    public final byte kind;
    public final PopupLayout popupLayout;

    public PopupLayoutLambda(PopupLayout popupLayout, byte kind) {
        this.kind = kind;
        this.popupLayout = popupLayout;
    }

    @Override
    public final Unit invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        PopupLayout popupLayout = this.popupLayout;
        switch (b) {
            case 0:
                IntSize it = (IntSize) obj;
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = AndroidPopup_androidKt.a;
                // Stores the size first, then calls r() on the same popup.
                popupLayout.setPopupContentSize_fhxjrPA(it);
                popupLayout.r();
                return unit;
            case 1:
                LayoutCoordinates it2 = (LayoutCoordinates) obj;
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal2 = AndroidPopup_androidKt.a;
                // Passes the coordinates returned by O() on the received coordinates, not the
                // received ones themselves, to q.
                LayoutCoordinates rootCoordinates = it2.O();
                popupLayout.q(rootCoordinates);
                return unit;
            default:
                Function0 callback = (Function0) obj;
                BindingFactory bindingFactory = PopupLayout.E;
                // Run directly on the popup's looper thread, otherwise post to its handler
                Handler handler = popupLayout.getHandler();
                // With no handler the left side is null, so the callback still runs inline on a
                // thread without a Looper, but on a thread that has one it is neither run nor
                // posted.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    callback.invoke();
                } else {
                    Handler handler2 = popupLayout.getHandler();
                    if (handler2 != null) {
                        handler2.post(new CallbackRunnable(callback, (byte) 9));
                    }
                }
                return unit;
        }
    }
}
