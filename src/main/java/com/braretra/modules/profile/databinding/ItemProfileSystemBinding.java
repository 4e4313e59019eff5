/*
 * Binds a CardView-rooted item layout with four required children: two images, a text and a
 * LinearLayout container. inflate hands the root to bind, which looks them up in
 * constructor-parameter order and throws an exception naming the first missing ID. The constructor
 * is private, so bind is the only way to get an instance. The root is read only through getRoot.
 */
package com.braretra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.profile.R$id;
import com.braretra.modules.profile.R$layout;

public final class ItemProfileSystemBinding implements ViewBinding {
    /**
     * Private, unlike the child fields; callers reach it through getRoot.
     */
    private final CardView root;

    public final AppCompatImageView icon;

    public final AppCompatImageView image;

    public final TextView title;

    public final LinearLayout container;

    /**
     * Private, so every instance passes through the lookups in bind.
     */
    private ItemProfileSystemBinding(@NonNull CardView root,
            @NonNull AppCompatImageView icon, @NonNull AppCompatImageView image, @NonNull TextView title, @NonNull LinearLayout container) {
        this.root = root;
        this.icon = icon;
        this.image = image;
        this.title = title;
        this.container = container;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    /**
     * Only this three-argument inflate exists here, so callers must always state the parent and
     * whether to attach.
     */
    @NonNull
    public static ItemProfileSystemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching below needs a non-null parent.
        View root = inflater.inflate(R$layout.B, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileSystemBinding bind(@NonNull View rootView) {
        
            int id;
            // Breaks out with id set to the first view that was not found.
            missingId: {
        // The order icon, image, title, container decides which ID is reported when several are
        // missing.
        id = R$id.x;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
                break missingId;
            }
        id = R$id.y1;
        AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
                break missingId;
            }
        id = R$id.R3;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
                break missingId;
            }
        id = R$id.M4;
        LinearLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
                break missingId;
            }

      // The root is cast to CardView only after all four children are found, so a wrong root type
      // throws ClassCastException instead of the missing-view exception.
      return new ItemProfileSystemBinding((CardView) rootView, icon, image, title, container);
            }
        
      // Resolves the ID that broke out of the block into its resource name for the message.
      String resName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
