/*
 * Resolves the required child views of an already inflated product header cart item by id and
 * keeps them in final fields next to the root. Only bind is provided, so the caller inflates the
 * layout elsewhere and passes its root in. bind looks the views up in a fixed order inside a
 * labeled block. The first lookup that returns null leaves the block, and the id variable, which
 * still holds that view's id, is turned into a resource name for the exception message. When every
 * lookup succeeds, the root is cast to ConstraintLayout and the binding is built.
 */
package com.alvatra.modules.cart.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;

/**
 * Привязка представлений макета {@code item_product_header_set_cart}.
 */
public final class ItemProductHeaderSetCartBinding implements ViewBinding {
	/**
	 * Kept private and reachable only through getRoot, while the child view fields are public.
	 */
	@androidx.annotation.NonNull
	private final ConstraintLayout rootView;

	@androidx.annotation.NonNull
	public final ConstraintLayout layout;
	@androidx.annotation.NonNull
	public final AppCompatImageView imageView;
	@androidx.annotation.NonNull
	public final AppCompatImageView secondaryImageView;
	@androidx.annotation.NonNull
	public final Space spacer;
	@androidx.annotation.NonNull
	public final TextView titleText;
	@androidx.annotation.NonNull
	public final TextView subtitleText;
	@androidx.annotation.NonNull
	public final TextView priceText;
	@androidx.annotation.NonNull
	public final TextView oldPriceText;
	@androidx.annotation.NonNull
	public final TextView discountText;
	@androidx.annotation.NonNull
	public final View topDivider;
	@androidx.annotation.NonNull
	public final View bottomDivider;

	/**
	 * Private, so instances come only from bind, which has already checked that each child
	 * argument was found.
	 */
	private ItemProductHeaderSetCartBinding(@androidx.annotation.NonNull
			ConstraintLayout rootView, @androidx.annotation.NonNull
			ConstraintLayout layout, @androidx.annotation.NonNull
			AppCompatImageView imageView, @androidx.annotation.NonNull
			AppCompatImageView secondaryImageView, @androidx.annotation.NonNull
			Space spacer, @androidx.annotation.NonNull
			TextView titleText, @androidx.annotation.NonNull
			TextView subtitleText, @androidx.annotation.NonNull
			TextView priceText, @androidx.annotation.NonNull
			TextView oldPriceText, @androidx.annotation.NonNull
			TextView discountText, @androidx.annotation.NonNull
			View topDivider, @androidx.annotation.NonNull
			View bottomDivider) {
		this.rootView = rootView;
		this.layout = layout;
		this.imageView = imageView;
		this.secondaryImageView = secondaryImageView;
		this.spacer = spacer;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.priceText = priceText;
		this.oldPriceText = oldPriceText;
		this.discountText = discountText;
		this.topDivider = topDivider;
		this.bottomDivider = bottomDivider;
	}

	@Override
	@androidx.annotation.NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Throws NullPointerException instead of returning a partial binding. A root that is not a
	 * ConstraintLayout fails the cast with ClassCastException, but only after all eleven lookups
	 * succeed.
	 */
	@androidx.annotation.NonNull
	public static ItemProductHeaderSetCartBinding bind(@androidx.annotation.NonNull View rootView) {
		// Выход из блока означает, что обязательное представление не найдено
		int id;
		// id is assigned before each lookup so that after a break it still identifies the view
		// that was not found. For example, if layout and image_view resolve but
		// secondary_image_view does not, the message names secondary_image_view and the remaining
		// eight lookups never run.
		missingId: {
			id = R.id.layout;
			ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
			if (layout == null) {
				break missingId;
			}

			id = R.id.image_view;
			AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
			if (imageView == null) {
				break missingId;
			}

			id = R.id.secondary_image_view;
			AppCompatImageView secondaryImageView = ViewBindings.findChildViewById(rootView, id);
			if (secondaryImageView == null) {
				break missingId;
			}

			id = R.id.spacer;
			Space spacer = ViewBindings.findChildViewById(rootView, id);
			if (spacer == null) {
				break missingId;
			}

			id = R.id.title_text;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = R.id.subtitle_text;
			TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) {
				break missingId;
			}

			id = R.id.price_text;
			TextView priceText = ViewBindings.findChildViewById(rootView, id);
			if (priceText == null) {
				break missingId;
			}

			id = R.id.old_price_text;
			TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
			if (oldPriceText == null) {
				break missingId;
			}

			id = R.id.discount_text;
			TextView discountText = ViewBindings.findChildViewById(rootView, id);
			if (discountText == null) {
				break missingId;
			}

			id = R.id.top_divider;
			View topDivider = ViewBindings.findChildViewById(rootView, id);
			if (topDivider == null) {
				break missingId;
			}

			id = R.id.bottom_divider;
			View bottomDivider = ViewBindings.findChildViewById(rootView, id);
			if (bottomDivider == null) {
				break missingId;
			}

			// The root object itself becomes rootView, while layout is a separate view found among
			// the root's children by R.id.layout.
			return new ItemProductHeaderSetCartBinding((ConstraintLayout) rootView, layout, imageView,
					secondaryImageView, spacer, titleText, subtitleText, priceText, oldPriceText, discountText,
					topDivider, bottomDivider);
		}
		// Runs only after a break; getResourceName turns the numeric id into its readable resource
		// name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
