package com.alvatra.modules.orders.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Обертка для разметки нижней панели заказа.
 */
public final class ItemOrderBottomSheetBinding implements ViewBinding {
    /**
     * This is the only view the binding stores as a field, and getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public ItemOrderBottomSheetBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull FrameLayout addressContainer,
            @NonNull TextView addressTitle,
            @NonNull TextView addressSubtitle,
            @NonNull TextView paymentTitle,
            @NonNull TextView paymentSubtitle
    ) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
