package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;

/**
 * Binding for R.layout.item_goods_header_auto_order. It requires two text views, so both fields
 * are non-null once constructed.
 */
public final class ItemGoodsHeaderAutoOrderBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final TextView firstText;
    public final TextView secondText;

    private ItemGoodsHeaderAutoOrderBinding(ConstraintLayout rootView,
            TextView tv_first_text, TextView tv_second) {
        this.root = rootView;
        this.firstText = tv_first_text;
        this.secondText = tv_second;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemGoodsHeaderAutoOrderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_goods_header_auto_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGoodsHeaderAutoOrderBinding bind(View rootView) {
        int id;
        // Any missing view breaks out to the exception below.
        missingId: {
            // Shares R.id.header_text with ItemGoodsHeaderCartBinding. Renaming that ID affects
            // both bindings.
            id = R.id.header_text;
            TextView tv_first_text = ViewBindings.findChildViewById(rootView, id);
            if (tv_first_text == null) {
                break missingId;
            }

            id = R.id.header_second_text;
            TextView tv_second = ViewBindings.findChildViewById(rootView, id);
            if (tv_second == null) {
                break missingId;
            }

            return new ItemGoodsHeaderAutoOrderBinding((ConstraintLayout) rootView, tv_first_text, tv_second);
        }
        // The message carries the resource name of whichever of the two IDs was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
