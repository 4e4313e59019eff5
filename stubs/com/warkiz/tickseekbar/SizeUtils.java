// Stand-in for the TickSeekBar library (com.warkiz.tickseekbar), which no registry serves: turns dp
// into whole pixels.
package com.warkiz.tickseekbar;

import android.content.Context;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int a(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
