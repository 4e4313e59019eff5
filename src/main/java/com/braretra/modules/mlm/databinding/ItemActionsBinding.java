/*
 * Gives typed access to an actions item layout: a LinearLayout root containing a card, four
 * ConstraintLayout containers and four image views. inflate creates the tree, adds it to parent
 * when asked and calls bind. bind looks up the nine children in a fixed order and throws
 * NullPointerException naming the first missing id, so a returned binding always has all nine
 * views. The root stays private and is exposed through getRoot.
 */
package com.braretra.modules.mlm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.mlm.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemActionsBinding implements ViewBinding {

    /**
     * Private, so the root is reached only through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final ConstraintLayout fourthLayout;

    @NonNull
    public final AppCompatImageView fourthImage;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final ConstraintLayout thirdLayout;

    @NonNull
    public final AppCompatImageView thirdImage;

    /**
     * The parameters run layouts first, then the card, then images, matching bind's call rather
     * than the field order. Since the arguments are positional and many share a type, swapping two
     * of them would still compile but bind the wrong views.
     */
    private ItemActionsBinding(@NonNull LinearLayout root, @NonNull ConstraintLayout firstLayout,
            @NonNull ConstraintLayout secondLayout, @NonNull ConstraintLayout thirdLayout,
            @NonNull ConstraintLayout fourthLayout, @NonNull MaterialCardView cardView,
            @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
            @NonNull AppCompatImageView thirdImage, @NonNull AppCompatImageView fourthImage) {
        this.root = root;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.cardView = cardView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here, and the attach below needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.e, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActionsBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and throw.
        int id;
        missingId:
        {
            // The lookup order controls which failure is reported: if the third and fourth images
            // are both missing, the message names the third image's id, because bind stops at the
            // first miss.
            id = R.id.e;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.i;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.k;
            ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.l;
            ConstraintLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) {
                break missingId;
            }

            // The card is looked up after all four layouts, so a missing card is reported only
            // when every layout is present.
            id = R.id.m;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.E;
            AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.G;
            AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.J;
            AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.L;
            AppCompatImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
            if (fourthImage == null) {
                break missingId;
            }

            // The arguments follow the constructor's order. The root must be a LinearLayout or
            // this cast throws ClassCastException.
            return new ItemActionsBinding((LinearLayout) rootView, firstLayout, secondLayout,
                    thirdLayout, fourthLayout, cardView, firstImage, secondImage, thirdImage,
                    fourthImage);
        }
        // id was assigned just before the failed lookup, so the resource name identifies the view
        // that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
