package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * Binding for a country code row, with flag, code, and country name.
 */
public final class ItemCountryCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clickLayout;

  @NonNull
  public final AppCompatImageView ivFlagCode;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryNameCode;

  private ItemCountryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clickLayout, @NonNull AppCompatImageView ivFlagCode,
      @NonNull TextView tvCountryCode, @NonNull TextView tvCountryNameCode) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.ivFlagCode = ivFlagCode;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryNameCode = tvCountryNameCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * clickLayout is the root itself, cast before any lookup. A root of another type throws
   * ClassCastException before any missing view is reported, and clickLayout equals getRoot.
   */
  @NonNull
  public static ItemCountryCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    ConstraintLayout clickLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Only the three children are searched for, because clickLayout is already resolved from the
      // root.
      id = R.id.iv_flag_code;
      AppCompatImageView ivFlagCode = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagCode == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_country_name_code;
      TextView tvCountryNameCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryNameCode == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as clickLayout, so both fields refer to one
      // view.
      return new ItemCountryCodeBinding((ConstraintLayout) rootView, clickLayout, ivFlagCode,
          tvCountryCode, tvCountryNameCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
