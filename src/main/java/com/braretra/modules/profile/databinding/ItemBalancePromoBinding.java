package com.braretra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.profile.R;

/**
 * Binding for R.layout.k: a FrameLayout root with three TextViews.
 */
public final class ItemBalancePromoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView firstTitleText;

    @NonNull
    public final TextView secondTitleText;

    @NonNull
    public final TextView thirdTitleText;

    private ItemBalancePromoBinding(@NonNull FrameLayout rootView,
                                    @NonNull TextView firstTitleText,
                                    @NonNull TextView secondTitleText,
                                    @NonNull TextView thirdTitleText) {
        this.rootView = rootView;
        this.firstTitleText = firstTitleText;
        this.secondTitleText = secondTitleText;
        this.thirdTitleText = thirdTitleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBalancePromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.k, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBalancePromoBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId:
        {
            // Uses the same c0 and F1 ids as ItemBalanceMoneyBinding, with E1 between them.
            // Lookups stay scoped to this root.
            id = R.id.c0;
            TextView firstTitleText = ViewBindings.findChildViewById(rootView, id);
            if (firstTitleText == null) {
                break missingId;
            }

            id = R.id.E1;
            TextView secondTitleText = ViewBindings.findChildViewById(rootView, id);
            if (secondTitleText == null) {
                break missingId;
            }

            id = R.id.F1;
            TextView thirdTitleText = ViewBindings.findChildViewById(rootView, id);
            if (thirdTitleText == null) {
                break missingId;
            }

            // The FrameLayout cast runs last and throws ClassCastException for any other root
            // type.
            return new ItemBalancePromoBinding((FrameLayout) rootView, firstTitleText, secondTitleText, thirdTitleText);
        }
        // Names the first id, in lookup order, that had no matching view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
