package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

// View binding class for item_title.xml
public final class ItemTitleBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView titleText;

    public ItemTitleBinding(FrameLayout rootView, TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates item_title detached from parent. The root cast requires a FrameLayout top element,
     * and tv_title must exist.
     */
    public static ItemTitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_title, parent, false);
        TextView titleText = (TextView) ViewBindings.a(R.id.tv_title, root);
        if (titleText != null) {
            return new ItemTitleBinding((FrameLayout) root, titleText);
        }
        // The message names the missing view by its full resource name, such as one ending in
        // "id/tv_title".
        SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(R.id.tv_title)));
        // Reached only if the call above returns normally.
        return null;
    }
}
