package com.alvatra.modules.products.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding фрагмента оповещения для отзыва.
 */
public final class FragmentAlertAddReviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton submitButton;

    /**
     * Both views must be non-null. submitButton is exposed as its own field, and getRoot hands
     * back rootLayout.
     */
    public FragmentAlertAddReviewBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialButton submitButton) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
