package com.alvatra.modules.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Обертка для фрагмента результата оплаты.
 */
public final class FragmentResultExternalPayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton doneButton;

    /**
     * Both arguments must be non-null. doneButton is kept alongside the root so callers reach it
     * without searching the hierarchy.
     */
    public FragmentResultExternalPayBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton doneButton
    ) {
        this.rootLayout = rootLayout;
        this.doneButton = doneButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
