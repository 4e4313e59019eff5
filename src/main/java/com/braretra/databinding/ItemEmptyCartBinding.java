/*
 * Binds the item_empty_cart layout to typed fields for two Material buttons, an image and a
 * message text under a ConstraintLayout root. inflate builds the tree, attaches it only on
 * request, and passes the root to bind. bind finds the four children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class ItemEmptyCartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * buttonCatalogsEmptyCart comes from the id b_catalogs_empty_cart and
     * buttonCategoriesEmptyCart from b_categories_empty_cart, so searching by field name will not
     * match the layout ids.
     */
    @NonNull
    public final MaterialButton buttonCatalogsEmptyCart;

    @NonNull
    public final MaterialButton buttonCategoriesEmptyCart;

    @NonNull
    public final AppCompatImageView ivEmptyCart;

    @NonNull
    public final AppCompatTextView tvMessageEmptyCart;

    /**
     * Private, so instances come only from bind, after all four lookups return non-null views.
     */
    private ItemEmptyCartBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull MaterialButton buttonCatalogsEmptyCart,
                                 @NonNull MaterialButton buttonCategoriesEmptyCart,
                                 @NonNull AppCompatImageView ivEmptyCart,
                                 @NonNull AppCompatTextView tvMessageEmptyCart) {
        this.rootView = rootView;
        this.buttonCatalogsEmptyCart = buttonCatalogsEmptyCart;
        this.buttonCategoriesEmptyCart = buttonCategoriesEmptyCart;
        this.ivEmptyCart = ivEmptyCart;
        this.tvMessageEmptyCart = tvMessageEmptyCart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyCartBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand when attachToParent is true, which needs parent to
        // be non-null.
        View root = inflater.inflate(R.layout.item_empty_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyCartBinding bind(@NonNull View rootView) {
        int id;
        // If b_categories_empty_cart is missing, the first lookup succeeds, the second breaks out
        // with id equal to R.id.b_categories_empty_cart, and the throw reports its resource name.
        missingId: {
            id = R.id.b_catalogs_empty_cart;
            MaterialButton buttonCatalogsEmptyCart = ViewBindings.findChildViewById(rootView, id);
            if (buttonCatalogsEmptyCart == null) {
                break missingId;
            }

            id = R.id.b_categories_empty_cart;
            MaterialButton buttonCategoriesEmptyCart = ViewBindings.findChildViewById(rootView, id);
            if (buttonCategoriesEmptyCart == null) {
                break missingId;
            }

            id = R.id.iv_empty_cart;
            AppCompatImageView ivEmptyCart = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyCart == null) {
                break missingId;
            }

            id = R.id.tv_message_empty_cart;
            AppCompatTextView tvMessageEmptyCart = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageEmptyCart == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs after all four lookups, so a root of another type
            // throws ClassCastException here.
            return new ItemEmptyCartBinding((ConstraintLayout) rootView, buttonCatalogsEmptyCart,
                    buttonCategoriesEmptyCart, ivEmptyCart, tvMessageEmptyCart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
