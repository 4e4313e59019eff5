/*
 * Binds the fragment_promo_rules_sheet layout: a LinearLayout root with a title text view and a
 * description text view. inflate produces the tree and defers to bind, which resolves the two text
 * views by ID. The holder keeps them with the root for the caller to fill.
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

public final class FragmentPromoRulesSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleSheet;

  @NonNull
  public final TextView tvDescSheet;

  private FragmentPromoRulesSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitleSheet, @NonNull TextView tvDescSheet) {
    this.rootView = rootView;
    this.tvTitleSheet = tvTitleSheet;
    this.tvDescSheet = tvDescSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoRulesSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the sheet's own LinearLayout; the optional parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_promo_rules_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoRulesSheetBinding bind(@NonNull View rootView) {
    int id;
    // If tv_title_sheet is missing, the block exits before tv_desc_sheet is looked up, so only the
    // first absent ID is reported.
    missingId: {
      id = R.id.tv_title_sheet;
      TextView tvTitleSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSheet == null) {
        break missingId;
      }

      id = R.id.tv_desc_sheet;
      TextView tvDescSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSheet == null) {
        break missingId;
      }

      return new FragmentPromoRulesSheetBinding((LinearLayout) rootView, tvTitleSheet, tvDescSheet);
    }
    // Missing IDs surface as a NullPointerException with the readable resource name rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
