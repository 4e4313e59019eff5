/*
 * Inflates or wraps the product guide item layout and resolves its image, category, title,
 * description and button views by id into final fields. inflate creates the view tree and hands
 * its root to bind. bind looks up each child in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. The private constructor means instances come only
 * from bind.
 */
package com.alvatra.modules.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class ItemProductGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final MaterialButton bGuide;

  /**
   * Second name for the same TextView as tvDescription; both fields are set from one constructor
   * argument, so changes through either affect the same view.
   */
  @NonNull
  public final TextView descriptionText;

  private ItemProductGuideBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivGuide, @NonNull TextView tvCategory, @NonNull TextView tvTitle,
      @NonNull TextView tvDescription, @NonNull MaterialButton bGuide) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.bGuide = bGuide;
    this.descriptionText = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a new view tree from item_product_guide and binds it; a bind failure propagates as the
   * NullPointerException thrown there.
   */
  @NonNull
  public static ItemProductGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout's own root rather than parent,
    // which bind needs; parent still supplies layout params, and addView attaches the root
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the LinearLayout root of this layout, since the cast at construction
   * throws ClassCastException otherwise.
   */
  @NonNull
  public static ItemProductGuideBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block leaves it set to the
    // first missing view; e.g. if tv_title is absent, the lookups of iv_guide and tv_category
    // succeed and the error names tv_title.
    missingId: {
      id = R.id.iv_guide;
      AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.b_guide;
      MaterialButton bGuide = ViewBindings.findChildViewById(rootView, id);
      if (bGuide == null) {
        break missingId;
      }

      return new ItemProductGuideBinding((LinearLayout) rootView, ivGuide, tvCategory, tvTitle,
          tvDescription, bGuide);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
