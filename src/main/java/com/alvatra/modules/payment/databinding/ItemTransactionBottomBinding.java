package com.alvatra.modules.payment.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding нижнего элемента транзакции.
 */
public final class ItemTransactionBottomBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final MaterialButton actionButton;

    /**
     * Stores both views as given. getRoot later returns rootLayout, and actionButton is reached
     * only through its field.
     */
    public ItemTransactionBottomBinding(@NonNull FrameLayout rootLayout, @NonNull MaterialButton actionButton) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
