package com.braretra.modules.profile.databinding;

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

import com.braretra.modules.profile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of layout R.layout.a, each looked up once in bind, so callers reach them without
 * further lookups. Every field is set only from a non-null lookup result.
 */
public final class FragmentChangeMentorBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView firstText;
    public final AppCompatImageView imageView;

    public final TextInputEditText input;

    public final TextInputLayout inputLayout;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    private FragmentChangeMentorBinding(ConstraintLayout rootView, TextView firstText, AppCompatImageView imageView,
                                        TextInputEditText input, TextInputLayout inputLayout, TextView secondText,
                                        TextView thirdText, TextView fourthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.imageView = imageView;
        this.input = input;
        this.inputLayout = inputLayout;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Expects rootView to be the root of R.layout.a. Lookups run in the order below, so if several
     * views are missing, the exception names only the first of them.
     */
    @NonNull
    public static FragmentChangeMentorBinding bind(@NonNull View rootView) {
        // Each lookup breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.F;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.X0;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.r2;
            TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.u2;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.S2;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.i3;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.g4;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, so only the
            // layout's own root can be passed, not one of its children.
            return new FragmentChangeMentorBinding((ConstraintLayout) rootView, firstText, imageView, input, inputLayout,
                    secondText, thirdText, fourthText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with attachToParent false so that the returned view is the layout root and not
     * parent; parent still supplies the layout params. parent must be non-null when attachToParent
     * is true, because addView is called on it.
     */
    @NonNull
    public static FragmentChangeMentorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
