/*
 * Binds the cart goods header, a ConstraintLayout holding one text view, to a typed field; inflate
 * builds the view and bind finds the text by header_text, throwing with that id's name if it is
 * absent.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;

public final class ItemGoodsHeaderCartBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final TextView text;

    private ItemGoodsHeaderCartBinding(ConstraintLayout rootView,
            TextView tv_text) {
        this.root = rootView;
        this.text = tv_text;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemGoodsHeaderCartBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds to parent by hand only when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_goods_header_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGoodsHeaderCartBinding bind(View rootView) {
        int id;
        // A missing view breaks out to the exception below.
        missingId: {
            id = R.id.header_text;
            TextView tv_text = ViewBindings.findChildViewById(rootView, id);
            if (tv_text == null) {
                break missingId;
            }

            // A root other than ConstraintLayout makes this cast throw ClassCastException.
            return new ItemGoodsHeaderCartBinding((ConstraintLayout) rootView, tv_text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
