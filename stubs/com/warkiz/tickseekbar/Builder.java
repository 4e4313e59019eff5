// Stand-in for the TickSeekBar library (com.warkiz.tickseekbar), which no registry serves: the
// settings a TickSeekBar is built from.
package com.warkiz.tickseekbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class Builder {
    public final Context a;
    /** Maximum value. */
    public float b = 100f;
    /** Minimum value. */
    public float c = 0f;
    /** Current value. */
    public int d;
    /** Thumb colour, used for the track up to the thumb. */
    public int h = 0xFF757575;
    /** Thumb size in pixels. */
    public int i;
    /** Thumb drawable; a circle of colour h when null. */
    public Drawable k;
    /** Number of tick marks. */
    public int m = TickSeekBar.m0;
    /** Tick mark size in pixels. */
    public int o;
    /** Tick mark drawable; a dot when null. */
    public Drawable p;

    public Builder(Context context) {
        this.a = context;
        this.i = SizeUtils.a(context, 14f);
        this.o = SizeUtils.a(context, 8f);
    }
}
