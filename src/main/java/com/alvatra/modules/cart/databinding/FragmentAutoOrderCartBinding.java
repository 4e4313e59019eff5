package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.fragment_auto_order_cart. All ten views are required, and once constructed,
 * every field is non-null.
 */
public final class FragmentAutoOrderCartBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final MaterialButton button;
    public final ConstraintLayout contentLayout;
    public final Group group;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    private FragmentAutoOrderCartBinding(ConstraintLayout rootView,
            MaterialButton button, ConstraintLayout content_layout,
            Group group, AppCompatImageView image_view,
            RecyclerView recycler_view, TextView tv_first_text,
            TextView tv_second_text, TextView tv_third_text,
            TextView tv_fourth_text, TextView tv_fifth_text) {
        this.root = rootView;
        this.button = button;
        this.contentLayout = content_layout;
        this.group = group;
        this.imageView = image_view;
        this.recyclerView = recycler_view;
        this.firstText = tv_first_text;
        this.secondText = tv_second_text;
        this.thirdText = tv_third_text;
        this.fourthText = tv_fourth_text;
        this.fifthText = tv_fifth_text;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentAutoOrderCartBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is still passed so that the root's layout params are generated from it. It may be
        // null only when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_auto_order_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in field order, and the first missing one stops the search, so later
     * views are never checked. rootView must be a ConstraintLayout, or the final cast throws
     * ClassCastException.
     */
    public static FragmentAutoOrderCartBinding bind(View rootView) {
        int id;
        // Any missing view breaks out to the exception below.
        missingId: {
            id = R.id.cart_button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.cart_content_layout;
            ConstraintLayout content_layout = ViewBindings.findChildViewById(rootView, id);
            if (content_layout == null) {
                break missingId;
            }

            id = R.id.cart_group;
            // The Group is looked up like any other view and is just as required. If it is absent
            // from the layout, bind fails.
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.cart_image_view;
            AppCompatImageView image_view = ViewBindings.findChildViewById(rootView, id);
            if (image_view == null) {
                break missingId;
            }

            id = R.id.cart_recycler_view;
            RecyclerView recycler_view = ViewBindings.findChildViewById(rootView, id);
            if (recycler_view == null) {
                break missingId;
            }

            id = R.id.cart_first_text;
            TextView tv_first_text = ViewBindings.findChildViewById(rootView, id);
            if (tv_first_text == null) {
                break missingId;
            }

            id = R.id.cart_second_text;
            TextView tv_second_text = ViewBindings.findChildViewById(rootView, id);
            if (tv_second_text == null) {
                break missingId;
            }

            id = R.id.cart_third_text;
            TextView tv_third_text = ViewBindings.findChildViewById(rootView, id);
            if (tv_third_text == null) {
                break missingId;
            }

            id = R.id.cart_fourth_text;
            TextView tv_fourth_text = ViewBindings.findChildViewById(rootView, id);
            if (tv_fourth_text == null) {
                break missingId;
            }

            id = R.id.cart_fifth_text;
            TextView tv_fifth_text = ViewBindings.findChildViewById(rootView, id);
            if (tv_fifth_text == null) {
                break missingId;
            }

            return new FragmentAutoOrderCartBinding((ConstraintLayout) rootView, button,
                    content_layout, group, image_view, recycler_view, tv_first_text, tv_second_text,
                    tv_third_text, tv_fourth_text, tv_fifth_text);
        }
        // id is the ID that was last assigned, which is the missing one. Its resource name
        // identifies the view in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
