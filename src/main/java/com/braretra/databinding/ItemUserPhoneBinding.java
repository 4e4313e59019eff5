/*
 * Inflates the user phone item layout and binds eleven required children under a LinearLayout
 * root: five plain and Requested pairs (containers, cards, pencil icons, status texts, user texts)
 * plus a title text. inflate builds the tree detached, adds it to the parent when asked and passes
 * it to bind. bind looks the children up by id in a fixed order and stops at the first absent one
 * with an exception that names it, so any binding that is returned holds all eleven.
 */
package com.braretra.databinding;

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

import com.zaldelin.R;

public final class ItemUserPhoneBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final CardView cvPhoneUser;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final CardView cvPhoneUserRequested;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final ConstraintLayout containerPhoneUser;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final ConstraintLayout containerPhoneUserRequested;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final AppCompatImageView ivPencilPhoneUser;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final AppCompatImageView ivPencilPhoneUserRequested;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final TextView tvPhoneStatus;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final TextView tvPhoneStatusRequested;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final TextView tvPhoneUser;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final TextView tvPhoneUserRequested;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final TextView tvTitlePhone;

    /**
     * Parameters run containers, cards, icons, then texts, which differs from the field order.
     * Several share a type, such as the five TextViews, so the compiler cannot catch two swapped
     * arguments; the call in bind must keep exactly this order.
     */
    private ItemUserPhoneBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout containerPhoneUser,
            @NonNull ConstraintLayout containerPhoneUserRequested,
            @NonNull CardView cvPhoneUser, @NonNull CardView cvPhoneUserRequested,
            @NonNull AppCompatImageView ivPencilPhoneUser,
            @NonNull AppCompatImageView ivPencilPhoneUserRequested,
            @NonNull TextView tvPhoneStatus, @NonNull TextView tvPhoneStatusRequested,
            @NonNull TextView tvPhoneUser, @NonNull TextView tvPhoneUserRequested,
            @NonNull TextView tvTitlePhone) {
        // Each argument is stored in its same-named field, so the differing parameter and field
        // orders do not mix up views.
        this.rootView = rootView;
        this.cvPhoneUser = cvPhoneUser;
        this.cvPhoneUserRequested = cvPhoneUserRequested;
        this.containerPhoneUser = containerPhoneUser;
        this.containerPhoneUserRequested = containerPhoneUserRequested;
        this.ivPencilPhoneUser = ivPencilPhoneUser;
        this.ivPencilPhoneUserRequested = ivPencilPhoneUserRequested;
        this.tvPhoneStatus = tvPhoneStatus;
        this.tvPhoneStatusRequested = tvPhoneStatusRequested;
        this.tvPhoneUser = tvPhoneUser;
        this.tvPhoneUserRequested = tvPhoneUserRequested;
        this.tvTitlePhone = tvTitlePhone;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserPhoneBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one throw. id is set before each
        // lookup, so after a break it holds the missing view's id. With the first four views found
        // but iv_pencil_phone_user absent, the message names iv_pencil_phone_user.
        missingId: {
            id = R.id.container_phone_user;
            // Each result is cast to its expected widget type, so a view of another type under
            // that id throws ClassCastException instead of taking the missing-view path.
            ConstraintLayout containerPhoneUser = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container_phone_user);
            if (containerPhoneUser == null) {
                break missingId;
            }
            id = R.id.container_phone_user_requested;
            ConstraintLayout containerPhoneUserRequested = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container_phone_user_requested);
            if (containerPhoneUserRequested == null) {
                break missingId;
            }
            id = R.id.cv_phone_user;
            CardView cvPhoneUser = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_phone_user);
            if (cvPhoneUser == null) {
                break missingId;
            }
            id = R.id.cv_phone_user_requested;
            CardView cvPhoneUserRequested = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_phone_user_requested);
            if (cvPhoneUserRequested == null) {
                break missingId;
            }
            id = R.id.iv_pencil_phone_user;
            AppCompatImageView ivPencilPhoneUser = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_pencil_phone_user);
            if (ivPencilPhoneUser == null) {
                break missingId;
            }
            // The Requested views are looked up separately from their plain counterparts, and both
            // members of each pair must be present.
            id = R.id.iv_pencil_phone_user_requested;
            AppCompatImageView ivPencilPhoneUserRequested = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_pencil_phone_user_requested);
            if (ivPencilPhoneUserRequested == null) {
                break missingId;
            }
            id = R.id.tv_phone_status;
            TextView tvPhoneStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_phone_status);
            if (tvPhoneStatus == null) {
                break missingId;
            }
            id = R.id.tv_phone_status_requested;
            TextView tvPhoneStatusRequested = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_phone_status_requested);
            if (tvPhoneStatusRequested == null) {
                break missingId;
            }
            id = R.id.tv_phone_user;
            TextView tvPhoneUser = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_phone_user);
            if (tvPhoneUser == null) {
                break missingId;
            }
            id = R.id.tv_phone_user_requested;
            TextView tvPhoneUserRequested = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_phone_user_requested);
            if (tvPhoneUserRequested == null) {
                break missingId;
            }
            // The title text is the last lookup, so it is reported missing only when all ten
            // earlier views were found.
            id = R.id.tv_title_phone;
            TextView tvTitlePhone = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_phone);
            if (tvTitlePhone == null) {
                break missingId;
            }
            // The root cast requires a LinearLayout. The eleven children follow constructor order,
            // containers first and the title last.
            return new ItemUserPhoneBinding((LinearLayout) rootView, containerPhoneUser, containerPhoneUserRequested, cvPhoneUser, cvPhoneUserRequested, ivPencilPhoneUser, ivPencilPhoneUserRequested, tvPhoneStatus, tvPhoneStatusRequested, tvPhoneUser, tvPhoneUserRequested, tvTitlePhone);
        }
        // Reached only by a break; turns the stored id into a resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemUserPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root below when requested. A null parent with
        // attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.item_user_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
