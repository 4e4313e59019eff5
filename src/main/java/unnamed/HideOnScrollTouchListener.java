/*
 * Listens for accessibility touch-exploration changes and, when exploration turns on, drives one
 * of two hide-on-scroll behaviors for a single child view. taskNumber picks which behavior type
 * the stored behavior is cast to, and turning exploration off does nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

/**
 * Shows the hidden view again when touch exploration gets enabled.
 */
public final class HideOnScrollTouchListener implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final CoordinatorLayout.Behavior behavior;
    public final View child;
    public final byte taskNumber;

    public HideOnScrollTouchListener(CoordinatorLayout.Behavior behavior, View child, byte taskNumber) {
        this.taskNumber = taskNumber;
        this.behavior = behavior;
        this.child = child;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // taskNumber 0 means HideBottomViewOnScrollBehavior and any other value means
        // HideViewOnScrollBehavior; a behavior of the other type throws ClassCastException here.
        switch (taskNumber) {
            case 0: {
                HideBottomViewOnScrollBehavior bottomBehavior = (HideBottomViewOnScrollBehavior)behavior;
                // Acts only when enabled is true and the behavior's j equals 1; otherwise the
                // child is left as it is.
                if (enabled && bottomBehavior.j == 1) {
                    bottomBehavior.w(child);
                }
                break;
            }

            default: {
                HideViewOnScrollBehavior viewBehavior = (HideViewOnScrollBehavior)behavior;
                if (enabled && viewBehavior.j == 1) {
                    viewBehavior.x(child);
                }
                break;
            }
        }
    }
}
