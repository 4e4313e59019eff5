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

import com.braretra.modules.profile.R;

/**
 * Binding for R.layout.g: a CardView root, also exposed as cardView, with an avatar, a badge, two
 * texts and three dividers.
 */
public final class ItemAboutUserBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final View thirdDivider;

    private ItemAboutUserBinding(@NonNull CardView rootView,
                                 @NonNull AppCompatImageView avatarImage,
                                 @NonNull CardView cardView,
                                 @NonNull AppCompatImageView badgeImage,
                                 @NonNull TextView nameText,
                                 @NonNull View firstDivider,
                                 @NonNull View secondDivider,
                                 @NonNull TextView detailText,
                                 @NonNull View thirdDivider) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.cardView = cardView;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.detailText = detailText;
        this.thirdDivider = thirdDivider;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAboutUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflate plus manual addView keeps the returned view the card itself. A true
        // flag with a null parent throws.
        View root = inflater.inflate(R.layout.g, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAboutUserBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId:
        {
            // The avatar is looked up before the root cast. A missing avatar is therefore reported
            // even when the root is not a CardView.
            id = R.id.y;
            AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            // Taken from the root because lookups never match rootView itself. Any other root type
            // throws ClassCastException here, before the remaining ids are checked.
            CardView cardView = (CardView) rootView;

            id = R.id.C1;
            AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.X2;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.Y2;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = R.id.Z2;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            id = R.id.h4;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.i4;
            View thirdDivider = ViewBindings.findChildViewById(rootView, id);
            if (thirdDivider == null) {
                break missingId;
            }

            return new ItemAboutUserBinding((CardView) rootView, avatarImage, cardView, badgeImage,
                    nameText, firstDivider, secondDivider, detailText, thirdDivider);
        }
        // Only the first missing id, in lookup order, reaches the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
