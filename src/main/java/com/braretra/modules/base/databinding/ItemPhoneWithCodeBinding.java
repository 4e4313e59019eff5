/*
 * Binds the item_phone_with_code layout, a ConstraintLayout holding a phone input field with a
 * country code label, hint text, three icons and layout helpers. inflate builds the tree and
 * passes it to bind, which resolves eleven descendants one after another. It fails fast with a
 * NullPointerException naming the first ID not found. The constructor only stores references and
 * sets up no listener or state, so callers wire the views after binding.
 */
package com.braretra.modules.base.databinding;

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

import com.braretra.modules.base.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemPhoneWithCodeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout helper positioned by the views it references. It is held so code can read
     * or adjust it, not to show content.
     */
    public final Barrier barrier;

    /**
     * A nested ConstraintLayout found by the container ID. It is a different view from the root,
     * because the lookup only searches below the root.
     */
    public final ConstraintLayout container;

    public final CardView cardView;

    /**
     * Read from phone_group, so the field name and the resource ID differ.
     */
    public final Group group;

    public final AppCompatImageView startIcon;

    public final AppCompatImageView endIcon;

    public final AppCompatImageView clearIcon;

    /**
     * The edit text and its TextInputLayout are each resolved by ID from the root, so bind does
     * not depend on how they are nested.
     */
    public final TextInputEditText phoneEditText;

    public final TextInputLayout phoneLayout;

    public final TextView countryCodeText;

    public final TextView hintText;

    private ItemPhoneWithCodeBinding(ConstraintLayout rootView,
            Barrier barrier, ConstraintLayout container,
            CardView cardView, Group group,
            AppCompatImageView startIcon, AppCompatImageView endIcon,
            AppCompatImageView clearIcon, TextInputEditText phoneEditText,
            TextInputLayout phoneLayout, TextView countryCodeText,
            TextView hintText) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.container = container;
        this.cardView = cardView;
        this.group = group;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.clearIcon = clearIcon;
        this.phoneEditText = phoneEditText;
        this.phoneLayout = phoneLayout;
        this.countryCodeText = countryCodeText;
        this.hintText = hintText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemPhoneWithCodeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent's layout params are used. Attaching with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_phone_with_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPhoneWithCodeBinding bind(View rootView) {
        int id;
        // Order matters only for the error message: with several views absent, it names the
        // earliest in this sequence, starting with barrier.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.phone_group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.start_icon;
            AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, id);
            if (startIcon == null) {
                break missingId;
            }

            id = R.id.end_icon;
            AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }

            id = R.id.clear_icon;
            AppCompatImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }

            id = R.id.phone_edit_text;
            TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }

            id = R.id.phone_layout;
            TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.country_code_text;
            TextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
            if (countryCodeText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException. The
            // nested container is passed as a separate argument.
            return new ItemPhoneWithCodeBinding((ConstraintLayout) rootView, barrier, container,
                    cardView, group, startIcon, endIcon, clearIcon, phoneEditText, phoneLayout,
                    countryCodeText, hintText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
