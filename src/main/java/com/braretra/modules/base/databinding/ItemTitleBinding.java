/*
 * Binds the item_title layout, a FrameLayout with a single TextView. inflate creates the view and
 * passes it to bind, which finds title_text below the root and wraps both. bind throws
 * NullPointerException with the resource name if the text view is absent.
 */
package com.braretra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.base.R;

public final class ItemTitleBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView titleText;

    private ItemTitleBinding(FrameLayout rootView, TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemTitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent while the view stays detached until the optional addView
        // below. attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.item_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTitleBinding bind(View rootView) {
        int id;
        missingId: {
            // Same title_text ID as ItemTitlePaddingBinding; the two bindings differ only in the
            // layout they inflate.
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ItemTitleBinding((FrameLayout) rootView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
