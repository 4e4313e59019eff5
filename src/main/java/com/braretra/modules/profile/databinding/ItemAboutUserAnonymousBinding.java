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
 * Binding for R.layout.h, whose root is a CardView. The cardView field and getRoot() return the
 * same object.
 */
public final class ItemAboutUserAnonymousBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView firstAvatarImage;

    @NonNull
    public final AppCompatImageView secondAvatarImage;

    @NonNull
    public final AppCompatImageView thirdAvatarImage;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final TextView firstNameText;

    @NonNull
    public final TextView secondNameText;

    @NonNull
    public final TextView thirdNameText;

    @NonNull
    public final TextView fourthNameText;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final View fourthDivider;

    private ItemAboutUserAnonymousBinding(@NonNull CardView rootView,
                                          @NonNull CardView cardView,
                                          @NonNull AppCompatImageView firstAvatarImage,
                                          @NonNull AppCompatImageView secondAvatarImage,
                                          @NonNull AppCompatImageView thirdAvatarImage,
                                          @NonNull View firstDivider,
                                          @NonNull View secondDivider,
                                          @NonNull TextView firstNameText,
                                          @NonNull TextView secondNameText,
                                          @NonNull TextView thirdNameText,
                                          @NonNull TextView fourthNameText,
                                          @NonNull View thirdDivider,
                                          @NonNull View fourthDivider) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.firstAvatarImage = firstAvatarImage;
        this.secondAvatarImage = secondAvatarImage;
        this.thirdAvatarImage = thirdAvatarImage;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.firstNameText = firstNameText;
        this.secondNameText = secondNameText;
        this.thirdNameText = thirdNameText;
        this.fourthNameText = fourthNameText;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAboutUserAnonymousBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so bind always gets the card root. A true flag
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.h, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAboutUserAnonymousBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId:
        {
            // The root is taken by cast, because findChildViewById never matches rootView itself.
            // The cast runs before any lookup, so a root that is not a CardView throws
            // ClassCastException before any id is checked.
            CardView cardView = (CardView) rootView;

            // Lookups run in field order. The first absent id ends the block and is the one named
            // in the exception.
            id = R.id.c1;
            AppCompatImageView firstAvatarImage = ViewBindings.findChildViewById(rootView, id);
            if (firstAvatarImage == null) {
                break missingId;
            }

            id = R.id.x1;
            AppCompatImageView secondAvatarImage = ViewBindings.findChildViewById(rootView, id);
            if (secondAvatarImage == null) {
                break missingId;
            }

            id = R.id.D1;
            AppCompatImageView thirdAvatarImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdAvatarImage == null) {
                break missingId;
            }

            id = R.id.V1;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = R.id.l2;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            id = R.id.f3;
            TextView firstNameText = ViewBindings.findChildViewById(rootView, id);
            if (firstNameText == null) {
                break missingId;
            }

            id = R.id.t3;
            TextView secondNameText = ViewBindings.findChildViewById(rootView, id);
            if (secondNameText == null) {
                break missingId;
            }

            id = R.id.u3;
            TextView thirdNameText = ViewBindings.findChildViewById(rootView, id);
            if (thirdNameText == null) {
                break missingId;
            }

            id = R.id.P3;
            TextView fourthNameText = ViewBindings.findChildViewById(rootView, id);
            if (fourthNameText == null) {
                break missingId;
            }

            id = R.id.w4;
            View thirdDivider = ViewBindings.findChildViewById(rootView, id);
            if (thirdDivider == null) {
                break missingId;
            }

            id = R.id.L4;
            View fourthDivider = ViewBindings.findChildViewById(rootView, id);
            if (fourthDivider == null) {
                break missingId;
            }

            // This cast repeats the one at the top and cannot fail once that one passed.
            return new ItemAboutUserAnonymousBinding((CardView) rootView, cardView, firstAvatarImage,
                    secondAvatarImage, thirdAvatarImage, firstDivider, secondDivider, firstNameText,
                    secondNameText, thirdNameText, fourthNameText, thirdDivider, fourthDivider);
        }
        // An id unknown to these resources throws Resources.NotFoundException here instead of the
        // message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
