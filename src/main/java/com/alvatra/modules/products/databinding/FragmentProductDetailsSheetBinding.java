/*
 * Holds typed references to a product details sheet laid out under a LinearLayout root. It binds
 * eight required children: a title, three frames, an add container with its title, a progress bar
 * and a variants container. Callers either inflate R.layout.fragment_product_details_sheet or pass
 * an existing root to bind. bind looks the children up in a fixed order and stops at the first one
 * missing. Otherwise it passes them all to the private constructor, which only assigns the final
 * fields.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class FragmentProductDetailsSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.sheet_title; the three frames come from the sheet_frame_one, sheet_frame_two
   * and sheet_frame_three ids.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final LinearLayout addContainer;

  @NonNull
  public final TextView addTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout variantsContainer;

  private FragmentProductDetailsSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title, @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo,
      @NonNull FrameLayout frameThree, @NonNull LinearLayout addContainer,
      @NonNull TextView addTitle, @NonNull ProgressBar progress,
      @NonNull FrameLayout variantsContainer) {
    this.rootView = rootView;
    this.title = title;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.addContainer = addContainer;
    this.addTitle = addTitle;
    this.progress = progress;
    this.variantsContainer = variantsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the call returns its own root, not parent, and is
    // attached by hand only when requested. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_product_details_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching. A null result breaks out with id naming the missing
    // view, so only the first absent child, in the order below, is reported.
    missingId: {
      id = R.id.sheet_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.sheet_frame_one;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.sheet_frame_two;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = R.id.sheet_frame_three;
      FrameLayout frameThree = ViewBindings.findChildViewById(rootView, id);
      if (frameThree == null) {
        break missingId;
      }

      id = R.id.add_container;
      // findChildViewById casts its result to the declared type. A view of another class at
      // R.id.add_container fails here with ClassCastException, not the missing-view message.
      LinearLayout addContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        break missingId;
      }

      id = R.id.add_title;
      TextView addTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.variants_container;
      FrameLayout variantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (variantsContainer == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all eight lookups succeed, so a missing child
      // is reported before a root of the wrong class.
      return new FragmentProductDetailsSheetBinding((LinearLayout) rootView, title, frameOne,
          frameTwo, frameThree, addContainer, addTitle, progress, variantsContainer);
    }
    // Example: if only R.id.variants_container is missing, all earlier lookups pass and the
    // message ends with id/variants_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
