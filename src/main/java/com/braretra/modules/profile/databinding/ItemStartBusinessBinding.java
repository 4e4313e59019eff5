/*
 * Binds a CardView-rooted item layout with an icon, a title and a subtitle. The card field is the
 * root itself, not a looked-up child. inflate hands the root to bind, which casts the root first,
 * then looks up the three IDs in order, throwing an exception that names the first missing one.
 * The constructor is private, so bind is the only way to get an instance.
 */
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

public final class ItemStartBusinessBinding implements ViewBinding {
    private final CardView root;

    /**
     * Set from the cast root in bind, so it is the same object that getRoot returns.
     */
    public final CardView card;

    public final AppCompatImageView icon;

    public final TextView title;

    public final TextView subtitle;

    private ItemStartBusinessBinding(@NonNull CardView root, @NonNull CardView card,
            @NonNull AppCompatImageView icon, @NonNull TextView title, @NonNull TextView subtitle) {
        this.root = root;
        this.card = card;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ItemStartBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching below needs a non-null parent.
        View root = inflater.inflate(R$layout.E, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStartBusinessBinding bind(@NonNull View rootView) {
            int id;
            // Breaks out with id set to the first view that was not found.
            missingId: {
        // The cast runs before any lookup. A root that is not a CardView therefore throws
        // ClassCastException even when all children are present, and before any missing-view
        // check.
        CardView card = (CardView) rootView;

        // The first lookup. If it fails, the exception names this ID even when the title and
        // subtitle are also absent.
        id = R$id.M0;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
                break missingId;
            }
        id = R$id.d3;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
                break missingId;
            }
        id = R$id.V3;
        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) {
                break missingId;
            }

      // rootView is cast again here, giving the same object as card, so both constructor arguments
      // refer to one view.
      return new ItemStartBusinessBinding((CardView) rootView, card, icon, title, subtitle);
            }
        
      // Resolves the ID that broke out of the block into its resource name for the message.
      String resName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
