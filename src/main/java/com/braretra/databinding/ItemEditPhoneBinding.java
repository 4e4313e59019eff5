/*
 * Binds the item_edit_phone layout to typed fields for a card, a pencil icon and four text views
 * under a LinearLayout root. inflate builds the tree, attaches it only on request, and hands the
 * root to bind, which finds six children in a fixed order. bind returns a binding only when all
 * six exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemEditPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * cvEditPhone is the CardView from cv_edit_phone; it is looked up by id under the root like
     * the other children and is not the root itself.
     */
    @NonNull
    public final CardView cvEditPhone;

    @NonNull
    public final AppCompatImageView ivPencilPhone;

    /**
     * Four AppCompatTextView fields come from tv_label_phone, tv_phone, tv_recipient_name and
     * tv_title_phone_edit, and bind requires each of them.
     */
    @NonNull
    public final AppCompatTextView tvLabelPhone;

    @NonNull
    public final AppCompatTextView tvPhone;

    @NonNull
    public final AppCompatTextView tvRecipientName;

    @NonNull
    public final AppCompatTextView tvTitlePhoneEdit;

    /**
     * Private; instances come only from bind, which passes the views in the same order it finds
     * them.
     */
    private ItemEditPhoneBinding(@NonNull LinearLayout rootView, @NonNull CardView cvEditPhone,
                                 @NonNull AppCompatImageView ivPencilPhone,
                                 @NonNull AppCompatTextView tvLabelPhone,
                                 @NonNull AppCompatTextView tvPhone,
                                 @NonNull AppCompatTextView tvRecipientName,
                                 @NonNull AppCompatTextView tvTitlePhoneEdit) {
        this.rootView = rootView;
        this.cvEditPhone = cvEditPhone;
        this.ivPencilPhone = ivPencilPhone;
        this.tvLabelPhone = tvLabelPhone;
        this.tvPhone = tvPhone;
        this.tvRecipientName = tvRecipientName;
        this.tvTitlePhoneEdit = tvTitlePhoneEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added afterwards only when attachToParent is true,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_edit_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditPhoneBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id pointing at the missing view.
        // With cv_edit_phone and iv_pencil_phone present but tv_label_phone absent, the message
        // names tv_label_phone.
        missingId: {
            id = R.id.cv_edit_phone;
            CardView cvEditPhone = ViewBindings.findChildViewById(rootView, id);
            if (cvEditPhone == null) {
                break missingId;
            }

            id = R.id.iv_pencil_phone;
            AppCompatImageView ivPencilPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivPencilPhone == null) {
                break missingId;
            }

            id = R.id.tv_label_phone;
            AppCompatTextView tvLabelPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelPhone == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_recipient_name;
            AppCompatTextView tvRecipientName = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipientName == null) {
                break missingId;
            }

            id = R.id.tv_title_phone_edit;
            AppCompatTextView tvTitlePhoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePhoneEdit == null) {
                break missingId;
            }

            // The LinearLayout cast runs last, so a wrong root type shows up as ClassCastException
            // only after all six lookups succeed.
            return new ItemEditPhoneBinding((LinearLayout) rootView, cvEditPhone, ivPencilPhone,
                    tvLabelPhone, tvPhone, tvRecipientName, tvTitlePhoneEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
