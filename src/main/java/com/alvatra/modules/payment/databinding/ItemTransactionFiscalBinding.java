package com.alvatra.modules.payment.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding скрипт элемента фискального чека.
 */
public final class ItemTransactionFiscalBinding implements ViewBinding {
    /**
     * getRoot returns this FrameLayout. fiscalButton is a separate final field and is never the
     * root.
     */
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final MaterialButton fiscalButton;

    public ItemTransactionFiscalBinding(@NonNull FrameLayout rootLayout, @NonNull MaterialButton fiscalButton) {
        this.rootLayout = rootLayout;
        this.fiscalButton = fiscalButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
