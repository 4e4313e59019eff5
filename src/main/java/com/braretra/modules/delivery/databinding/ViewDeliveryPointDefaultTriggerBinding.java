/*
 * Binds the default-trigger row, whose root is a LinearLayout, to a TextView, a
 * LinearLayoutDispatchPressedOffWidget and a SwitchMaterial. inflate creates the tree from
 * view_delivery_point_default_trigger and passes it to bind. bind finds the three children by
 * their defaultTrigger ids and stores them in final fields. Any missing child ends binding with a
 * NullPointerException that names the id that was not found.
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
import com.braretra.views.impl.widgets.LinearLayoutDispatchPressedOffWidget;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ViewDeliveryPointDefaultTriggerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final LinearLayoutDispatchPressedOffWidget widget;

    @NonNull
    public final SwitchMaterial switchMaterial;

    private ViewDeliveryPointDefaultTriggerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textView, @NonNull LinearLayoutDispatchPressedOffWidget widget,
            @NonNull SwitchMaterial switchMaterial) {
        this.rootView = rootView;
        this.textView = textView;
        this.widget = widget;
        this.switchMaterial = switchMaterial;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDeliveryPointDefaultTriggerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false keeps its layout params for the root. The optional
        // addView is the only step that attaches it.
        View root = inflater.inflate(R.layout.view_delivery_point_default_trigger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDeliveryPointDefaultTriggerBinding bind(@NonNull View rootView) {
        int id;
        // The order is text, widget, then switch. A failure at the widget, for example, leaves id
        // on defaultTriggerWidget, and the switch lookup never runs.
        missingId: {
            id = R.id.defaultTriggerText;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.defaultTriggerWidget;
            // The lookup result is typed as the custom widget class, so the view under this id
            // must be that type.
            LinearLayoutDispatchPressedOffWidget widget = ViewBindings.findChildViewById(rootView, id);
            if (widget == null) {
                break missingId;
            }

            id = R.id.defaultTriggerSwitch;
            SwitchMaterial switchMaterial = ViewBindings.findChildViewById(rootView, id);
            if (switchMaterial == null) {
                break missingId;
            }

            // This cast requires a LinearLayout root. The constructor order here matches the field
            // declarations.
            return new ViewDeliveryPointDefaultTriggerBinding((LinearLayout) rootView, textView,
                    widget, switchMaterial);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
