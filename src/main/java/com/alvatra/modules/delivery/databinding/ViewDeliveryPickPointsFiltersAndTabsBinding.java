/*
 * Binds the filter, sort and tab controls of an inflated pick-points header whose root is a
 * LinearLayout. bind looks up seven child ids in order and fails on the first missing one. The
 * constructor takes those seven views plus the root but fills thirteen fields, because five fields
 * are second names for views it already holds. The inflate overloads end in the three-argument
 * form, which inflates unattached, adds the root to the parent if asked, and calls bind.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;

public final class ViewDeliveryPickPointsFiltersAndTabsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatImageView filterIcon;

  @NonNull
  public final AppCompatImageView sortIcon;

  @NonNull
  public final LinearLayout tabsLayout;

  @NonNull
  public final AppCompatImageView firstTabIcon;

  @NonNull
  public final AppCompatImageView secondTabIcon;

  @NonNull
  public final View filtersBadge;

  /**
   * This field and the four after it are aliases: filtersButton is headerLayout, filtersIcon is
   * filterIcon, containerMapOrList is tabsLayout, segmentedMap is firstTabIcon, and segmentedList
   * is secondTabIcon. A change made to a view through one name is therefore seen through the
   * other.
   */
  @NonNull
  public final LinearLayout filtersButton;

  @NonNull
  public final AppCompatImageView filtersIcon;

  @NonNull
  public final LinearLayout containerMapOrList;

  @NonNull
  public final AppCompatImageView segmentedMap;

  @NonNull
  public final AppCompatImageView segmentedList;

  /**
   * Takes only eight arguments; the five alias fields are copied from them at the end of the body.
   */
  private ViewDeliveryPickPointsFiltersAndTabsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull AppCompatImageView filterIcon,
      @NonNull AppCompatImageView sortIcon, @NonNull LinearLayout tabsLayout,
      @NonNull AppCompatImageView firstTabIcon, @NonNull AppCompatImageView secondTabIcon,
      @NonNull View filtersBadge) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.filterIcon = filterIcon;
    this.sortIcon = sortIcon;
    this.tabsLayout = tabsLayout;
    this.firstTabIcon = firstTabIcon;
    this.secondTabIcon = secondTabIcon;
    this.filtersBadge = filtersBadge;
    // Each alias is assigned from the same parameter as its original, so each pair refers to one
    // view and no lookup is made for the alias.
    this.filtersButton = headerLayout;
    this.filtersIcon = filterIcon;
    this.containerMapOrList = tabsLayout;
    this.segmentedMap = firstTabIcon;
    this.segmentedList = secondTabIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveryPickPointsFiltersAndTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeliveryPickPointsFiltersAndTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ViewDeliveryPickPointsFiltersAndTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root, not the parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_delivery_pick_points_filters_and_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. A root that is not a LinearLayout
   * fails the cast only after all seven lookups succeed.
   */
  @NonNull
  public static ViewDeliveryPickPointsFiltersAndTabsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if header_layout resolves but filter_icon is absent, id still holds
    // R.id.filter_icon when the block is left, and the message names it.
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

      id = R.id.filters_badge;
      View filtersBadge = ViewBindings.findChildViewById(rootView, id);
      if (filtersBadge == null) {
        break missingId;
      }

      return new ViewDeliveryPickPointsFiltersAndTabsBinding((LinearLayout) rootView, headerLayout,
          filterIcon, sortIcon, tabsLayout, firstTabIcon, secondTabIcon, filtersBadge);
    }
    // Reached only by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
