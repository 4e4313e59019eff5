/*
 * Wraps an already-inflated price-filter layout whose root is a LinearLayout, with typed
 * references to its two price labels, a RangeSeekBar, two TextInputEditText price fields and two
 * TextView actions. The only way to get an instance is the static bind, which looks up each child
 * by resource id in a fixed order and hands them to the private constructor. The caller must
 * supply a view inflated from the matching layout. A missing child stops binding with a
 * NullPointerException that names the absent id, so no partly filled instance is ever built.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;
import com.google.android.material.textfield.TextInputEditText;
import com.jaygoo.widget.RangeSeekBar;

public final class FragmentProductFilterPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStartPrice;

  @NonNull
  public final TextView tvTopPrice;

  @NonNull
  public final RangeSeekBar rangeBar;

  @NonNull
  public final TextInputEditText etFromPriceFilter;

  @NonNull
  public final TextInputEditText etTillPriceFilter;

  @NonNull
  public final TextView cancelPriceFilter;

  @NonNull
  public final TextView selectPriceFilter;

  /**
   * Private, so every instance goes through bind, which has already checked each argument for
   * null.
   */
  private FragmentProductFilterPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStartPrice, @NonNull TextView tvTopPrice, @NonNull RangeSeekBar rangeBar,
      @NonNull TextInputEditText etFromPriceFilter, @NonNull TextInputEditText etTillPriceFilter,
      @NonNull TextView cancelPriceFilter, @NonNull TextView selectPriceFilter) {
    this.rootView = rootView;
    this.tvStartPrice = tvStartPrice;
    this.tvTopPrice = tvTopPrice;
    this.rangeBar = rangeBar;
    this.etFromPriceFilter = etFromPriceFilter;
    this.etTillPriceFilter = etTillPriceFilter;
    this.cancelPriceFilter = cancelPriceFilter;
    this.selectPriceFilter = selectPriceFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order, and the first null result breaks out of the labelled block with id
   * still set to that view's resource id. For example, if tv_start_price and tv_top_price exist
   * but range_bar does not, id equals R.id.range_bar when control reaches the throw.
   */
  @NonNull
  public static FragmentProductFilterPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_start_price;
      TextView tvStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPrice == null) {
        break missingId;
      }

      id = R.id.tv_top_price;
      TextView tvTopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPrice == null) {
        break missingId;
      }

      id = R.id.range_bar;
      RangeSeekBar rangeBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.et_from_price_filter;
      TextInputEditText etFromPriceFilter = ViewBindings.findChildViewById(rootView, id);
      if (etFromPriceFilter == null) {
        break missingId;
      }

      id = R.id.et_till_price_filter;
      TextInputEditText etTillPriceFilter = ViewBindings.findChildViewById(rootView, id);
      if (etTillPriceFilter == null) {
        break missingId;
      }

      id = R.id.cancel_price_filter;
      TextView cancelPriceFilter = ViewBindings.findChildViewById(rootView, id);
      if (cancelPriceFilter == null) {
        break missingId;
      }

      id = R.id.select_price_filter;
      TextView selectPriceFilter = ViewBindings.findChildViewById(rootView, id);
      if (selectPriceFilter == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new FragmentProductFilterPriceBinding((LinearLayout) rootView, tvStartPrice,
          tvTopPrice, rangeBar, etFromPriceFilter, etTillPriceFilter, cancelPriceFilter,
          selectPriceFilter);
    }
    // Turns the failing numeric id into its package:type/entry resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
