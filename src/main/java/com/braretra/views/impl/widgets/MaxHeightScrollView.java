/*
 * Scroll view whose measured height never exceeds a configured limit: content shorter than the
 * limit keeps its own height, and taller content scrolls.
 */
package com.braretra.views.impl.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braretra.R;

public class MaxHeightScrollView extends ScrollView {
    private int maxHeight;

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor the attributes are skipped, leaving maxHeight at 0.
        if (!isInEditMode()) {
            readAttributes(context, attrs);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // With null attrs nothing is read and maxHeight also stays 0.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.d1);
            int defaultMaxHeight = 200;
            // Reads the first attribute of the styleable, and 200 pixels apply when it is not set.
            maxHeight = ta.getDimensionPixelSize(0, defaultMaxHeight);
            ta.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded and replaced by AT_MOST maxHeight; for example, a
        // limit of 200 px caps the view at 200 even inside a taller parent.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
