/*
 * Binds the make-default layout, whose root is a FrameLayout, to one
 * DeliveryPointMakeDefaultTriggerWidget. inflate creates the tree from view_make_default and
 * delegates to bind. bind finds the widget under makeDefaultTrigger and stores it in a final
 * field, or throws naming that id.
 */
package com.braretra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.delivery.R;
import com.braretra.views.impl.widgets.DeliveryPointMakeDefaultTriggerWidget;

public final class ViewMakeDefaultBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DeliveryPointMakeDefaultTriggerWidget widget;

    private ViewMakeDefaultBinding(@NonNull FrameLayout rootView,
            @NonNull DeliveryPointMakeDefaultTriggerWidget widget) {
        this.rootView = rootView;
        this.widget = widget;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMakeDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params without attaching. The flag controls the later
        // addView.
        View root = inflater.inflate(R.layout.view_make_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMakeDefaultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The field is named widget but is resolved from the id makeDefaultTrigger. The view
            // there must be the custom trigger widget type for the typed lookup to hold.
            id = R.id.makeDefaultTrigger;
            DeliveryPointMakeDefaultTriggerWidget widget = ViewBindings.findChildViewById(rootView, id);
            if (widget == null) {
                break missingId;
            }

            // This is reached only when the widget exists. A root other than FrameLayout fails at
            // this cast.
            return new ViewMakeDefaultBinding((FrameLayout) rootView, widget);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
