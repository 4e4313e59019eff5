package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;

/**
 * Привязка представлений макета {@code item_delivery_address_point}.
 */
public final class ItemDeliveryAddressPointBinding implements ViewBinding {
	/**
	 * The root is itself the card, so the cardView field and getRoot() return the same object.
	 */
	@androidx.annotation.NonNull
	private final CardView rootView;

	@androidx.annotation.NonNull
	public final TextView titleText;
	@androidx.annotation.NonNull
	public final AppCompatImageView iconImage;
	@androidx.annotation.NonNull
	public final CardView cardView;
	@androidx.annotation.NonNull
	public final ConstraintLayout contentLayout;
	@androidx.annotation.NonNull
	public final View divider;
	@androidx.annotation.NonNull
	public final LinearLayout detailsLayout;
	@androidx.annotation.NonNull
	public final TextView addressText;
	@androidx.annotation.NonNull
	public final TextView distanceText;
	@androidx.annotation.NonNull
	public final AppCompatImageView actionImage;
	@androidx.annotation.NonNull
	public final Space spacer;

	private ItemDeliveryAddressPointBinding(@androidx.annotation.NonNull
			CardView rootView, @androidx.annotation.NonNull
			TextView titleText, @androidx.annotation.NonNull
			AppCompatImageView iconImage, @androidx.annotation.NonNull
			CardView cardView, @androidx.annotation.NonNull
			ConstraintLayout contentLayout, @androidx.annotation.NonNull
			View divider, @androidx.annotation.NonNull
			LinearLayout detailsLayout, @androidx.annotation.NonNull
			TextView addressText, @androidx.annotation.NonNull
			TextView distanceText, @androidx.annotation.NonNull
			AppCompatImageView actionImage, @androidx.annotation.NonNull
			Space spacer) {
		this.rootView = rootView;
		this.titleText = titleText;
		this.iconImage = iconImage;
		this.cardView = cardView;
		this.contentLayout = contentLayout;
		this.divider = divider;
		this.detailsLayout = detailsLayout;
		this.addressText = addressText;
		this.distanceText = distanceText;
		this.actionImage = actionImage;
		this.spacer = spacer;
	}

	@Override
	@androidx.annotation.NonNull
	public CardView getRoot() {
		return rootView;
	}

	/**
	 * Inflates with attachToParent false and adds the view afterwards, because LayoutInflater
	 * returns the parent when it attaches. This way the inflated root is what gets bound. Passing
	 * parent still lets the root take layout params from it. When attachToParent is true, parent
	 * must be non-null or addView throws NullPointerException.
	 */
	@androidx.annotation.NonNull
	public static ItemDeliveryAddressPointBinding inflate(
			@androidx.annotation.NonNull LayoutInflater inflater,
			@androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_delivery_address_point, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@androidx.annotation.NonNull
	public static ItemDeliveryAddressPointBinding bind(@androidx.annotation.NonNull View rootView) {
		// Выход из блока означает, что обязательное представление не найдено
		int id;
		// Lookups follow the field order, except cardView, which comes from the root. The first
		// absent view ends the search, and only its ID is reported.
		missingId: {
			id = R.id.title_text;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = R.id.icon_image;
			AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
			if (iconImage == null) {
				break missingId;
			}

			// This cast runs after the title and icon lookups. A root that is not a CardView fails
			// here with ClassCastException, not with the missing-view exception below. A missing
			// title or icon is still reported first.
			CardView cardView = (CardView) rootView;

			id = R.id.content_layout;
			ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}

			id = R.id.divider;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			id = R.id.details_layout;
			LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
			if (detailsLayout == null) {
				break missingId;
			}

			id = R.id.address_text;
			TextView addressText = ViewBindings.findChildViewById(rootView, id);
			if (addressText == null) {
				break missingId;
			}

			id = R.id.distance_text;
			TextView distanceText = ViewBindings.findChildViewById(rootView, id);
			if (distanceText == null) {
				break missingId;
			}

			id = R.id.action_image;
			AppCompatImageView actionImage = ViewBindings.findChildViewById(rootView, id);
			if (actionImage == null) {
				break missingId;
			}

			id = R.id.spacer;
			Space spacer = ViewBindings.findChildViewById(rootView, id);
			if (spacer == null) {
				break missingId;
			}

			return new ItemDeliveryAddressPointBinding((CardView) rootView, titleText, iconImage, cardView,
					contentLayout, divider, detailsLayout, addressText, distanceText, actionImage, spacer);
		}
		// id still holds the ID of the lookup that failed, because each step assigns it before
		// searching.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
