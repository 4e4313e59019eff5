/*
 * Wraps R.layout.view_success_order, whose root is a LinearLayout with no child views bound, so
 * the binding only holds and returns that root.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldelin.R;

public final class ViewSuccessOrderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private ViewSuccessOrderBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewSuccessOrderBinding bind(@NonNull View view) {
        // With no child ids to verify, bind checks only the root. A null view throws a
        // NullPointerException with the message rootView, and a view that is not a LinearLayout
        // fails the cast.
        if (view != null) {
            return new ViewSuccessOrderBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ViewSuccessOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_success_order, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
