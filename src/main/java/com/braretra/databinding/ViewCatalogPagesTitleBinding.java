/*
 * Binds an existing ConstraintLayout tree holding a title TextView and three image views. bind
 * looks up the children in order and throws at the first absent ID. The root is also exposed as
 * contentLayout, so that field and getRoot return the same object. Callers must supply the view,
 * since no inflate method is present.
 */
package com.braretra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewCatalogPagesTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionSearchIcon;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView actionContentIcon;

  /**
   * Private: instances exist only after bind has found every child, so all fields are non-null.
   */
  private ViewCatalogPagesTitleBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView actionSearchIcon,
      @NonNull final AppCompatImageView backArrow, @NonNull final ConstraintLayout contentLayout,
      @NonNull final TextView headerTitle, @NonNull final AppCompatImageView actionContentIcon) {
    this.rootView = rootView;
    this.actionSearchIcon = actionSearchIcon;
    this.backArrow = backArrow;
    this.contentLayout = contentLayout;
    this.headerTitle = headerTitle;
    this.actionContentIcon = actionContentIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCatalogPagesTitleBinding bind(@NonNull final View rootView) {
    // Lookups search the descendants of rootView; when an ID is absent, the message carries its
    // full resource name.
    final AppCompatImageView actionSearchIcon = ViewBindings.findChildViewById(rootView, R.id.action_search);
    if (actionSearchIcon == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.action_search)));
    }

    final AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, R.id.back_arrow);
    if (backArrow == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.back_arrow)));
    }

    // contentLayout is the root itself, not a child, so it needs no null check. The cast throws
    // ClassCastException for a root of another type, and it does so before the header_title and
    // iv_action_content lookups run.
    final ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    final TextView headerTitle = ViewBindings.findChildViewById(rootView, R.id.header_title);
    if (headerTitle == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.header_title)));
    }

    final AppCompatImageView actionContentIcon = ViewBindings.findChildViewById(rootView, R.id.iv_action_content);
    if (actionContentIcon == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_action_content)));
    }

    // The root is cast again for the rootView field; both casts yield the same instance.
    return new ViewCatalogPagesTitleBinding((ConstraintLayout) rootView, actionSearchIcon, backArrow, contentLayout, headerTitle, actionContentIcon);
  }
}
