/*
 * Binds the phone-editing item layout, rooted in a LinearLayout, to typed fields for a card, an
 * image and four text views. inflate creates the view tree and hands it to bind, which looks up
 * the six required children by id in field order and returns the binding only when all are found,
 * otherwise throwing with the first missing id.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;

public final class ItemEditPhoneBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot typed as LinearLayout.
     */
    private final LinearLayout root;

    /**
     * Found by id beneath the root, so the image and texts may sit inside the card or beside it;
     * bind does not check nesting.
     */
    public final CardView cardView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;

    private ItemEditPhoneBinding(LinearLayout rootView, CardView card_view,
            AppCompatImageView image_view, AppCompatTextView tv_first_text,
            AppCompatTextView tv_second_text, AppCompatTextView tv_third_text,
            AppCompatTextView tv_fourth_text) {
        this.root = rootView;
        this.cardView = card_view;
        this.imageView = image_view;
        this.firstText = tv_first_text;
        this.secondText = tv_second_text;
        this.thirdText = tv_third_text;
        this.fourthText = tv_fourth_text;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemEditPhoneBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is off during inflation and done by hand below, so parent only supplies
        // layout params unless attachToParent is true, which also requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_edit_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEditPhoneBinding bind(View rootView) {
        // id keeps the last id tried; with phone_third_text and phone_fourth_text both absent, the
        // checks stop at phone_third_text and only that name is reported.
        int id;
        // Any missing view breaks out to the exception below.
        missingId: {
            id = R.id.phone_card_view;
            CardView card_view = ViewBindings.findChildViewById(rootView, id);
            if (card_view == null) {
                break missingId;
            }

            id = R.id.phone_image_view;
            AppCompatImageView image_view = ViewBindings.findChildViewById(rootView, id);
            if (image_view == null) {
                break missingId;
            }

            id = R.id.phone_first_text;
            AppCompatTextView tv_first_text = ViewBindings.findChildViewById(rootView, id);
            if (tv_first_text == null) {
                break missingId;
            }

            id = R.id.phone_second_text;
            AppCompatTextView tv_second_text = ViewBindings.findChildViewById(rootView, id);
            if (tv_second_text == null) {
                break missingId;
            }

            id = R.id.phone_third_text;
            AppCompatTextView tv_third_text = ViewBindings.findChildViewById(rootView, id);
            if (tv_third_text == null) {
                break missingId;
            }

            id = R.id.phone_fourth_text;
            AppCompatTextView tv_fourth_text = ViewBindings.findChildViewById(rootView, id);
            if (tv_fourth_text == null) {
                break missingId;
            }

            // The root has to be a LinearLayout or the cast throws ClassCastException.
            return new ItemEditPhoneBinding((LinearLayout) rootView, card_view, image_view,
                    tv_first_text, tv_second_text, tv_third_text, tv_fourth_text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
