/*
 * A no-argument action on a LessonFragment with two modes. Mode 0 toggles fullscreen and applies
 * the matching immersive state. Any other mode cancels the fragment's pending navigation runnable.
 */
package unnamed;

import com.alvatra.views.impl.fragments.LessonFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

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
                // The new value is computed once and used for both calls, so the stored flag and
                // the immersive state stay in agreement.
                boolean fullscreen = !fragment.getFullscreen();
                fragment.setFullscreen(fullscreen);
                fragment.setImmersive(fullscreen, false);
                return unit;
            }
            default: {
                // Removes only posts of this exact runnable from the handler; if none is queued,
                // this does nothing.
                fragment.getHandler().removeCallbacks(fragment.getNavigateRunnable());
                return unit;
            }
        }
    }
}
