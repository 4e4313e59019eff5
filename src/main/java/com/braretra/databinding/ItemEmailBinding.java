package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * Binding for item_email, with a CardView root and two text views.
 */
public final class ItemEmailBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvEmailStatus;

    @NonNull
    public final TextView tvEmailUser;

    private ItemEmailBinding(@NonNull CardView rootView, @NonNull TextView tvEmailStatus,
                             @NonNull TextView tvEmailUser) {
        this.rootView = rootView;
        this.tvEmailStatus = tvEmailStatus;
        this.tvEmailUser = tvEmailUser;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached while inflating so the parent's layout params apply. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmailBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress, so a break reports whichever of the two views was
        // absent first.
        int id;
        missingId: {
            id = R.id.tv_email_status;
            TextView tvEmailStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailStatus == null) {
                break missingId;
            }

            id = R.id.tv_email_user;
            TextView tvEmailUser = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailUser == null) {
                break missingId;
            }

            // The root must be a CardView. Any other root type throws ClassCastException.
            return new ItemEmailBinding((CardView) rootView, tvEmailStatus, tvEmailUser);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
