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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.profile.R$id;
import com.braretra.modules.profile.R$layout;

/**
 * Binds R$layout.I, whose root is a LinearLayout. Two containers, two cards, two images and five
 * texts are all required.
 */
public final class ItemUserPhoneBinding implements ViewBinding {
    private final LinearLayout root;

    /**
     * container1 and container2 are ConstraintLayouts under the root. The root itself is not among
     * the bound children.
     */
    public final ConstraintLayout container1;

    public final ConstraintLayout container2;

    public final CardView card1;

    public final CardView card2;

    public final AppCompatImageView image1;

    public final AppCompatImageView image2;

    public final TextView text1;

    public final TextView text2;

    public final TextView text3;

    public final TextView text4;

    public final TextView text5;

    private ItemUserPhoneBinding(@NonNull LinearLayout root,
            @NonNull ConstraintLayout container1, @NonNull ConstraintLayout container2,
            @NonNull CardView card1, @NonNull CardView card2, @NonNull AppCompatImageView image1,
            @NonNull AppCompatImageView image2, @NonNull TextView text1, @NonNull TextView text2,
            @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5) {
        this.root = root;
        this.container1 = container1;
        this.container2 = container2;
        this.card1 = card1;
        this.card2 = card2;
        this.image1 = image1;
        this.image2 = image2;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemUserPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated view is returned and bound whether or not it is added to parent.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R$layout.I, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserPhoneBinding bind(@NonNull View rootView) {
            int id;
            // Breaks out with id set to the first view that was not found.
            missingId: {
        // Lookup order runs containers, cards, images, then texts. When several views are absent,
        // the first in this order is named.
        id = R$id.X;
        ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
        if (container1 == null) {
                break missingId;
            }
        id = R$id.Y;
        ConstraintLayout container2 = ViewBindings.findChildViewById(rootView, id);
        if (container2 == null) {
                break missingId;
            }
        id = R$id.h0;
        // The cards are looked up as descendants, unlike bindings where the card is the root. A
        // CardView root here would fail the LinearLayout cast.
        CardView card1 = ViewBindings.findChildViewById(rootView, id);
        if (card1 == null) {
                break missingId;
            }
        id = R$id.i0;
        CardView card2 = ViewBindings.findChildViewById(rootView, id);
        if (card2 == null) {
                break missingId;
            }
        id = R$id.r1;
        AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
        if (image1 == null) {
                break missingId;
            }
        id = R$id.s1;
        AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
        if (image2 == null) {
                break missingId;
            }
        id = R$id.H3;
        // Each text lookup needs the id to resolve to a TextView. Another view type under the same
        // id throws ClassCastException.
        TextView text1 = ViewBindings.findChildViewById(rootView, id);
        if (text1 == null) {
                break missingId;
            }
        id = R$id.I3;
        TextView text2 = ViewBindings.findChildViewById(rootView, id);
        if (text2 == null) {
                break missingId;
            }
        id = R$id.J3;
        TextView text3 = ViewBindings.findChildViewById(rootView, id);
        if (text3 == null) {
                break missingId;
            }
        id = R$id.K3;
        TextView text4 = ViewBindings.findChildViewById(rootView, id);
        if (text4 == null) {
                break missingId;
            }
        id = R$id.a4;
        TextView text5 = ViewBindings.findChildViewById(rootView, id);
        if (text5 == null) {
                break missingId;
            }

      // Throws ClassCastException unless the root of R$layout.I is a LinearLayout. Argument order
      // must match the constructor, since many adjacent parameters share a type.
      return new ItemUserPhoneBinding((LinearLayout) rootView, container1, container2, card1, card2,
          image1, image2, text1, text2, text3, text4, text5);
            }
        
          // id keeps the last value assigned before the break, which is the lookup that returned
          // null.
          String resName = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
