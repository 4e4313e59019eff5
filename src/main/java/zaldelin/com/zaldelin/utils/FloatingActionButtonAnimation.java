/*
 * A CoordinatorLayout behavior that slides a FloatingActionButton below its resting spot while
 * content scrolls one way and back when it scrolls the other.
 */
package zaldelin.com.zaldelin.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * FAB behavior, which can be applied to a {@link FloatingActionButton}. Its responsibility is
 * to move the FAB in or out of view depending on scroll direction within a
 * {@link CoordinatorLayout}
 */
public class FloatingActionButtonAnimation extends FloatingActionButton.Behavior {

    /**
     * This two-argument constructor is the signature CoordinatorLayout uses to build a behavior
     * named in a layout attribute; both arguments are ignored.
     */
    public FloatingActionButtonAnimation(Context context, AttributeSet attrs) {
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull FloatingActionButton child,
                                       @NonNull View directTargetChild, @NonNull View target,
                                       int axis) {
        // Ensure we react to vertical scrolling
        return axis == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                               @NonNull FloatingActionButton child,
                               @NonNull View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Only vertical scrolls reach here because onStartNestedScroll accepts just that axis. A
        // positive dyConsumed moves the button down by its height plus bottom margin, e.g. 56 + 16
        // = 72 px; a negative value returns it to 0, and zero leaves it as it is.
        if (dyConsumed > 0) {
            // The cast requires the button to be a direct child of a CoordinatorLayout.
            int margin = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).bottomMargin;
            child.animate()
                    .translationY(((float) child.getHeight()) + margin)
                    .setInterpolator(new LinearInterpolator())
                    .start();
        } else if (dyConsumed < 0) {
            child.animate()
                    .translationY(0)
                    .setInterpolator(new LinearInterpolator())
                    .start();
        }
    }
}
