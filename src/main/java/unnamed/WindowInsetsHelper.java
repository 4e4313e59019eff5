/*
 * Exposes thin static wrappers over platform window-insets calls, so callers can build insets,
 * animations and bounds and set the light status or navigation bar appearance.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

public abstract class WindowInsetsHelper {
    public static void noOp() {
    }

    public static void setInsets(
            @NonNull WindowInsets.Builder builder,
            int typeMask,
            @NonNull Insets insets) {

        builder.setInsets(typeMask, insets);
    }

    /**
     * Only the light navigation bar bit is in the mask, so other bits in appearance are ignored:
     * passing the light flag turns it on, and passing 0 turns it off.
     */
    public static void setNavigationBarAppearance(@NonNull WindowInsetsController wic, int appearance) {
        wic.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setStatusBarAppearance(@NonNull WindowInsetsController wic, int appearance) {
        wic.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void resetSystemBarsAppearance(@NonNull WindowInsetsController wic) {
        // Passing 0 with both light bits in the mask clears both and leaves every other appearance
        // bit unchanged.
        wic.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearSystemBarsAppearance(
        @NonNull WindowInsetsController wic,
        int appearance
    ) {

        // Here appearance is used as the mask, so each bit set in it is cleared and all others are
        // kept.
        wic.setSystemBarsAppearance(0, appearance);
    }

    @NonNull
    public static WindowInsetsAnimation createInsetsAnimation(
        int typeMask,
        @NonNull Interpolator interpolator,
        long duration
    ) {
        return new WindowInsetsAnimation(typeMask, interpolator, duration);
    }

    @NonNull
    public static WindowInsetsAnimation.Bounds createBounds(
        @NonNull Insets lowerBound,
        @NonNull Insets upperBound
    ) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
