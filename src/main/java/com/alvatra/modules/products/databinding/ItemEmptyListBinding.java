package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding пустого элемента списка.
 */
public final class ItemEmptyListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MaterialButton retryButton;

    /**
     * Both views must be non-null. retryButton is kept as a final field, so it is reached without
     * a view lookup.
     */
    public ItemEmptyListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull MaterialButton retryButton
    ) {
        this.rootLayout = rootLayout;
        this.retryButton = retryButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
