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
 * Binds R$layout.G: eight images, eight dividers and five texts, all required. Unlike the
 * anonymous variant, dividers 1–4 come before the texts and 5–8 after.
 */
public final class ItemTopUserBinding implements ViewBinding {
    private final CardView root;

    public final AppCompatImageView image1;

    public final AppCompatImageView image2;

    public final AppCompatImageView image3;

    public final AppCompatImageView image4;

    public final AppCompatImageView image5;

    public final AppCompatImageView image6;

    public final AppCompatImageView image7;

    public final AppCompatImageView image8;

    /**
     * Dividers are plain View fields, so any view type with the matching id is accepted.
     */
    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final TextView text1;

    public final TextView text2;

    public final TextView text3;

    public final TextView text4;

    public final TextView text5;

    public final View divider5;

    public final View divider6;

    public final View divider7;

    public final View divider8;

    private ItemTopUserBinding(@NonNull CardView root, @NonNull AppCompatImageView image1,
            @NonNull AppCompatImageView image2, @NonNull AppCompatImageView image3,
            @NonNull AppCompatImageView image4, @NonNull AppCompatImageView image5,
            @NonNull AppCompatImageView image6, @NonNull AppCompatImageView image7,
            @NonNull AppCompatImageView image8, @NonNull View divider1, @NonNull View divider2,
            @NonNull View divider3, @NonNull View divider4, @NonNull TextView text1,
            @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
            @NonNull TextView text5, @NonNull View divider5, @NonNull View divider6,
            @NonNull View divider7, @NonNull View divider8) {
        this.root = root;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ItemTopUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view the layout root for the cast in
        // bind. parent is used only for layout params unless attachToParent is true, and then it
        // must be non-null.
        View root = inflater.inflate(R$layout.G, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopUserBinding bind(@NonNull View rootView) {
            int id;
            // Breaks out with id set to the first view that was not found.
            missingId: {
        // The checks run image1 through divider8 in field order. With several ids absent, only the
        // first one met is reported, and later views are never searched for.
        id = R$id.b;
        AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
        if (image1 == null) {
                break missingId;
            }
        id = R$id.m;
        AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
        if (image2 == null) {
                break missingId;
            }
        id = R$id.o;
        AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
        if (image3 == null) {
                break missingId;
            }
        id = R$id.q;
        AppCompatImageView image4 = ViewBindings.findChildViewById(rootView, id);
        if (image4 == null) {
                break missingId;
            }
        // image5 is not required to sit next to image1–4 in the layout. Each lookup searches all
        // descendants of rootView.
        id = R$id.N0;
        AppCompatImageView image5 = ViewBindings.findChildViewById(rootView, id);
        if (image5 == null) {
                break missingId;
            }
        id = R$id.g1;
        AppCompatImageView image6 = ViewBindings.findChildViewById(rootView, id);
        if (image6 == null) {
                break missingId;
            }
        id = R$id.i1;
        AppCompatImageView image7 = ViewBindings.findChildViewById(rootView, id);
        if (image7 == null) {
                break missingId;
            }
        id = R$id.l1;
        AppCompatImageView image8 = ViewBindings.findChildViewById(rootView, id);
        if (image8 == null) {
                break missingId;
            }
        // divider1 to divider4 are checked before any text view. A layout missing divider2 and
        // text1 reports divider2.
        id = R$id.L1;
        View divider1 = ViewBindings.findChildViewById(rootView, id);
        if (divider1 == null) {
                break missingId;
            }
        id = R$id.Y1;
        View divider2 = ViewBindings.findChildViewById(rootView, id);
        if (divider2 == null) {
                break missingId;
            }
        id = R$id.a2;
        View divider3 = ViewBindings.findChildViewById(rootView, id);
        if (divider3 == null) {
                break missingId;
            }
        id = R$id.c2;
        View divider4 = ViewBindings.findChildViewById(rootView, id);
        if (divider4 == null) {
                break missingId;
            }
        id = R$id.y2;
        // These results are assigned to TextView, so a view with the id but another class throws
        // ClassCastException rather than the missing-view exception.
        TextView text1 = ViewBindings.findChildViewById(rootView, id);
        if (text1 == null) {
                break missingId;
            }
        id = R$id.m3;
        TextView text2 = ViewBindings.findChildViewById(rootView, id);
        if (text2 == null) {
                break missingId;
            }
        id = R$id.o3;
        TextView text3 = ViewBindings.findChildViewById(rootView, id);
        if (text3 == null) {
                break missingId;
            }
        id = R$id.v3;
        TextView text4 = ViewBindings.findChildViewById(rootView, id);
        if (text4 == null) {
                break missingId;
            }
        id = R$id.w3;
        TextView text5 = ViewBindings.findChildViewById(rootView, id);
        if (text5 == null) {
                break missingId;
            }
        id = R$id.n4;
        View divider5 = ViewBindings.findChildViewById(rootView, id);
        if (divider5 == null) {
                break missingId;
            }
        id = R$id.A4;
        View divider6 = ViewBindings.findChildViewById(rootView, id);
        if (divider6 == null) {
                break missingId;
            }
        id = R$id.C4;
        View divider7 = ViewBindings.findChildViewById(rootView, id);
        if (divider7 == null) {
                break missingId;
            }
        id = R$id.D4;
        View divider8 = ViewBindings.findChildViewById(rootView, id);
        if (divider8 == null) {
                break missingId;
            }

      // Twenty-two positional arguments follow root, many of the same type. A swap of two
      // same-typed views compiles silently, so this list must match the constructor order exactly.
      return new ItemTopUserBinding((CardView) rootView, image1, image2, image3, image4, image5,
          image6, image7, image8, divider1, divider2, divider3, divider4, text1, text2, text3,
          text4, text5, divider5, divider6, divider7, divider8);
            }
        
      // Reached only through a break. id holds the lookup that returned null, and its resource
      // name goes into the message.
      String resName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
