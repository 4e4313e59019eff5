/*
 * Gives typed access to the twenty-one required views of the fragment_header layout, covering
 * image views, text views, a MaterialButton, containers, a Space and two search widget types.
 * Every binding is created by bind. inflate builds the tree and forwards its root, while callers
 * with an already inflated tree may call bind directly. bind resolves each id beneath the root,
 * leaves at the first absent one to throw with that id's resource name, and otherwise passes every
 * view to the private constructor. The constructor stores them in final fields.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.braretra.views.impl.widgets.HeaderSearchButtonWidget;
import com.braretra.views.impl.widgets.HeaderSearchWidget;
import com.google.android.material.button.MaterialButton;

public final class FragmentHeaderBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView actionAdd;

  @NonNull
  public final TextView actionClear;

  @NonNull
  public final MaterialButton actionClearWithIcon;

  @NonNull
  public final AppCompatImageView actionEdit;

  /**
   * A FrameLayout container, not an image; the image view found under iv_action_filter is held
   * separately in actionFilterIcon.
   */
  @NonNull
  public final FrameLayout actionFilter;

  @NonNull
  public final AppCompatImageView actionFilterImageDot;

  @NonNull
  public final AppCompatImageView actionInfo;

  @NonNull
  public final AppCompatImageView actionRemove;

  @NonNull
  public final AppCompatImageView actionSearch;

  @NonNull
  public final AppCompatTextView actionSearchLocation;

  /**
   * Bound from the id b_skip as an AppCompatTextView; the field name does not follow the id.
   */
  @NonNull
  public final AppCompatTextView skipButton;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final LinearLayout headerPanel;

  /**
   * These custom widget types are enforced by bind. The views under header_search_widget and
   * header_search_widget_button must be instances of these classes, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final HeaderSearchWidget headerSearchWidget;

  @NonNull
  public final HeaderSearchButtonWidget headerSearchButtonWidget;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView actionFilterIcon;

  @NonNull
  public final Space spaceBeforeEdit;

  @NonNull
  public final FrameLayout subtitleContainer;

  @NonNull
  public final LinearLayout subtitleEllipsize;

  @NonNull
  public final TextView subtitleValue;

  /**
   * Private and reached only from bind, after every argument has been checked for null.
   */
  private FragmentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView actionAdd, @NonNull TextView actionClear,
      @NonNull MaterialButton actionClearWithIcon, @NonNull AppCompatImageView actionEdit,
      @NonNull FrameLayout actionFilter, @NonNull AppCompatImageView actionFilterImageDot,
      @NonNull AppCompatImageView actionInfo, @NonNull AppCompatImageView actionRemove,
      @NonNull AppCompatImageView actionSearch, @NonNull AppCompatTextView actionSearchLocation,
      @NonNull AppCompatTextView skipButton, @NonNull AppCompatImageView backArrow,
      @NonNull LinearLayout headerPanel, @NonNull HeaderSearchWidget headerSearchWidget,
      @NonNull HeaderSearchButtonWidget headerSearchButtonWidget, @NonNull TextView headerTitle,
      @NonNull AppCompatImageView actionFilterIcon, @NonNull Space spaceBeforeEdit,
      @NonNull FrameLayout subtitleContainer, @NonNull LinearLayout subtitleEllipsize,
      @NonNull TextView subtitleValue) {
    this.rootView = rootView;
    this.actionAdd = actionAdd;
    this.actionClear = actionClear;
    this.actionClearWithIcon = actionClearWithIcon;
    this.actionEdit = actionEdit;
    this.actionFilter = actionFilter;
    this.actionFilterImageDot = actionFilterImageDot;
    this.actionInfo = actionInfo;
    this.actionRemove = actionRemove;
    this.actionSearch = actionSearch;
    this.actionSearchLocation = actionSearchLocation;
    this.skipButton = skipButton;
    this.backArrow = backArrow;
    this.headerPanel = headerPanel;
    this.headerSearchWidget = headerSearchWidget;
    this.headerSearchButtonWidget = headerSearchButtonWidget;
    this.headerTitle = headerTitle;
    this.actionFilterIcon = actionFilterIcon;
    this.spaceBeforeEdit = spaceBeforeEdit;
    this.subtitleContainer = subtitleContainer;
    this.subtitleEllipsize = subtitleEllipsize;
    this.subtitleValue = subtitleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. It must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required id that was not found.
    int id;
    // Lookups run in alphabetical order of id. With both action_edit and header_title absent, the
    // error names action_edit, because the first break skips every later lookup.
    missingId: {
      id = R.id.action_add;
      AppCompatImageView actionAdd = ViewBindings.findChildViewById(rootView, id);
      if (actionAdd == null) {
        break missingId;
      }

      id = R.id.action_clear;
      // Typed as TextView, unlike action_clear_with_icon below, which must be a MaterialButton.
      TextView actionClear = ViewBindings.findChildViewById(rootView, id);
      if (actionClear == null) {
        break missingId;
      }

      id = R.id.action_clear_with_icon;
      MaterialButton actionClearWithIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionClearWithIcon == null) {
        break missingId;
      }

      id = R.id.action_edit;
      AppCompatImageView actionEdit = ViewBindings.findChildViewById(rootView, id);
      if (actionEdit == null) {
        break missingId;
      }

      id = R.id.action_filter;
      // The generic lookup takes its type from this variable, so a view under action_filter that
      // is not a FrameLayout throws ClassCastException at this assignment.
      FrameLayout actionFilter = ViewBindings.findChildViewById(rootView, id);
      if (actionFilter == null) {
        break missingId;
      }

      id = R.id.action_filter_image_dot;
      AppCompatImageView actionFilterImageDot = ViewBindings.findChildViewById(rootView, id);
      if (actionFilterImageDot == null) {
        break missingId;
      }

      id = R.id.action_info;
      AppCompatImageView actionInfo = ViewBindings.findChildViewById(rootView, id);
      if (actionInfo == null) {
        break missingId;
      }

      id = R.id.action_remove;
      AppCompatImageView actionRemove = ViewBindings.findChildViewById(rootView, id);
      if (actionRemove == null) {
        break missingId;
      }

      id = R.id.action_search;
      AppCompatImageView actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.action_search_location;
      AppCompatTextView actionSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (actionSearchLocation == null) {
        break missingId;
      }

      id = R.id.b_skip;
      // The id b_skip fills the skipButton field and must resolve to an AppCompatTextView.
      AppCompatTextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.header_panel;
      LinearLayout headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }

      id = R.id.header_search_widget;
      HeaderSearchWidget headerSearchWidget = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchWidget == null) {
        break missingId;
      }

      id = R.id.header_search_widget_button;
      // The field name reverses the id order: header_search_widget_button fills
      // headerSearchButtonWidget.
      HeaderSearchButtonWidget headerSearchButtonWidget = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchButtonWidget == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.iv_action_filter;
      // iv_action_filter fills actionFilterIcon, which is separate from the actionFilter container
      // found earlier.
      AppCompatImageView actionFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionFilterIcon == null) {
        break missingId;
      }

      id = R.id.sp_before_edit;
      // A Space under sp_before_edit is required here just like the visible views; its absence
      // fails the whole bind.
      Space spaceBeforeEdit = ViewBindings.findChildViewById(rootView, id);
      if (spaceBeforeEdit == null) {
        break missingId;
      }

      id = R.id.subtitle_container;
      FrameLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = R.id.subtitle_ellipsize;
      LinearLayout subtitleEllipsize = ViewBindings.findChildViewById(rootView, id);
      if (subtitleEllipsize == null) {
        break missingId;
      }

      id = R.id.subtitle_value;
      TextView subtitleValue = ViewBindings.findChildViewById(rootView, id);
      if (subtitleValue == null) {
        break missingId;
      }

      // The root cast is the last check. A tree whose root is not a LinearLayout throws
      // ClassCastException here even when all twenty-one children exist.
      return new FragmentHeaderBinding((LinearLayout) rootView, actionAdd, actionClear,
          actionClearWithIcon, actionEdit, actionFilter, actionFilterImageDot, actionInfo,
          actionRemove, actionSearch, actionSearchLocation, skipButton, backArrow, headerPanel,
          headerSearchWidget, headerSearchButtonWidget, headerTitle, actionFilterIcon,
          spaceBeforeEdit, subtitleContainer, subtitleEllipsize, subtitleValue);
    }
    // getResourceName turns the saved int back into its full name, for example
    // package:id/subtitle_value when only subtitle_value is missing, and the message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
