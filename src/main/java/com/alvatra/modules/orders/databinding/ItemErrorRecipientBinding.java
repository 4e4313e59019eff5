package com.alvatra.modules.orders.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Обертка для элемента ошибки получателя.
 */
public final class ItemErrorRecipientBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Only the root is kept, and getRoot hands back this same FrameLayout instance.
     */
    public ItemErrorRecipientBinding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
