/*
 * Wraps a FrameLayout as a view binding whose getRoot hands back the same instance; there is no
 * static bind factory here.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewPaddingSeparatorBinding implements ViewBinding {
    public final FrameLayout rootLayout;

    /**
     * The layout is stored without any check.
     */
    public ViewPaddingSeparatorBinding(FrameLayout frameLayout) {
        this.rootLayout = frameLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
