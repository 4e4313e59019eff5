/*
 * Binds the item_promo_shield layout, whose LinearLayout root holds eight required child views
 * that bind finds by id in a fixed order. inflate creates the tree, optionally attaches it to
 * parent, and then hands the root to bind. bind either returns a holder with all eight views set
 * or throws, so callers never get a partly filled binding. Only the three-argument inflate exists
 * here, so callers must always state a parent, even if null, and whether to attach.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ItemPromoShieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUpper;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvLabel;

  /**
   * Declared as plain View, so any view type carrying v_action_upper satisfies the lookup.
   */
  @NonNull
  public final View vActionUpper;

  @NonNull
  public final LinearLayout llLower;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvMore;

  /**
   * Declared as plain View like vActionUpper, so the layout may use any widget type for
   * v_action_lower.
   */
  @NonNull
  public final View vActionLower;

  private ItemPromoShieldBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUpper,
      @NonNull TextView tvTitle, @NonNull TextView tvLabel, @NonNull View vActionUpper,
      @NonNull LinearLayout llLower, @NonNull TextView tvName, @NonNull TextView tvMore,
      @NonNull View vActionLower) {
    this.rootView = rootView;
    this.llUpper = llUpper;
    this.tvTitle = tvTitle;
    this.tvLabel = tvLabel;
    this.vActionUpper = vActionUpper;
    this.llLower = llLower;
    this.tvName = tvName;
    this.tvMore = tvMore;
    this.vActionLower = vActionLower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is decided separately by
    // attachToParent.
    View root = inflater.inflate(R.layout.item_promo_shield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoShieldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view: if tv_label is absent, ll_upper and tv_title are
    // found, id becomes R.id.tv_label, the search returns null and the break skips the remaining
    // five, so the message names tv_label.
    missingId: {
      id = R.id.ll_upper;
      LinearLayout llUpper = ViewBindings.findChildViewById(rootView, id);
      if (llUpper == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.v_action_upper;
      View vActionUpper = ViewBindings.findChildViewById(rootView, id);
      if (vActionUpper == null) {
        break missingId;
      }

      id = R.id.ll_lower;
      LinearLayout llLower = ViewBindings.findChildViewById(rootView, id);
      if (llLower == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.v_action_lower;
      View vActionLower = ViewBindings.findChildViewById(rootView, id);
      if (vActionLower == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a LinearLayout.
      return new ItemPromoShieldBinding((LinearLayout) rootView, llUpper, tvTitle, tvLabel,
          vActionUpper, llLower, tvName, tvMore, vActionLower);
    }
    // getResourceName turns the int id into its resource name, so the exception text names the id
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
