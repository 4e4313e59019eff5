package unnamed;

import com.alvatra.views.impl.fragments.LessonFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Mode 0 flips the fragment's toggle and reapplies it. Any other mode cancels the fragment's
 * pending runnable.
 */
public final class LessonFragmentAction implements Function0<Unit> {
    public final LessonFragment fragment;
    public final byte mode;

    public LessonFragmentAction(LessonFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        LessonFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                KProperty<Object>[] kPropertyArr = LessonFragment.$$delegatedProperties;
                boolean z = !fragment.isToggled;
                fragment.isToggled = z;
                fragment.applyToggleState(z, false);
                return unit;
            }
            default: {
                KProperty<Object>[] kPropertyArr2 = LessonFragment.$$delegatedProperties;
                // removeCallbacks does nothing if the runnable is not queued, so repeated calls
                // are harmless.
                fragment.handler.removeCallbacks(fragment.pendingRunnable);
                return unit;
            }
        }
    }
}
