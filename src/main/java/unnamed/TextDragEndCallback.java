/*
 * Wraps a TextDragObserver as a no-argument Kotlin function so a caller can end the drag later
 * through invoke.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Ends a text drag: actionType 0 stops the observer, any other value cancels it.
 */
public final class TextDragEndCallback implements Function0 {
    public final byte actionType;
    public final TextDragObserver observer;

    public TextDragEndCallback(TextDragObserver textDragObserver, byte actionType) {
        this.actionType = actionType;
        observer = textDragObserver;
    }

    @Override
    public final Object invoke() {
        // Both paths return Unit.INSTANCE because a Kotlin Function0 must yield a value even when
        // only its side effect matters.
        Unit unit = Unit.INSTANCE;
        switch (actionType) {
            case 0:
                observer.onStop();
                return unit;
            default:
                observer.onCancel();
                return unit;
        }
    }
}
