/*
 * Provides typed access to the four child views of R.layout.view_product_details_title, whose root
 * must be a LinearLayout. inflate creates the hierarchy and passes it to bind. bind looks up each
 * id in turn and stops at the first miss. When every view is found, bind builds the binding; if
 * one is missing, it throws with that view's resource name.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ViewProductDetailsTitleBinding implements ViewBinding {
  /**
   * Comes from the cast in bind, which throws ClassCastException if the root of the layout is some
   * other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView tvArt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout shieldsContainer;

  /**
   * Keeps the arguments as given; null checks are done only along the path through bind.
   */
  public ViewProductDetailsTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull TextView tvArt, @NonNull TextView tvName,
      @NonNull LinearLayout shieldsContainer) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.tvArt = tvArt;
    this.tvName = tvName;
    this.shieldsContainer = shieldsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a non-null parent lets the root take that container's layout params even when
   * attachToParent is false.
   */
  @NonNull
  public static ViewProductDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_details_title, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailsTitleBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so the code after a break knows which view
    // was absent.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // tvArt is bound to product_art and tvName to product_name, and the two are distinguished
      // only by these ids.
      id = R.id.product_art;
      TextView tvArt = ViewBindings.findChildViewById(rootView, id);
      if (tvArt == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.product_title_shields;
      LinearLayout shieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shieldsContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded.
      return new ViewProductDetailsTitleBinding((LinearLayout) rootView, arrowIcon, tvArt, tvName,
          shieldsContainer);
    }
    // Turns the numeric id into its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
