// Stand-in for the RangeSeekBar library (com.jaygoo.widget), which no registry serves: one thumb
// of a RangeSeekBar, which grows while it is pressed.
package com.jaygoo.widget;

import android.animation.ValueAnimator;

import unnamed.AnimationUpdateListener;

public class SeekBar {
    /** The bar this thumb belongs to. */
    public final RangeSeekBar a;
    /** How far the press animation has run, 0 to 1. */
    public float A;
    /** The thumb's value. */
    float value;
    private ValueAnimator animator;

    SeekBar(RangeSeekBar bar) {
        this.a = bar;
    }

    void setPressed(boolean pressed) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(A, pressed ? 1f : 0f);
        animator.setDuration(120L);
        animator.addUpdateListener(new AnimationUpdateListener((byte) 6, this));
        animator.start();
    }
}
