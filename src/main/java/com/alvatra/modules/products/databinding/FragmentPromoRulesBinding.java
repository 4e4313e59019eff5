/*
 * Binds the promo rules screen. inflate creates fragment_promo_rules and optionally attaches it,
 * and bind finds the RecyclerView by rv_promo_list under the ConstraintLayout root, throwing
 * NullPointerException with that ID's resource name when the view is missing.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class FragmentPromoRulesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvPromoList;

  public FragmentPromoRulesBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvPromoList) {
    this.rootLayout = rootLayout;
    this.rvPromoList = rvPromoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPromoRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the parent supplies layout params, and addView attaches the view
    // afterwards when asked, failing on a null parent.
    View root = inflater.inflate(R.layout.fragment_promo_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoRulesBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control breaks to the error path with id still set to rv_promo_list.
    missingId: {
      id = R.id.rv_promo_list;
      RecyclerView rvPromoList = ViewBindings.findChildViewById(rootView, id);
      if (rvPromoList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPromoRulesBinding((ConstraintLayout) rootView, rvPromoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
