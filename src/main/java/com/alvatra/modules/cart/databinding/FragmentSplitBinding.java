/*
 * Binds the split layout, rooted in a ConstraintLayout, to typed fields for a button, an image, a
 * group, text views, a linear layout, a list and a divider. inflate creates the view tree and
 * passes it to bind, which looks up each of the nine required children by id in field order and
 * either builds the binding or throws naming the first id not found. Each typed lookup also checks
 * the found view's class, so a view of another type under a listed id fails with
 * ClassCastException rather than returning null.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSplitBinding implements ViewBinding {
    /**
     * Private; the root is reachable only through getRoot.
     */
    private final ConstraintLayout root;

    public final MaterialButton button;
    public final AppCompatImageView imageView;
    public final Group group;
    /**
     * A plain TextView, while firstTextView and secondTextView below are AppCompatTextView, so
     * those two lookups need the AppCompat class or a subclass.
     */
    public final TextView firstText;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    /**
     * Declared as View, so any view class carrying split_divider passes the lookup.
     */
    public final View divider;

    private FragmentSplitBinding(ConstraintLayout rootView, MaterialButton button,
            AppCompatImageView image_view, Group group,
            TextView tv_first_text, LinearLayout linear_layout,
            RecyclerView recycler_view, AppCompatTextView tv_first_text_view,
            AppCompatTextView tv_second_text_view, View view) {
        this.root = rootView;
        this.button = button;
        this.imageView = image_view;
        this.group = group;
        this.firstText = tv_first_text;
        this.linearLayout = linear_layout;
        this.recyclerView = recycler_view;
        this.firstTextView = tv_first_text_view;
        this.secondTextView = tv_second_text_view;
        this.divider = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentSplitBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment off, then adds to parent by hand when attachToParent is true;
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_split, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSplitBinding bind(View rootView) {
        // id keeps the last id tried, so the message names the missing view; if the image view and
        // divider are both absent, split_image_view is reported because it is looked up first.
        int id;
        // Any missing view breaks out to the exception below.
        missingId: {
            id = R.id.split_button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.split_image_view;
            AppCompatImageView image_view = ViewBindings.findChildViewById(rootView, id);
            if (image_view == null) {
                break missingId;
            }

            id = R.id.split_group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.split_first_text;
            TextView tv_first_text = ViewBindings.findChildViewById(rootView, id);
            if (tv_first_text == null) {
                break missingId;
            }

            id = R.id.split_linear_layout;
            LinearLayout linear_layout = ViewBindings.findChildViewById(rootView, id);
            if (linear_layout == null) {
                break missingId;
            }

            id = R.id.split_recycler_view;
            RecyclerView recycler_view = ViewBindings.findChildViewById(rootView, id);
            if (recycler_view == null) {
                break missingId;
            }

            id = R.id.split_first_text_view;
            AppCompatTextView tv_first_text_view = ViewBindings.findChildViewById(rootView, id);
            if (tv_first_text_view == null) {
                break missingId;
            }

            id = R.id.split_second_text_view;
            AppCompatTextView tv_second_text_view = ViewBindings.findChildViewById(rootView, id);
            if (tv_second_text_view == null) {
                break missingId;
            }

            id = R.id.split_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here even when every
            // child was found.
            return new FragmentSplitBinding((ConstraintLayout) rootView, button, image_view, group,
                    tv_first_text, linear_layout, recycler_view, tv_first_text_view,
                    tv_second_text_view, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message appends the full resource name of id, which ends in the entry name, such as
        // id/split_divider.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
