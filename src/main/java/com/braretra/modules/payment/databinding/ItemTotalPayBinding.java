package com.braretra.modules.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.payment.R;
import com.google.android.material.card.MaterialCardView;

/**
 * ViewBinding для item_total_pay.xml.
 */
public final class ItemTotalPayBinding implements ViewBinding {
    /**
     * Root of item_total_pay. getRoot returns this same instance, and every public field below is
     * a view found under it that is non-null once bind returns.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final Group group;

    @NonNull
    public final View spacer;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textFifth;

    @NonNull
    public final TextView textSixth;

    @NonNull
    public final TextView textSeventh;

    @NonNull
    public final TextView textEighth;

    private ItemTotalPayBinding(@NonNull MaterialCardView rootView, @NonNull Group group, @NonNull View spacer, @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird, @NonNull TextView textFourth, @NonNull TextView textFifth, @NonNull TextView textSixth, @NonNull TextView textSeventh, @NonNull TextView textEighth) {
        this.rootView = rootView;
        this.group = group;
        this.spacer = spacer;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one that is missing.
     * rootView must be the layout's MaterialCardView root, or the cast before the return throws
     * ClassCastException.
     */
    @NonNull
    public static ItemTotalPayBinding bind(@NonNull View rootView) {
        // Always holds the id of the latest lookup, so after a break it names the view that was
        // not found. For example, if total_pay_group is found but total_pay_spacer is not, the
        // exception reports total_pay_spacer.
        int id;
        // Any break leaves this block and skips the return, landing on the throw below.
        missingId: {
            id = R.id.total_pay_group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.total_pay_spacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.total_pay_text_first;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.total_pay_text_second;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = R.id.total_pay_text_third;
            TextView textThird = ViewBindings.findChildViewById(rootView, id);
            if (textThird == null) {
                break missingId;
            }

            id = R.id.total_pay_text_fourth;
            TextView textFourth = ViewBindings.findChildViewById(rootView, id);
            if (textFourth == null) {
                break missingId;
            }

            id = R.id.total_pay_text_fifth;
            TextView textFifth = ViewBindings.findChildViewById(rootView, id);
            if (textFifth == null) {
                break missingId;
            }

            id = R.id.total_pay_text_sixth;
            TextView textSixth = ViewBindings.findChildViewById(rootView, id);
            if (textSixth == null) {
                break missingId;
            }

            id = R.id.total_pay_text_seventh;
            TextView textSeventh = ViewBindings.findChildViewById(rootView, id);
            if (textSeventh == null) {
                break missingId;
            }

            id = R.id.total_pay_text_eighth;
            TextView textEighth = ViewBindings.findChildViewById(rootView, id);
            if (textEighth == null) {
                break missingId;
            }

            return new ItemTotalPayBinding((MaterialCardView) rootView, group, spacer, textFirst,
                    textSecond, textThird, textFourth, textFifth, textSixth, textSeventh,
                    textEighth);
        }
        // Reached only through a break. The message uses the full resource name of id rather than
        // its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates item_total_pay and then binds it. parent may be null only when attachToParent is
     * false, because addView is called on it.
     */
    @NonNull
    public static ItemTotalPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, while parent still supplies
        // the layout params for the root.
        View root = inflater.inflate(R.layout.item_total_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
