package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldelin.R;

import unnamed.SwitchableHandler;

// View binding class for item_product_short_card.xml
public final class ItemProductShortCardBinding implements ViewBinding {
    /**
     * Root is a CardView. Fourteen child views are kept as fields, while tv_label_price is
     * required but not stored.
     */
    public final CardView rootView;

    public final AppCompatImageView unavailableBadge;

    public final ConstraintLayout clickArea;

    public final FrameLayout cartContainer;

    public final View favoritesButton;

    public final AppCompatImageView addToCartIcon;

    public final AppCompatImageView favoriteIcon;

    public final AppCompatImageView productImage;

    public final AppCompatImageView virtualIcon;

    public final LottieAnimationView productAnimation;

    public final ProgressBar addToCartProgress;

    public final TextView nameText;

    public final TextView priceText;

    public final View addToCartButton;

    public final View subscribeView;

    public ItemProductShortCardBinding(CardView rootView,
            AppCompatImageView unavailableBadge, ConstraintLayout clickArea,
            FrameLayout cartContainer, View favoritesButton,
            AppCompatImageView addToCartIcon, AppCompatImageView favoriteIcon,
            AppCompatImageView productImage, AppCompatImageView virtualIcon,
            LottieAnimationView productAnimation,
            ProgressBar addToCartProgress, TextView nameText,
            TextView priceText, View addToCartButton, View subscribeView) {
        this.rootView = rootView;
        this.unavailableBadge = unavailableBadge;
        this.clickArea = clickArea;
        this.cartContainer = cartContainer;
        this.favoritesButton = favoritesButton;
        this.addToCartIcon = addToCartIcon;
        this.favoriteIcon = favoriteIcon;
        this.productImage = productImage;
        this.virtualIcon = virtualIcon;
        this.productAnimation = productAnimation;
        this.addToCartProgress = addToCartProgress;
        this.nameText = nameText;
        this.priceText = priceText;
        this.addToCartButton = addToCartButton;
        this.subscribeView = subscribeView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates item_product_short_card detached from parent. All fifteen lookups must succeed, and
     * the root must be a CardView for the cast below.
     */
    public static ItemProductShortCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_product_short_card, parent, false);
        // Set before each break, so it is definitely assigned after the block.
        int id;
        // Each failed lookup records the missing view's ID and leaves the block
        missingId: {
            // The check order fixes which ID is reported when several views are missing:
            // badge_not_available_short first, v_subscribe last.
            AppCompatImageView unavailableBadge = (AppCompatImageView) ViewBindings.a(R.id.badge_not_available_short, root);
            if (unavailableBadge == null) {
                id = R.id.badge_not_available_short;
                break missingId;
            }
            ConstraintLayout clickArea = (ConstraintLayout) ViewBindings.a(R.id.click_short, root);
            if (clickArea == null) {
                id = R.id.click_short;
                break missingId;
            }
            FrameLayout cartContainer = (FrameLayout) ViewBindings.a(R.id.container_cart, root);
            if (cartContainer == null) {
                id = R.id.container_cart;
                break missingId;
            }
            // Taken as a plain View with no cast, so any widget type under this ID is accepted.
            View favoritesButton = ViewBindings.a(R.id.ib_add_to_favorites_short, root);
            if (favoritesButton == null) {
                id = R.id.ib_add_to_favorites_short;
                break missingId;
            }
            AppCompatImageView addToCartIcon = (AppCompatImageView) ViewBindings.a(R.id.iv_add_to_cart_short, root);
            if (addToCartIcon == null) {
                id = R.id.iv_add_to_cart_short;
                break missingId;
            }
            AppCompatImageView favoriteIcon = (AppCompatImageView) ViewBindings.a(R.id.iv_favorite, root);
            if (favoriteIcon == null) {
                id = R.id.iv_favorite;
                break missingId;
            }
            AppCompatImageView productImage = (AppCompatImageView) ViewBindings.a(R.id.iv_image_short, root);
            if (productImage == null) {
                id = R.id.iv_image_short;
                break missingId;
            }
            AppCompatImageView virtualIcon = (AppCompatImageView) ViewBindings.a(R.id.iv_virtual, root);
            if (virtualIcon == null) {
                id = R.id.iv_virtual;
                break missingId;
            }
            // If the layout declares a different type under la_product_short, this cast fails with
            // ClassCastException rather than taking the missing-view path.
            LottieAnimationView productAnimation = (LottieAnimationView) ViewBindings.a(R.id.la_product_short, root);
            if (productAnimation == null) {
                id = R.id.la_product_short;
                break missingId;
            }
            ProgressBar addToCartProgress = (ProgressBar) ViewBindings.a(R.id.pb_add_to_cart_short, root);
            if (addToCartProgress == null) {
                id = R.id.pb_add_to_cart_short;
                break missingId;
            }
            // The price label is only checked for presence, not kept
            TextView tvLabelPrice = (TextView) ViewBindings.a(R.id.tv_label_price, root);
            // Removing tv_label_price from the layout would break inflation, even though no field
            // uses it.
            if (tvLabelPrice == null) {
                id = R.id.tv_label_price;
                break missingId;
            }
            TextView nameText = (TextView) ViewBindings.a(R.id.tv_name_short, root);
            if (nameText == null) {
                id = R.id.tv_name_short;
                break missingId;
            }
            TextView priceText = (TextView) ViewBindings.a(R.id.tv_price_short, root);
            if (priceText == null) {
                id = R.id.tv_price_short;
                break missingId;
            }
            // addToCartButton and subscribeView are plain Views. Together with favoritesButton,
            // that puts three View parameters in the constructor.
            View addToCartButton = ViewBindings.a(R.id.v_add_to_cart_short, root);
            if (addToCartButton == null) {
                id = R.id.v_add_to_cart_short;
                break missingId;
            }
            View subscribeView = ViewBindings.a(R.id.v_subscribe, root);
            if (subscribeView == null) {
                id = R.id.v_subscribe;
                break missingId;
            }
            // Arguments must follow the constructor's order. Adjacent same-typed arguments, such
            // as the four AppCompatImageView, two TextView and two trailing Views, compile even if
            // swapped.
            return new ItemProductShortCardBinding((CardView) root, unavailableBadge, clickArea,
                    cartContainer, favoritesButton, addToCartIcon, favoriteIcon, productImage,
                    virtualIcon, productAnimation, addToCartProgress, nameText, priceText,
                    addToCartButton, subscribeView);
        }
        SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(id)));
        // Reached only if the call above returns normally.
        return null;
    }
}
