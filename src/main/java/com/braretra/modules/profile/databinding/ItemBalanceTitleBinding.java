/*
 * Binds a layout whose root is itself the title TextView: inflate builds R.layout.l and passes the
 * root to bind, which casts it and stores it in both rootView and titleText.
 */
package com.braretra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braretra.modules.profile.R;

public final class ItemBalanceTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so instances come only from inflate or bind.
     */
    private ItemBalanceTitleBinding(@NonNull TextView rootView,
                                    @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBalanceTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to parent after inflation, so parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.l, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBalanceTitleBinding bind(@NonNull View rootView) {
        // Null is rejected here with the message rootView. Casting null would otherwise succeed
        // and store null in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only view, so titleText is the root cast to TextView. A root of any
        // other type throws ClassCastException.
        TextView titleText = (TextView) rootView;

        return new ItemBalanceTitleBinding((TextView) rootView, titleText);
    }
}
