package com.braretra.modules.mlm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.mlm.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout R.layout.b. Every field is set once, non-null, from a lookup that succeeded
 * in bind.
 */
public final class FragmentRankDiplomaBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final View firstView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final View secondView;

    /**
     * Parameter order differs from field order. firstView and secondView are both plain View, so
     * swapping them at a call still compiles but binds the wrong views.
     */
    private FragmentRankDiplomaBinding(@NonNull ConstraintLayout root,
            @NonNull MaterialButton button, @NonNull AppCompatImageView imageView,
            @NonNull View firstView, @NonNull View secondView) {
        this.root = root;
        this.button = button;
        this.firstView = firstView;
        this.imageView = imageView;
        this.secondView = secondView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentRankDiplomaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and attached by hand, so bind gets the layout root rather
        // than parent.
        View root = inflater.inflate(R.layout.b, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRankDiplomaBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and throw.
        int id;
        missingId:
        {
            id = R.id.b;
            // A view under this id of another class throws ClassCastException on this assignment,
            // not the missing-view exception.
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.C;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.P0;
            View firstView = ViewBindings.findChildViewById(rootView, id);
            if (firstView == null) {
                break missingId;
            }

            id = R.id.Q0;
            View secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) {
                break missingId;
            }

            // Arguments follow the constructor order, not the lookup or field order.
            return new FragmentRankDiplomaBinding((ConstraintLayout) rootView, button, imageView,
                    firstView, secondView);
        }
        // Reached only through a break, so id still holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
