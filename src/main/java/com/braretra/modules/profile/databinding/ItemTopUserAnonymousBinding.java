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
 * Binds R$layout.H: six images, six dividers and three texts, all required. One absent view makes
 * bind throw, and no binding is returned.
 */
public final class ItemTopUserAnonymousBinding implements ViewBinding {
    private final CardView root;

    public final AppCompatImageView image1;

    public final AppCompatImageView image2;

    public final AppCompatImageView image3;

    public final AppCompatImageView image4;

    public final AppCompatImageView image5;

    public final AppCompatImageView image6;

    /**
     * Dividers are typed as plain View, so any view class carrying the id satisfies the lookup.
     */
    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final TextView text1;

    public final TextView text2;

    public final TextView text3;

    public final View divider4;

    public final View divider5;

    public final View divider6;

    private ItemTopUserAnonymousBinding(@NonNull CardView root,
            @NonNull AppCompatImageView image1, @NonNull AppCompatImageView image2,
            @NonNull AppCompatImageView image3, @NonNull AppCompatImageView image4,
            @NonNull AppCompatImageView image5, @NonNull AppCompatImageView image6,
            @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
            @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
            @NonNull View divider4, @NonNull View divider5, @NonNull View divider6) {
        this.root = root;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ItemTopUserAnonymousBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added, so bind always receives the inflated
        // root. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R$layout.H, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopUserAnonymousBinding bind(@NonNull View rootView) {
            int id;
            // Breaks out with id set to the first view that was not found.
            missingId: {
        // Lookups run in declaration order. With several ids absent, the exception names the
        // earliest one, here starting from image1.
        id = R$id.n;
        AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
        if (image1 == null) {
                break missingId;
            }
        id = R$id.p;
        AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
        if (image2 == null) {
                break missingId;
            }
        id = R$id.r;
        AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
        if (image3 == null) {
                break missingId;
            }
        id = R$id.h1;
        AppCompatImageView image4 = ViewBindings.findChildViewById(rootView, id);
        if (image4 == null) {
                break missingId;
            }
        id = R$id.j1;
        AppCompatImageView image5 = ViewBindings.findChildViewById(rootView, id);
        if (image5 == null) {
                break missingId;
            }
        id = R$id.m1;
        AppCompatImageView image6 = ViewBindings.findChildViewById(rootView, id);
        if (image6 == null) {
                break missingId;
            }
        id = R$id.Z1;
        // View accepts any subclass, so only a missing id, never a wrong type, can fail these
        // divider lookups.
        View divider1 = ViewBindings.findChildViewById(rootView, id);
        if (divider1 == null) {
                break missingId;
            }
        id = R$id.b2;
        View divider2 = ViewBindings.findChildViewById(rootView, id);
        if (divider2 == null) {
                break missingId;
            }
        id = R$id.d2;
        View divider3 = ViewBindings.findChildViewById(rootView, id);
        if (divider3 == null) {
                break missingId;
            }
        id = R$id.n3;
        TextView text1 = ViewBindings.findChildViewById(rootView, id);
        if (text1 == null) {
                break missingId;
            }
        id = R$id.p3;
        TextView text2 = ViewBindings.findChildViewById(rootView, id);
        if (text2 == null) {
                break missingId;
            }
        id = R$id.x3;
        TextView text3 = ViewBindings.findChildViewById(rootView, id);
        if (text3 == null) {
                break missingId;
            }
        id = R$id.B4;
        View divider4 = ViewBindings.findChildViewById(rootView, id);
        if (divider4 == null) {
                break missingId;
            }
        id = R$id.C4;
        View divider5 = ViewBindings.findChildViewById(rootView, id);
        if (divider5 == null) {
                break missingId;
            }
        id = R$id.E4;
        View divider6 = ViewBindings.findChildViewById(rootView, id);
        if (divider6 == null) {
                break missingId;
            }

      // These parameters are positional and mostly share a type. Swapping two images or dividers
      // still compiles and binds the wrong fields. Order: images, dividers 1–3, texts, dividers
      // 4–6.
      return new ItemTopUserAnonymousBinding((CardView) rootView, image1, image2, image3, image4,
          image5, image6, divider1, divider2, divider3, text1, text2, text3, divider4, divider5,
          divider6);
            }
        
      // id still holds the value set just before the failed lookup, so the message names exactly
      // that view.
      String resName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
