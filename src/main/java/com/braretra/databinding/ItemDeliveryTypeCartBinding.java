/*
 * Binds the item_delivery_type_cart layout to typed fields for eleven children under a
 * LinearLayout root. inflate builds the tree, attaches it to parent only on request, and passes
 * the root to bind. bind looks up two CardViews, four image views, four text views and a
 * FrameLayout in a fixed order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemDeliveryTypeCartBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, typed as LinearLayout so callers get the concrete root
     * type without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field names drop the cv_ prefix of the ids: cardDeliveryCartChoosen comes from
     * cv_delivery_cart_choosen and cardDeliveryCartNotChoosen from cv_delivery_cart_not_choosen.
     */
    @NonNull
    public final CardView cardDeliveryCartChoosen;

    @NonNull
    public final CardView cardDeliveryCartNotChoosen;

    /**
     * Three sets of ids come in pairs, a plain id and one with the _choosen suffix (arrow,
     * delivery point and title delivery cart), and bind requires both members of each pair.
     */
    @NonNull
    public final AppCompatImageView ivArrowCart;

    @NonNull
    public final AppCompatImageView ivArrowCartChoosen;

    @NonNull
    public final AppCompatImageView ivDeliveryPoint;

    @NonNull
    public final AppCompatImageView ivDeliveryPointChoosen;

    @NonNull
    public final AppCompatTextView tvPointAddressCart;

    @NonNull
    public final AppCompatTextView tvTitleDeliveryCart;

    @NonNull
    public final AppCompatTextView tvTitleDeliveryCartChoosen;

    @NonNull
    public final AppCompatTextView tvTitleNumberPoint;

    /**
     * vTransparentDelivery is a FrameLayout bound from v_transparent_delivery and is required like
     * every other child.
     */
    @NonNull
    public final FrameLayout vTransparentDelivery;

    /**
     * Private, and takes the views in the same order bind finds them, so a new child must be added
     * to the fields, this parameter list, the assignments and the call in bind together.
     */
    private ItemDeliveryTypeCartBinding(@NonNull LinearLayout rootView,
                                        @NonNull CardView cardDeliveryCartChoosen,
                                        @NonNull CardView cardDeliveryCartNotChoosen,
                                        @NonNull AppCompatImageView ivArrowCart,
                                        @NonNull AppCompatImageView ivArrowCartChoosen,
                                        @NonNull AppCompatImageView ivDeliveryPoint,
                                        @NonNull AppCompatImageView ivDeliveryPointChoosen,
                                        @NonNull AppCompatTextView tvPointAddressCart,
                                        @NonNull AppCompatTextView tvTitleDeliveryCart,
                                        @NonNull AppCompatTextView tvTitleDeliveryCartChoosen,
                                        @NonNull AppCompatTextView tvTitleNumberPoint,
                                        @NonNull FrameLayout vTransparentDelivery) {
        this.rootView = rootView;
        this.cardDeliveryCartChoosen = cardDeliveryCartChoosen;
        this.cardDeliveryCartNotChoosen = cardDeliveryCartNotChoosen;
        this.ivArrowCart = ivArrowCart;
        this.ivArrowCartChoosen = ivArrowCartChoosen;
        this.ivDeliveryPoint = ivDeliveryPoint;
        this.ivDeliveryPointChoosen = ivDeliveryPointChoosen;
        this.tvPointAddressCart = tvPointAddressCart;
        this.tvTitleDeliveryCart = tvTitleDeliveryCart;
        this.tvTitleDeliveryCartChoosen = tvTitleDeliveryCartChoosen;
        this.tvTitleNumberPoint = tvTitleNumberPoint;
        this.vTransparentDelivery = vTransparentDelivery;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeliveryTypeCartBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching and added afterwards only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_delivery_type_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeliveryTypeCartBinding bind(@NonNull View rootView) {
        int id;
        // The block exits early on any missing child, and when control reaches the throw, id
        // always holds the id of the lookup that failed.
        missingId: {
            id = R.id.cv_delivery_cart_choosen;
            CardView cardDeliveryCartChoosen = ViewBindings.findChildViewById(rootView, id);
            if (cardDeliveryCartChoosen == null) {
                break missingId;
            }

            id = R.id.cv_delivery_cart_not_choosen;
            CardView cardDeliveryCartNotChoosen = ViewBindings.findChildViewById(rootView, id);
            if (cardDeliveryCartNotChoosen == null) {
                break missingId;
            }

            id = R.id.iv_arrow_cart;
            AppCompatImageView ivArrowCart = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowCart == null) {
                break missingId;
            }

            // If the layout has iv_arrow_cart but lacks iv_arrow_cart_choosen, bind stops at this
            // step and reports iv_arrow_cart_choosen.
            id = R.id.iv_arrow_cart_choosen;
            AppCompatImageView ivArrowCartChoosen = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowCartChoosen == null) {
                break missingId;
            }

            id = R.id.iv_delivery_point;
            AppCompatImageView ivDeliveryPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivDeliveryPoint == null) {
                break missingId;
            }

            id = R.id.iv_delivery_point_choosen;
            AppCompatImageView ivDeliveryPointChoosen = ViewBindings.findChildViewById(rootView, id);
            if (ivDeliveryPointChoosen == null) {
                break missingId;
            }

            id = R.id.tv_point_address_cart;
            AppCompatTextView tvPointAddressCart = ViewBindings.findChildViewById(rootView, id);
            if (tvPointAddressCart == null) {
                break missingId;
            }

            id = R.id.tv_title_delivery_cart;
            AppCompatTextView tvTitleDeliveryCart = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDeliveryCart == null) {
                break missingId;
            }

            id = R.id.tv_title_delivery_cart_choosen;
            AppCompatTextView tvTitleDeliveryCartChoosen = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDeliveryCartChoosen == null) {
                break missingId;
            }

            // For example, if only tv_title_number_point is missing, nine lookups succeed, this
            // tenth one breaks out, and the exception message ends with that id's resource name.
            id = R.id.tv_title_number_point;
            AppCompatTextView tvTitleNumberPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleNumberPoint == null) {
                break missingId;
            }

            id = R.id.v_transparent_delivery;
            FrameLayout vTransparentDelivery = ViewBindings.findChildViewById(rootView, id);
            if (vTransparentDelivery == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all eleven lookups pass, so a root of
            // another type throws ClassCastException here.
            return new ItemDeliveryTypeCartBinding((LinearLayout) rootView, cardDeliveryCartChoosen,
                    cardDeliveryCartNotChoosen, ivArrowCart, ivArrowCartChoosen, ivDeliveryPoint,
                    ivDeliveryPointChoosen, tvPointAddressCart, tvTitleDeliveryCart,
                    tvTitleDeliveryCartChoosen, tvTitleNumberPoint, vTransparentDelivery);
        }
        // getResourceName gives the package, type and entry name for the id, which reads more
        // clearly in the message than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
