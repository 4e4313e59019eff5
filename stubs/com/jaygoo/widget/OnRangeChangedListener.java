// Stand-in for the RangeSeekBar library (com.jaygoo.widget), which no registry serves: told of the
// range while the user drags, and when the drag ends.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    /** The range is now [leftValue, rightValue]. */
    void a(float leftValue, float rightValue);

    /** The user let go of a thumb. */
    void b();
}
