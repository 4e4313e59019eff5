package com.braretra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.base.R;

/**
 * Handles for R.layout.item_toast_button: a LinearLayout root with a required icon and label.
 */
public final class ItemToastButtonBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView icon;

    public final TextView labelText;

    private ItemToastButtonBinding(LinearLayout rootView,
            AppCompatImageView icon, TextView labelText) {
        this.rootView = rootView;
        this.icon = icon;
        this.labelText = labelText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemToastButtonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_toast_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks icon before label_text, so when both are missing only icon is named. A root that is
     * not a LinearLayout throws ClassCastException after both are found.
     */
    public static ItemToastButtonBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            return new ItemToastButtonBinding((LinearLayout) rootView, icon, labelText);
        }
        // An id unknown to these resources throws Resources.NotFoundException here rather than the
        // message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
