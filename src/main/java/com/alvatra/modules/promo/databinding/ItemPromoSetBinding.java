/*
 * Binds the views of an inflated promo set item whose root is a ConstraintLayout: a Barrier, an
 * action button, an image, two texts and a divider. inflate creates the layout unattached, adds it
 * to the parent if asked, and calls bind. bind resolves six child ids in order and throws
 * NullPointerException naming the first one missing. Only the three-argument inflate is provided.
 */
package com.alvatra.modules.promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.promo.R;

/**
 * Привязка представлений макета {@code item_promo_set}.
 */
public final class ItemPromoSetBinding implements ViewBinding {
	@androidx.annotation.NonNull
	private final ConstraintLayout rootView;

	/**
	 * Although a Barrier is a constraint helper, bind still requires it to be found like the other
	 * views.
	 */
	@androidx.annotation.NonNull
	public final Barrier barrier;
	@androidx.annotation.NonNull
	public final AppCompatImageButton actionButton;
	/**
	 * bind fills this field from the view with id R.id.icon_image.
	 */
	@androidx.annotation.NonNull
	public final AppCompatImageView ivSet;
	@androidx.annotation.NonNull
	public final TextView titleText;
	@androidx.annotation.NonNull
	public final TextView descriptionText;
	@androidx.annotation.NonNull
	public final View divider;

	private ItemPromoSetBinding(@androidx.annotation.NonNull
			ConstraintLayout rootView, @androidx.annotation.NonNull
			Barrier barrier, @androidx.annotation.NonNull
			AppCompatImageButton actionButton, @androidx.annotation.NonNull
			AppCompatImageView ivSet, @androidx.annotation.NonNull
			TextView titleText, @androidx.annotation.NonNull
			TextView descriptionText, @androidx.annotation.NonNull
			View divider) {
		this.rootView = rootView;
		this.barrier = barrier;
		this.actionButton = actionButton;
		this.ivSet = ivSet;
		this.titleText = titleText;
		this.descriptionText = descriptionText;
		this.divider = divider;
	}

	@Override
	@androidx.annotation.NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * When attachToParent is true, parent must be non-null. The inflater always gets false, so it
	 * returns the layout root for bind rather than the parent.
	 */
	@androidx.annotation.NonNull
	public static ItemPromoSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
			@androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_promo_set, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@androidx.annotation.NonNull
	public static ItemPromoSetBinding bind(@androidx.annotation.NonNull View rootView) {
		// Выход из блока означает, что обязательное представление не найдено
		int id;
		// For example, if barrier and action_button resolve but icon_image does not, id holds
		// R.id.icon_image at the break, and the three later lookups are skipped.
		missingId: {
			id = R.id.barrier;
			Barrier barrier = ViewBindings.findChildViewById(rootView, id);
			if (barrier == null) {
				break missingId;
			}

			id = R.id.action_button;
			AppCompatImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
			if (actionButton == null) {
				break missingId;
			}

			id = R.id.icon_image;
			AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
			if (ivSet == null) {
				break missingId;
			}

			id = R.id.title_text;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = R.id.description_text;
			TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
			if (descriptionText == null) {
				break missingId;
			}

			id = R.id.divider;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			// Throws ClassCastException if the root is not a ConstraintLayout; this is reached
			// only after all six lookups succeed.
			return new ItemPromoSetBinding((ConstraintLayout) rootView, barrier, actionButton, ivSet,
					titleText, descriptionText, divider);
		}
		// Reached only by a break; the resource name makes the missing id readable in the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
