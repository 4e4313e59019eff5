package com.alvatra.modules.orders.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Обертка для заголовка списка товаров в проверке.
 */
public final class ItemGoodsHeaderCheckBinding implements ViewBinding {
    /**
     * getRoot returns this layout. headerText is a separate final reference, so header text is set
     * through it, not through the root.
     */
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView headerText;

    public ItemGoodsHeaderCheckBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull TextView headerText
    ) {
        this.rootLayout = rootLayout;
        this.headerText = headerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
