/*
 * Binds an existing view tree with a LinearLayout root and eight required children of text, image,
 * frame and seek bar types. No inflate method exists, so callers must create the view themselves
 * and pass it to bind. bind resolves each ID in a fixed order and throws at the first one missing,
 * so the message names just that ID. Only when all eight are found is the root cast and the
 * binding built, leaving every public field non-null and final.
 */
package com.braretra.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewCatalogPagesFooterBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentPage;

  @NonNull
  public final AppCompatImageView saveCatalogIcon;

  @NonNull
  public final FrameLayout products;

  @NonNull
  public final TextView productsCount;

  @NonNull
  public final AppCompatImageView productsIcon;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final TextView totalPages;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   */
  private ViewCatalogPagesFooterBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView currentPage, @NonNull final AppCompatImageView saveCatalogIcon,
      @NonNull final FrameLayout products, @NonNull final TextView productsCount,
      @NonNull final AppCompatImageView productsIcon, @NonNull final SeekBar seekBar,
      @NonNull final AppCompatImageView shareIcon, @NonNull final TextView totalPages) {
    this.rootView = rootView;
    this.currentPage = currentPage;
    this.saveCatalogIcon = saveCatalogIcon;
    this.products = products;
    this.productsCount = productsCount;
    this.productsIcon = productsIcon;
    this.seekBar = seekBar;
    this.shareIcon = shareIcon;
    this.totalPages = totalPages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCatalogPagesFooterBinding bind(@NonNull final View rootView) {
    // Each lookup searches the descendants of rootView. A null result means the view passed in
    // lacks that ID, for example because a different layout was bound.
    final TextView currentPage = ViewBindings.findChildViewById(rootView, R.id.current_page);
    if (currentPage == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.current_page)));
    }

    final AppCompatImageView saveCatalogIcon = ViewBindings.findChildViewById(rootView, R.id.iv_save_catalog);
    if (saveCatalogIcon == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_save_catalog)));
    }

    // findChildViewById is generic, so the result is cast to FrameLayout on assignment. A view of
    // another class under this ID throws ClassCastException here instead of reaching the null
    // check.
    final FrameLayout products = ViewBindings.findChildViewById(rootView, R.id.products);
    if (products == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.products)));
    }

    final TextView productsCount = ViewBindings.findChildViewById(rootView, R.id.products_count);
    if (productsCount == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.products_count)));
    }

    final AppCompatImageView productsIcon = ViewBindings.findChildViewById(rootView, R.id.products_icon);
    if (productsIcon == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.products_icon)));
    }

    final SeekBar seekBar = ViewBindings.findChildViewById(rootView, R.id.seek_bar);
    if (seekBar == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.seek_bar)));
    }

    final AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, R.id.share);
    if (shareIcon == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.share)));
    }

    // This is the last lookup, so reaching the constructor call means all eight IDs resolved.
    final TextView totalPages = ViewBindings.findChildViewById(rootView, R.id.total_pages);
    if (totalPages == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.total_pages)));
    }

    // The cast happens only after every lookup succeeds; a root that is not a LinearLayout throws
    // ClassCastException here.
    return new ViewCatalogPagesFooterBinding((LinearLayout) rootView, currentPage, saveCatalogIcon, products, productsCount, productsIcon, seekBar, shareIcon, totalPages);
  }
}
