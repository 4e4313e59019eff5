package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;

/**
 * Привязка представлений макета {@code view_delivery_pick_points_filters_and_tabs}.
 */
public final class ViewDeliveryPickPointsFiltersAndTabsBinding implements ViewBinding {
	@androidx.annotation.NonNull
	private final LinearLayout rootView;

	@androidx.annotation.NonNull
	public final LinearLayout headerLayout;
	@androidx.annotation.NonNull
	public final AppCompatImageView filterIcon;
	@androidx.annotation.NonNull
	public final AppCompatImageView sortIcon;
	@androidx.annotation.NonNull
	public final LinearLayout tabsLayout;
	@androidx.annotation.NonNull
	public final AppCompatImageView firstTabIcon;
	@androidx.annotation.NonNull
	public final AppCompatImageView secondTabIcon;

	private ViewDeliveryPickPointsFiltersAndTabsBinding(@androidx.annotation.NonNull
			LinearLayout rootView, @androidx.annotation.NonNull
			LinearLayout headerLayout, @androidx.annotation.NonNull
			AppCompatImageView filterIcon, @androidx.annotation.NonNull
			AppCompatImageView sortIcon, @androidx.annotation.NonNull
			LinearLayout tabsLayout, @androidx.annotation.NonNull
			AppCompatImageView firstTabIcon, @androidx.annotation.NonNull
			AppCompatImageView secondTabIcon) {
		this.rootView = rootView;
		this.headerLayout = headerLayout;
		this.filterIcon = filterIcon;
		this.sortIcon = sortIcon;
		this.tabsLayout = tabsLayout;
		this.firstTabIcon = firstTabIcon;
		this.secondTabIcon = secondTabIcon;
	}

	@Override
	@androidx.annotation.NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * The view is added to parent manually so that bind receives the inflated root rather than the
	 * parent. If attachToParent is true, parent must be non-null.
	 */
	@androidx.annotation.NonNull
	public static ViewDeliveryPickPointsFiltersAndTabsBinding inflate(
			@androidx.annotation.NonNull LayoutInflater inflater,
			@androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.view_delivery_pick_points_filters_and_tabs, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * All six children are required, and they are searched in field order. The root must be a
	 * LinearLayout for the final cast.
	 */
	@androidx.annotation.NonNull
	public static ViewDeliveryPickPointsFiltersAndTabsBinding bind(@androidx.annotation.NonNull View rootView) {
		// Выход из блока означает, что обязательное представление не найдено
		int id;
		missingId: {
			id = R.id.header_layout;
			LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
			if (headerLayout == null) {
				break missingId;
			}

			id = R.id.filter_icon;
			AppCompatImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
			if (filterIcon == null) {
				break missingId;
			}

			id = R.id.sort_icon;
			AppCompatImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
			if (sortIcon == null) {
				break missingId;
			}

			id = R.id.tabs_layout;
			LinearLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
			if (tabsLayout == null) {
				break missingId;
			}

			id = R.id.first_tab_icon;
			AppCompatImageView firstTabIcon = ViewBindings.findChildViewById(rootView, id);
			if (firstTabIcon == null) {
				break missingId;
			}

			id = R.id.second_tab_icon;
			AppCompatImageView secondTabIcon = ViewBindings.findChildViewById(rootView, id);
			if (secondTabIcon == null) {
				break missingId;
			}

			// The cast happens only after every child is found. A root of another type throws
			// ClassCastException, not the missing-view exception.
			return new ViewDeliveryPickPointsFiltersAndTabsBinding((LinearLayout) rootView, headerLayout,
					filterIcon, sortIcon, tabsLayout, firstTabIcon, secondTabIcon);
		}
		// id names the first view that was not found, because each lookup assigns it before
		// searching.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
