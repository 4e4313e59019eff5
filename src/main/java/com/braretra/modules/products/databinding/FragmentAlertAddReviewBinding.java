/*
 * Binds fragment_alert_add_review, a ConstraintLayout alert with a button, an image and two texts.
 * bind finds the button first, reuses the root itself as contentLayout, then finds the image and
 * both texts. If any lookup fails, it throws naming the first missing id. inflate creates the tree
 * and delegates to bind.
 */
package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;
import com.google.android.material.button.MaterialButton;

/**
 * ViewBinding для fragment_alert_add_review.xml.
 */
public final class FragmentAlertAddReviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    /**
     * Filled from the root view rather than a child lookup, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    private FragmentAlertAddReviewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView imageView, @NonNull TextView textFirst, @NonNull TextView textSecond) {
        this.rootView = rootView;
        this.button = button;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlertAddReviewBinding bind(@NonNull View rootView) {
        int id;
        // The button is looked up before the root is cast. A missing button therefore gives the
        // missing-view exception, while a found button with a non-ConstraintLayout root gives
        // ClassCastException.
        missingId: {
            id = R.id.alert_add_review_button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // No id is searched here. The cast means contentLayout and rootView refer to one view,
            // and the cast fails if the root is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.alert_add_review_image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.alert_add_review_text_first;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.alert_add_review_text_second;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field; this succeeds because the
            // earlier cast already passed.
            return new FragmentAlertAddReviewBinding((ConstraintLayout) rootView, button,
                    contentLayout, imageView, textFirst, textSecond);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentAlertAddReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. A true attachToParent adds the root afterward
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_alert_add_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
