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

// View binding class for item_disclaim.xml
public final class ItemDisclaimBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView disclaimText;

    public ItemDisclaimBinding(FrameLayout rootView,
            TextView disclaimText) {
        this.rootView = rootView;
        this.disclaimText = disclaimText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates item_disclaim without attaching it to parent. The parent only supplies layout
     * params, so the caller attaches getRoot() itself.
     */
    public static ItemDisclaimBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_disclaim, parent, false);
        TextView disclaimText = (TextView) ViewBindings.a(R.id.tv_disclaim, root);
        if (disclaimText != null) {
            // The cast requires the layout's top element to be a FrameLayout. Any other root type
            // fails with ClassCastException.
            return new ItemDisclaimBinding((FrameLayout) root, disclaimText);
        }
        SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(R.id.tv_disclaim)));
        // Reached only if the call above returns normally. Callers then get null instead of a
        // binding.
        return null;
    }
}
