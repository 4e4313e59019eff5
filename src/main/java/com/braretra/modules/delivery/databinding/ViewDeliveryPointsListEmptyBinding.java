/*
 * Binds the empty-list layout, whose root is a LinearLayout, to its one AppCompatTextView found
 * under R.id.textView. inflate produces the tree from view_delivery_points_list_empty and relies
 * on bind to resolve and check the child.
 */
package com.braretra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.delivery.R;

public final class ViewDeliveryPointsListEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView textView;

    private ViewDeliveryPointsListEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDeliveryPointsListEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent while attach stays false. The root is added to the
        // parent only when requested.
        View root = inflater.inflate(R.layout.view_delivery_points_list_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDeliveryPointsListEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only lookup. A null result skips construction and reaches the throw with
            // id unchanged, so the error names textView.
            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The binding is built only after the text view is found. The root must be castable to
            // LinearLayout.
            return new ViewDeliveryPointsListEmptyBinding((LinearLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
