/*
 * Binds the promo rule see-all item. inflate creates item_promo_rule_see_all, and bind finds a
 * nested LinearLayout by see_all_layout inside the LinearLayout root, throwing
 * NullPointerException with that ID's name if it is missing.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ItemPromoRuleSeeAllBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A separate LinearLayout beneath the root; the lookup does not match the root itself, even if
   * the root carried this ID.
   */
  @NonNull
  public final LinearLayout seeAllLayout;

  public ItemPromoRuleSeeAllBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout seeAllLayout) {
    this.rootLayout = rootLayout;
    this.seeAllLayout = seeAllLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPromoRuleSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the parent only supplies layout params, and addView attaches the
    // view afterwards when asked, failing on a null parent.
    View root = inflater.inflate(R.layout.item_promo_rule_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoRuleSeeAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.see_all_layout;
      LinearLayout seeAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeAllLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemPromoRuleSeeAllBinding((LinearLayout) rootView, seeAllLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
