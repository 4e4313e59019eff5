/*
 * Binds item_town: a FrameLayout root whose TextInputEditText te_field is exposed as input. bind
 * also requires a TextInputLayout ti_field and an AppCompatImageView iv_field_arrow, and it checks
 * the three IDs in that order. The binding it returns keeps only the root and input. Both inflate
 * overloads funnel into bind.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemTownBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextInputEditText input;

  public ItemTownBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTownBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_town, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTownBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing view; if
    // te_field and iv_field_arrow are both missing, the message names te_field.
    missingId: {
      id = R.id.te_field;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.ti_field;
      TextInputLayout tiField = ViewBindings.findChildViewById(rootView, id);
      if (tiField == null) {
        break missingId;
      }

      id = R.id.iv_field_arrow;
      AppCompatImageView ivFieldArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFieldArrow == null) {
        break missingId;
      }

      // Constructed only after all three lookups succeed; the cast expects a FrameLayout root.
      return new ItemTownBinding((FrameLayout) rootView, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
