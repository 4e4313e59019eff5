/*
 * Binds an already inflated paging footer, whose root is a LinearLayout, to eight child views:
 * labels, navigation images, a container and a SeekBar. The class has no inflate method, so
 * callers pass an existing hierarchy to bind. bind looks up the eight ids in a fixed order and
 * leaves the labelled block at the first miss. It then throws with that id's resource name; when
 * all eight are found, it calls the private constructor.
 */
package com.braretra.modules.products.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;

public final class ViewCatalogPagesFooterBinding implements ViewBinding {
  /**
   * Set from the cast in bind, so the footer layout must have a LinearLayout as its top element.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView pageLabel;

  @NonNull
  public final AppCompatImageView prevButton;

  @NonNull
  public final FrameLayout pageContainer;

  @NonNull
  public final TextView totalPagesText;

  @NonNull
  public final AppCompatImageView nextButton;

  /**
   * A SeekBar, so callers can work with its progress range directly through this field.
   */
  @NonNull
  public final SeekBar pageSeekBar;

  @NonNull
  public final AppCompatImageView firstButton;

  @NonNull
  public final TextView lastPageLabel;

  /**
   * Private, so an instance exists only after all eight lookups in bind have succeeded.
   */
  private ViewCatalogPagesFooterBinding(@NonNull LinearLayout root,
      @NonNull TextView pageLabel, @NonNull AppCompatImageView prevButton,
      @NonNull FrameLayout pageContainer, @NonNull TextView totalPagesText,
      @NonNull AppCompatImageView nextButton, @NonNull SeekBar pageSeekBar,
      @NonNull AppCompatImageView firstButton, @NonNull TextView lastPageLabel) {
    this.root = root;
    this.pageLabel = pageLabel;
    this.prevButton = prevButton;
    this.pageContainer = pageContainer;
    this.totalPagesText = totalPagesText;
    this.nextButton = nextButton;
    this.pageSeekBar = pageSeekBar;
    this.firstButton = firstButton;
    this.lastPageLabel = lastPageLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCatalogPagesFooterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if page_seek_bar were missing, the exception would name
    // page_seek_bar and not an earlier id.
    missingId: {
      id = R.id.page_label;
      TextView pageLabel = ViewBindings.findChildViewById(rootView, id);
      if (pageLabel == null) {
        break missingId;
      }

      id = R.id.prev_button;
      AppCompatImageView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.page_container;
      FrameLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.total_pages_text;
      TextView totalPagesText = ViewBindings.findChildViewById(rootView, id);
      if (totalPagesText == null) {
        break missingId;
      }

      id = R.id.next_button;
      AppCompatImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.page_seek_bar;
      SeekBar pageSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (pageSeekBar == null) {
        break missingId;
      }

      // first_button is looked up after next_button, and this order decides which id is reported
      // when more than one view is missing.
      id = R.id.first_button;
      AppCompatImageView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.last_page_label;
      TextView lastPageLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastPageLabel == null) {
        break missingId;
      }

      // Reached only when all eight views have been found.
      return new ViewCatalogPagesFooterBinding((LinearLayout) rootView, pageLabel, prevButton,
          pageContainer, totalPagesText, nextButton, pageSeekBar, firstButton, lastPageLabel);
    }
    // getResourceName gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
