package com.alvatra.modules.mlm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding скрипт локального фильтра структуры.
 */
public final class ItemStructureLocalFilterBinding implements ViewBinding {
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;

    public ItemStructureLocalFilterBinding(
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton
    ) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    /**
     * firstButton doubles as the root, so code that treats getRoot as a container gets a button.
     * secondButton is never returned.
     */
    @NonNull
    @Override
    public View getRoot() {
        return firstButton;
    }
}
