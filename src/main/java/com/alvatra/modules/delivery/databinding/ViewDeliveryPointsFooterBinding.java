/*
 * Binds the single text view of an inflated delivery points footer whose root is a LinearLayout.
 * inflate creates the layout unattached, adds it to the parent if asked, and passes it to bind,
 * which throws if footer_text is absent.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;

/**
 * Привязка представлений макета {@code view_delivery_points_footer}.
 */
public final class ViewDeliveryPointsFooterBinding implements ViewBinding {
	/**
	 * Private; exposed through getRoot.
	 */
	@androidx.annotation.NonNull
	private final LinearLayout rootView;

	@androidx.annotation.NonNull
	public final AppCompatTextView footerText;

	private ViewDeliveryPointsFooterBinding(@androidx.annotation.NonNull
			LinearLayout rootView, @androidx.annotation.NonNull
			AppCompatTextView footerText) {
		this.rootView = rootView;
		this.footerText = footerText;
	}

	@Override
	@androidx.annotation.NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * This three-argument form is the only inflate. When attachToParent is true, parent must be
	 * non-null. The inflater always gets false, so it returns the layout root that bind needs.
	 */
	@androidx.annotation.NonNull
	public static ViewDeliveryPointsFooterBinding inflate(
			@androidx.annotation.NonNull LayoutInflater inflater,
			@androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.view_delivery_points_footer, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@androidx.annotation.NonNull
	public static ViewDeliveryPointsFooterBinding bind(@androidx.annotation.NonNull View rootView) {
		// Выход из блока означает, что обязательное представление не найдено
		int id;
		// With a single lookup, a break always means footer_text was missing, so the message names
		// that id.
		missingId: {
			id = R.id.footer_text;
			AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
			if (footerText == null) {
				break missingId;
			}

			// Throws ClassCastException if the root is not a LinearLayout.
			return new ViewDeliveryPointsFooterBinding((LinearLayout) rootView, footerText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
