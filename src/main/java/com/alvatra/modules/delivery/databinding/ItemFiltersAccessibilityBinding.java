/*
 * Binds the item_filters_accessibility layout. inflate builds the view tree without attaching it,
 * adds it to the parent when asked, and passes the root to bind. bind finds the apply button, both
 * separators and the switch among the root's descendants, and throws if any of them is missing.
 * The root ConstraintLayout is exposed both through getRoot and as vgAccessibilityContainer.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemFiltersAccessibilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final SwitchMaterial sv;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final ConstraintLayout vgAccessibilityContainer;

  public ItemFiltersAccessibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull View bottomSeparator,
      @NonNull SwitchMaterial sv, @NonNull View topSeparator) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bottomSeparator = bottomSeparator;
    this.sv = sv;
    this.topSeparator = topSeparator;
    // vgAccessibilityContainer is the same object as rootView, not a separate child view.
    this.vgAccessibilityContainer = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltersAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // done by addView below. With attachToParent true, a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.item_filters_accessibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltersAccessibilityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so after a break id names the first view
    // that was not found.
    missingId: {
      id = R.id.b_apply;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.sep_bottom;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.sw_filters;
      SwitchMaterial sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.v_sep_top;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      return new ItemFiltersAccessibilityBinding((ConstraintLayout) rootView, applyButton,
          bottomSeparator, sv, topSeparator);
    }
    // Example: if sep_bottom is missing, id still holds R.id.sep_bottom and the message ends with
    // its resource name in package:id/sep_bottom form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
