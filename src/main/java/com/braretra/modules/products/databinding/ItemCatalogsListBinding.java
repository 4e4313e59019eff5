package com.braretra.modules.products.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.braretra.modules.products.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of a catalog list section: action button, title, RecyclerView, icon, two
 * spacers, separator and pager. Only bind is offered, so the caller must pass a view that was
 * already inflated.
 */
public final class ItemCatalogsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView catalogList;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ViewPager2 pager;

  private ItemCatalogsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView titleText,
      @NonNull RecyclerView catalogList, @NonNull AppCompatImageView iconImage,
      @NonNull Space startSpace, @NonNull Space endSpace, @NonNull View separatorView,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.catalogList = catalogList;
    this.iconImage = iconImage;
    this.startSpace = startSpace;
    this.endSpace = endSpace;
    this.separatorView = separatorView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // The eight lookups run in the order below. The first one that finds nothing ends the block,
    // later views are not searched, and only that id is reported.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The generic text id is bound as titleText. The view there must be a TextView, or the
      // assignment throws ClassCastException.
      id = R.id.text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView catalogList = ViewBindings.findChildViewById(rootView, id);
      if (catalogList == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.space_start;
      Space startSpace = ViewBindings.findChildViewById(rootView, id);
      if (startSpace == null) {
        break missingId;
      }

      id = R.id.space_end;
      Space endSpace = ViewBindings.findChildViewById(rootView, id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.separator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. That cast is checked only after all eight children
      // were found.
      return new ItemCatalogsListBinding((ConstraintLayout) rootView, actionButton, titleText,
          catalogList, iconImage, startSpace, endSpace, separatorView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
