package com.braretra.modules.mlm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.mlm.R;

/**
 * Binding for layout R.layout.f, whose root is a CardView. All nine child fields are non-null once
 * built.
 */
public final class ItemCardBusinessBinding implements ViewBinding {

    @NonNull
    private final CardView root;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView eighthTextView;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView seventhTextView;

    @NonNull
    public final TextView sixthTextView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * Eight TextView parameters in a row. Their position alone decides which field gets which
     * view, so the compiler cannot catch reordering.
     */
    private ItemCardBusinessBinding(@NonNull CardView root, @NonNull View divider,
            @NonNull TextView firstTextView, @NonNull TextView secondTextView,
            @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
            @NonNull TextView fifthTextView, @NonNull TextView sixthTextView,
            @NonNull TextView seventhTextView, @NonNull TextView eighthTextView) {
        this.root = root;
        this.divider = divider;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ItemCardBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the inflated CardView as the view given to bind.
        View root = inflater.inflate(R.layout.f, parent, false);
        if (attachToParent) {
            // A null parent throws here if attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardBusinessBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and throw.
        int id;
        missingId:
        {
            // divider is typed View, so any view under R.id.X passes. Only a missing view fails
            // this step.
            id = R.id.X;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Any TextView subclass under these ids is accepted. A view of an unrelated class
            // throws ClassCastException on assignment.
            id = R.id.o0;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.z0;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.A0;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.C0;
            TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            id = R.id.I0;
            TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fifthTextView == null) {
                break missingId;
            }

            id = R.id.J0;
            TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
            if (sixthTextView == null) {
                break missingId;
            }

            id = R.id.K0;
            TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
            if (seventhTextView == null) {
                break missingId;
            }

            id = R.id.L0;
            TextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
            if (eighthTextView == null) {
                break missingId;
            }

            // rootView must be the CardView itself or this cast throws.
            return new ItemCardBusinessBinding((CardView) rootView, divider, firstTextView,
                    secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView,
                    seventhTextView, eighthTextView);
        }
        // A missing view is reported as NullPointerException naming only the first absent id in
        // lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
