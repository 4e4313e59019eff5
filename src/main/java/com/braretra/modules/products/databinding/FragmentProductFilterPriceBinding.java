package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaygoo.widget.RangeSeekBar;

/**
 * Holds the views of fragment_product_filter_price as fixed references. They are set once and do
 * not follow a later re-inflation of the layout.
 */
public final class FragmentProductFilterPriceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout frameLayout;

  public final TextInputEditText minPriceInput;

  public final TextInputEditText maxPriceInput;

  public final RangeSeekBar priceRangeSeekBar;

  public final LinearLayout linearLayout;

  public final TextInputLayout minPriceLayout;

  public final TextInputLayout maxPriceLayout;

  public final TextView minValueText;

  public final TextView maxValueText;

  private FragmentProductFilterPriceBinding(ConstraintLayout rootView,
      FrameLayout frameLayout, TextInputEditText minPriceInput,
      TextInputEditText maxPriceInput, RangeSeekBar priceRangeSeekBar,
      LinearLayout linearLayout, TextInputLayout minPriceLayout,
      TextInputLayout maxPriceLayout, TextView minValueText,
      TextView maxValueText) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.minPriceInput = minPriceInput;
    this.maxPriceInput = maxPriceInput;
    this.priceRangeSeekBar = priceRangeSeekBar;
    this.linearLayout = linearLayout;
    this.minPriceLayout = minPriceLayout;
    this.maxPriceLayout = maxPriceLayout;
    this.minValueText = minValueText;
    this.maxValueText = maxValueText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentProductFilterPriceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params. The root is then
    // added by hand only when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_product_filter_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProductFilterPriceBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup. On break, id then names the first view not found, in
    // this order.
    missingId: {
      id = R.id.price_frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.min_price_input;
      TextInputEditText minPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (minPriceInput == null) {
        break missingId;
      }

      id = R.id.max_price_input;
      TextInputEditText maxPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceInput == null) {
        break missingId;
      }

      id = R.id.price_range_seek_bar;
      RangeSeekBar priceRangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeSeekBar == null) {
        break missingId;
      }

      id = R.id.price_linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.min_price_layout;
      TextInputLayout minPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (minPriceLayout == null) {
        break missingId;
      }

      id = R.id.max_price_layout;
      TextInputLayout maxPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceLayout == null) {
        break missingId;
      }

      id = R.id.min_value_text;
      TextView minValueText = ViewBindings.findChildViewById(rootView, id);
      if (minValueText == null) {
        break missingId;
      }

      id = R.id.max_value_text;
      TextView maxValueText = ViewBindings.findChildViewById(rootView, id);
      if (maxValueText == null) {
        break missingId;
      }

      // The cast runs only after every child was found. A root that is not a ConstraintLayout
      // throws ClassCastException, not the NullPointerException below.
      return new FragmentProductFilterPriceBinding((ConstraintLayout) rootView, frameLayout,
          minPriceInput, maxPriceInput, priceRangeSeekBar, linearLayout, minPriceLayout,
          maxPriceLayout, minValueText, maxValueText);
    }
    // Reached only through break. The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
