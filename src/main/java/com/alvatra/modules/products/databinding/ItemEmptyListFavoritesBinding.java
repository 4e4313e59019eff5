package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding пустого элемента списка избранных продуктов.
 */
public final class ItemEmptyListFavoritesBinding implements ViewBinding {
    /**
     * getRoot returns this layout. browseButton is a separate final reference and is never handed
     * out as the root.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MaterialButton browseButton;

    public ItemEmptyListFavoritesBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull MaterialButton browseButton
    ) {
        this.rootLayout = rootLayout;
        this.browseButton = browseButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
