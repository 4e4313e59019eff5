package com.braretra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.profile.R$id;
import com.braretra.modules.profile.R$layout;

/**
 * Binds R$layout.F, whose root doubles as card. Both icon and text are required.
 */
public final class ItemTicketBinding implements ViewBinding {
    private final CardView root;

    public final CardView card;

    public final AppCompatImageView icon;

    public final TextView text;

    private ItemTicketBinding(@NonNull CardView root, @NonNull CardView card,
            @NonNull AppCompatImageView icon, @NonNull TextView text) {
        this.root = root;
        this.card = card;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R$layout.F, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTicketBinding bind(@NonNull View rootView) {

        // The cast runs first, so a wrong root type throws ClassCastException before any missing
        // child is reported.
        CardView card = (CardView) rootView;

        // icon is checked before text, so a layout missing both reports icon's id.
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R$id.z1);
        String resName;int id;
        if (icon == null) {
      id = R$id.z1;
      resName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
            }
        
            TextView text = ViewBindings.findChildViewById(rootView, R$id.c4);
            if (text == null) {
      id = R$id.c4;
      resName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
      }

      // root and card are the same object.
      return new ItemTicketBinding((CardView) rootView, card, icon, text);
    }
}
