/*
 * Wraps a LinearLayout as a view binding whose getRoot hands back the same instance; there is no
 * static bind factory here.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemProductReviewFullBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    /**
     * The layout is stored without any check.
     */
    public ItemProductReviewFullBinding(LinearLayout linearLayout) {
        this.rootLayout = linearLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
