/*
 * Binds the points-title layout, whose root is a LinearLayout, to a single TextView. inflate
 * creates the tree from view_delivery_points_title, and bind finds the child or throws.
 */
package com.braretra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.delivery.R;

public final class ViewDeliveryPointsTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private ViewDeliveryPointsTitleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDeliveryPointsTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching the root; attachToParent alone
        // decides the addView call.
        View root = inflater.inflate(R.layout.view_delivery_points_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDeliveryPointsTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The field is called textView but is found under the id titleText. Renaming that id
            // in the layout means changing this lookup too, or binding throws with titleText in
            // the message.
            id = R.id.titleText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // This requires a LinearLayout root, and the cast fails for any other root type.
            return new ViewDeliveryPointsTitleBinding((LinearLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
