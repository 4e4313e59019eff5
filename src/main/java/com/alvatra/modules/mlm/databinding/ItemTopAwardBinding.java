/*
 * Binds an award list item with a ConstraintLayout root. inflate creates the item_top_award
 * layout, and bind requires three child views before building the binding, while the constructor
 * resolves one more reference itself.
 */
package com.alvatra.modules.mlm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.mlm.R;

/**
 * View binding скрипт элемента награды в списке.
 */
public final class ItemTopAwardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView awardText;
    @NonNull
    public final TextView tvCongratulate;

    /**
     * tvCongratulate is taken here by findViewById from the view with ID tv_restore, so
     * constructing the binding directly still fills it from the given root.
     */
    public ItemTopAwardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView awardText
    ) {
        this.rootLayout = rootLayout;
        this.awardText = awardText;
        this.tvCongratulate = rootLayout.findViewById(R.id.tv_restore);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTopAwardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_top_award, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopAwardBinding bind(@NonNull View rootView) {
        // Checks run in the order iv_medal, tv_quantity, tv_restore, and the first missing one is
        // named in the exception; for example, a layout lacking both tv_quantity and tv_restore
        // reports tv_quantity.
        int id;
        missingId: {
            id = R.id.iv_medal;
            AppCompatImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
            if (ivMedal == null) {
                break missingId;
            }

            id = R.id.tv_quantity;
            TextView awardText = ViewBindings.findChildViewById(rootView, id);
            if (awardText == null) {
                break missingId;
            }

            id = R.id.tv_restore;
            TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
            if (tvRestore == null) {
                break missingId;
            }

            // Only awardText is passed on; the medal and tv_restore views found above are not kept
            // by this call.
            return new ItemTopAwardBinding((ConstraintLayout) rootView, awardText);
        }
        // getResourceName yields the full name in package:type/entry form, which goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
