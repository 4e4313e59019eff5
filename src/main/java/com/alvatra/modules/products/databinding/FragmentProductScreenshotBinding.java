/*
 * Binds the fragment_product_screenshot layout: a LinearLayout root holding a close view, an image
 * and seven text views. inflate builds the view tree and forwards its root to bind, which fetches
 * nine children by ID in declaration order. bind stores them, together with the root, in final
 * public fields. It either returns a fully populated holder or throws naming the first ID it could
 * not find, so no field of a constructed holder is null.
 */
package com.alvatra.modules.products.databinding;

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

import com.alvatra.modules.products.R;

public final class FragmentProductScreenshotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  @NonNull
  public final View vClose;

  /**
   * The lookup's generic result is assigned to AppCompatImageView, so the layout element with this
   * ID must be one or a subclass, otherwise ClassCastException is thrown at the assignment.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductArt;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceStrike;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvConsName;

  @NonNull
  public final TextView tvConsNumber;

  private FragmentProductScreenshotBinding(@NonNull LinearLayout rootView, @NonNull View vClose,
      @NonNull AppCompatImageView image, @NonNull TextView tvProductName,
      @NonNull TextView tvProductArt, @NonNull TextView tvPrice, @NonNull TextView tvPriceStrike,
      @NonNull TextView tvDiscount, @NonNull TextView tvConsName, @NonNull TextView tvConsNumber) {
    this.rootView = rootView;
    this.vClose = vClose;
    this.image = image;
    this.tvProductName = tvProductName;
    this.tvProductArt = tvProductArt;
    this.tvPrice = tvPrice;
    this.tvPriceStrike = tvPriceStrike;
    this.tvDiscount = tvDiscount;
    this.tvConsName = tvConsName;
    this.tvConsNumber = tvConsNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the returned view the inflated root itself rather than parent, which bind
    // relies on.
    View root = inflater.inflate(R.layout.fragment_product_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductScreenshotBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in sequence, and the first null aborts the rest. Example: if
    // tv_price_strike is missing, the lookups for v_close through tv_price succeed, and id is
    // R.id.tv_price_strike when control leaves the block.
    missingId: {
      id = R.id.v_close;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_art;
      TextView tvProductArt = ViewBindings.findChildViewById(rootView, id);
      if (tvProductArt == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_strike;
      TextView tvPriceStrike = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStrike == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_cons_name;
      TextView tvConsName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsName == null) {
        break missingId;
      }

      id = R.id.tv_cons_number;
      TextView tvConsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConsNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose top element is another type throws
      // ClassCastException.
      return new FragmentProductScreenshotBinding((LinearLayout) rootView, vClose, image,
          tvProductName, tvProductArt, tvPrice, tvPriceStrike, tvDiscount, tvConsName,
          tvConsNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, for example one ending in
    // id/tv_cons_number when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
