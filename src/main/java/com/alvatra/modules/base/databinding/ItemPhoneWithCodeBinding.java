package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.SwitchableHandler;

// View binding class for item_phone_with_code.xml
public final class ItemPhoneWithCodeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout flagContainer;

    public final CardView countryCodeCard;

    public final Group errorGroup;

    public final AppCompatImageView contactsArrow;

    public final AppCompatImageView errorIcon;

    public final AppCompatImageView flagIcon;

    public final TextInputEditText phoneInput;

    public final TextInputLayout phoneLayout;

    public final TextView errorText;

    public final TextView countryCodeLabel;

    public ItemPhoneWithCodeBinding(ConstraintLayout rootView,
            ConstraintLayout flagContainer, CardView countryCodeCard,
            Group errorGroup, AppCompatImageView contactsArrow,
            AppCompatImageView errorIcon, AppCompatImageView flagIcon,
            TextInputEditText phoneInput, TextInputLayout phoneLayout,
            TextView errorText, TextView countryCodeLabel) {
        this.rootView = rootView;
        this.flagContainer = flagContainer;
        this.countryCodeCard = countryCodeCard;
        this.errorGroup = errorGroup;
        this.contactsArrow = contactsArrow;
        this.errorIcon = errorIcon;
        this.flagIcon = flagIcon;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.errorText = errorText;
        this.countryCodeLabel = countryCodeLabel;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates item_phone_with_code detached from parent. Eleven views are looked up in order, and
     * the first missing one ends the lookup with its ID recorded.
     */
    public static ItemPhoneWithCodeBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_phone_with_code, parent, false);
        // Assigned on every break path, which is what lets the code after the block read it.
        int id;
        // Each failed lookup records the missing view's ID and leaves the block
        missingId: {
            // The barrier is only checked for presence, not kept
            Barrier barrierContacts = (Barrier) ViewBindings.a(R.id.barrier_contacts, root);
            // A layout without barrier_contacts fails here, even though the binding never exposes
            // the barrier.
            if (barrierContacts == null) {
                id = R.id.barrier_contacts;
                break missingId;
            }
            // container_flag is a ConstraintLayout nested inside the root. flagContainer refers to
            // it, not to rootView.
            ConstraintLayout flagContainer = (ConstraintLayout) ViewBindings.a(R.id.container_flag, root);
            if (flagContainer == null) {
                id = R.id.container_flag;
                break missingId;
            }
            CardView countryCodeCard = (CardView) ViewBindings.a(R.id.cv_country_code, root);
            if (countryCodeCard == null) {
                id = R.id.cv_country_code;
                break missingId;
            }
            Group errorGroup = (Group) ViewBindings.a(R.id.group_error_phone, root);
            if (errorGroup == null) {
                id = R.id.group_error_phone;
                break missingId;
            }
            AppCompatImageView contactsArrow = (AppCompatImageView) ViewBindings.a(R.id.iv_contacts_arrow, root);
            if (contactsArrow == null) {
                id = R.id.iv_contacts_arrow;
                break missingId;
            }
            AppCompatImageView errorIcon = (AppCompatImageView) ViewBindings.a(R.id.iv_error_phone, root);
            if (errorIcon == null) {
                id = R.id.iv_error_phone;
                break missingId;
            }
            AppCompatImageView flagIcon = (AppCompatImageView) ViewBindings.a(R.id.iv_flag_contacts, root);
            if (flagIcon == null) {
                id = R.id.iv_flag_contacts;
                break missingId;
            }
            // te_phone and ti_phone are looked up separately: phoneInput is the edit text and
            // phoneLayout its layout, and both must exist.
            TextInputEditText phoneInput = (TextInputEditText) ViewBindings.a(R.id.te_phone, root);
            if (phoneInput == null) {
                id = R.id.te_phone;
                break missingId;
            }
            TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.a(R.id.ti_phone, root);
            if (phoneLayout == null) {
                id = R.id.ti_phone;
                break missingId;
            }
            TextView errorText = (TextView) ViewBindings.a(R.id.tv_error_phone, root);
            if (errorText == null) {
                id = R.id.tv_error_phone;
                break missingId;
            }
            TextView countryCodeLabel = (TextView) ViewBindings.a(R.id.tv_label_country_code, root);
            if (countryCodeLabel == null) {
                id = R.id.tv_label_country_code;
                break missingId;
            }
            // Arguments must follow the constructor's order. Three AppCompatImageView and two
            // TextView arguments sit side by side, so a swap compiles silently.
            return new ItemPhoneWithCodeBinding((ConstraintLayout) root, flagContainer,
                    countryCodeCard, errorGroup, contactsArrow, errorIcon, flagIcon, phoneInput,
                    phoneLayout, errorText, countryCodeLabel);
        }
        // The message carries the full resource name of the first missing view, such as one ending
        // in "id/te_phone".
        SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(id)));
        // Reached only if the call above returns normally.
        return null;
    }
}
