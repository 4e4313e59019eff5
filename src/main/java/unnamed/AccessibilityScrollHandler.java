/*
 * A Function1 that does one of two jobs for a Compose accessibility delegate, chosen by
 * switching_field. With value 0 it forwards an AccessibilityEvent through the host view's parent
 * and returns whether the parent accepted it. With any other value it re-arms observation of a
 * ScrollObservationScope. In that second mode, the handler the delegate keeps in X, of this same
 * type, is passed along with each observed scope.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.collection.MutableIntList;
import androidx.compose.ui.node.OwnerSnapshotObserver;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.platform.ScrollObservationScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccessibilityScrollHandler implements Function1 {
    public final byte switching_field;
    public final AndroidComposeViewAccessibilityDelegateCompat delegate;

    public AccessibilityScrollHandler(AndroidComposeViewAccessibilityDelegateCompat delegate, byte switchingField) {
        this.switching_field = switchingField;
        this.delegate = delegate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
                View view = this.delegate.d;
                // The Boolean comes straight from ViewParent.requestSendAccessibilityEvent, with
                // the delegate's view d given as the source child.
                return Boolean.valueOf(view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent));
            default:
                ScrollObservationScope scrollObservationScope = (ScrollObservationScope) obj;
                MutableIntList mutableIntList = AndroidComposeViewAccessibilityDelegateCompat.Y;
                AndroidComposeViewAccessibilityDelegateCompat accessibilityDelegate = this.delegate;
                // Only observe scopes that are still registered with their owner.
                if (scrollObservationScope.b.contains(scrollObservationScope)) {
                    OwnerSnapshotObserver snapshotObserver = accessibilityDelegate.d.getSnapshotObserver();
                    AccessibilityScrollHandler scrollHandler = accessibilityDelegate.X;
                    // ActionRunnable kind 1 receives the scope and the delegate and is handed to
                    // the observer with the X handler; Unit is returned whether or not the scope
                    // was still registered.
                    ActionRunnable actionRunnable = new ActionRunnable(scrollObservationScope, accessibilityDelegate, (byte) 1);
                    snapshotObserver.a.e(scrollObservationScope, scrollHandler, actionRunnable);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
