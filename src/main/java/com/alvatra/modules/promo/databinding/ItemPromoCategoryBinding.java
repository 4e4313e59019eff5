/*
 * Binds the item_promo_category layout to a LinearLayout root, two TextViews and a plain View. The
 * field names differ from the ids: tv_name_promo_category fills nameText,
 * tv_applied_promo_category fills appliedText, and v_click_promo_category fills clickArea. inflate
 * inflates without attaching, may attach the root to the parent, and calls bind. bind either
 * returns a complete binding or throws naming the first missing id.
 */
package com.alvatra.modules.promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemPromoCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView appliedText;

  /**
   * Declared only as View, so a widget of any class with this id is accepted and no cast can fail
   * for it.
   */
  @NonNull
  public final View clickArea;

  private ItemPromoCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull TextView appliedText, @NonNull View clickArea) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.appliedText = appliedText;
    this.clickArea = clickArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promo_category, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run name, applied text, then click area; if both text views are absent, the error
    // names only tv_name_promo_category.
    missingId: {
      id = R.id.tv_name_promo_category;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_applied_promo_category;
      TextView appliedText = ViewBindings.findChildViewById(rootView, id);
      if (appliedText == null) {
        break missingId;
      }

      id = R.id.v_click_promo_category;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      return new ItemPromoCategoryBinding((LinearLayout) rootView, nameText, appliedText,
          clickArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
