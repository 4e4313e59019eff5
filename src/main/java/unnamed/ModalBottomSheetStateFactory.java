/*
 * Supplies a new ModalBottomSheetState on each invoke. The state always starts Hidden and uses the
 * density, confirmation callback, tween animation and half-expanded flag captured at construction.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalBottomSheetStateFactory implements Function0 {
    /**
     * Passed to each created state, which calls it to accept or refuse a change of sheet value.
     */
    public final Function1 confirmStateChange;
    public final Density density;
    public final AnimationSpec animationSpec;
    public final boolean skipHalfExpanded;

  public ModalBottomSheetStateFactory(Density density, Function1 confirmStateChange, TweenSpec animationSpec, boolean skipHalfExpanded) {
        ModalBottomSheetValue value = ModalBottomSheetValue.Hidden;
        this.density = density;
        this.confirmStateChange = confirmStateChange;
        this.animationSpec = animationSpec;
        this.skipHalfExpanded = skipHalfExpanded;
    }

    @Override
    public final Object invoke() {
        // A fresh state object is built on every call, so a caller must keep the returned instance
        // to keep the sheet's state.
        ModalBottomSheetValue value = ModalBottomSheetValue.Hidden;
        return new ModalBottomSheetState(value, density, confirmStateChange, animationSpec, skipHalfExpanded);
    }
}
