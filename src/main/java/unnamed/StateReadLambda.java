/*
 * Wraps one MutableState as a Function0, and the kind byte decides how the state is read or
 * changed. Kinds 0, 1 and 6 return the state's LayoutCoordinates and throw IllegalStateException
 * when it is null. Kind 2 returns a List, 3 unboxes a Boolean, 4 calls a stored Function0 to get
 * an item provider, and 5 wraps a stored Function1 in a new LazyListIntervalContent. Kinds 7, 8
 * and any other value toggle a Boolean, and 9 sets it to false; these state-changing kinds return
 * Unit.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.alvatra.views.composeimpl.screens.UISystemScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateReadLambda implements Function0 {

    public final MutableState state;
    // Selects how the state is read or updated.
    public final byte kind;

    public StateReadLambda(MutableState state, byte kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        Object thisObj = null;
        switch (kind) {
            case 0:
                Object coords = state.getValue();
                LayoutCoordinates value = (LayoutCoordinates) coords;
                if (value != null) {
                    thisObj = value;
                } else {
                    // The helper throws IllegalStateException with this message, so a null state
                    // value never reaches the return.
                    InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
                    SwitchableHandler.throwKotlinNothing();
                }
                return thisObj;
            case 1:
                Object coords0 = state.getValue();
                LayoutCoordinates value0 = (LayoutCoordinates) coords0;
                if (value0 != null) {
                    thisObj = value0;
                } else {
                    InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
                    SwitchableHandler.throwKotlinNothing();
                }
                return thisObj;
            case 2:
                // A null state reference yields null instead of a NullPointerException. Otherwise
                // the value is cast to List.
                return state != null ? (List) state.getValue() : thisObj;
            case 3:
                // Unboxing throws NullPointerException if the state holds null instead of a
                // Boolean.
                boolean flag = ((Boolean) state.getValue()).booleanValue();
                return flag;
            case 4:
                // The state holds a factory, and each invocation calls it again, so the provider
                // is not cached here.
                return (LazyLayoutItemProvider) ((Function0) state.getValue()).invoke();
            case 5:
                // A new LazyListIntervalContent is built on every call from whatever content
                // lambda the state holds at that moment.
                return new LazyListIntervalContent((Function1) state.getValue());
            case 6:
                Object coords2 = state.getValue();
                LayoutCoordinates value2 = (LayoutCoordinates) coords2;
                if (value2 != null) {
                    thisObj = value2;
                } else {
                    InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
                    SwitchableHandler.throwKotlinNothing();
                }
                return thisObj;
            case 7:
                boolean current = ((Boolean) state.getValue()).booleanValue();
                // The value is read and then written back negated, so two calls restore the
                // original value.
                state.setValue(Boolean.valueOf(!current));
                return Unit.INSTANCE;
            case 8:
                List menuItems = UISystemScreenKt.getMenuItems();
                boolean current0 = ((Boolean) state.getValue()).booleanValue();
                state.setValue(Boolean.valueOf(!current0));
                return Unit.INSTANCE;
            case 9:
                List menuItems0 = UISystemScreenKt.getMenuItems();
                // Writes false whatever the current value is, so calling it again changes nothing.
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Same toggle as kind 8: unknown kinds land here and flip the Boolean.
            default:
                List menuItems1 = UISystemScreenKt.getMenuItems();
                boolean current1 = ((Boolean) state.getValue()).booleanValue();
                state.setValue(Boolean.valueOf(!current1));
                return Unit.INSTANCE;
        }
    }
}
