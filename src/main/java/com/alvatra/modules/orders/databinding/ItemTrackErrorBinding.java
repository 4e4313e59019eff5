package com.alvatra.modules.orders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Обертка для разметки ошибки отслеживания.
 */
public final class ItemTrackErrorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This is the only view held. getRoot returns this same ConstraintLayout, so the error item is
     * attached by it.
     */
    public ItemTrackErrorBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public android.view.View getRoot() {
        return rootLayout;
    }
}
