/*
 * Wraps a FrameLayout as the root of the limits item; it has no inflate or bind, so callers create
 * the view and pass it to the constructor.
 */
package com.alvatra.modules.mlm.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding скрипт элемента с блоком лимитов.
 */
public final class ItemLimitationsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    public ItemLimitationsBinding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
