/*
 * Binds the item_header_promo layout, a LinearLayout root with two TextViews,
 * tv_header_promos_name and tv_header_promo_applied. inflate creates the root and passes it to
 * bind, which resolves both ids in order and throws a NullPointerException naming the first one
 * missing.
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

public final class ItemHeaderPromoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvHeaderPromosName;

  @NonNull
  public final TextView tvHeaderPromoApplied;

  private ItemHeaderPromoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeaderPromosName, @NonNull TextView tvHeaderPromoApplied) {
    this.rootView = rootView;
    this.tvHeaderPromosName = tvHeaderPromosName;
    this.tvHeaderPromoApplied = tvHeaderPromoApplied;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching. When attachToParent is
    // true, the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_header_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderPromoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the break path reports the right one. If
    // tv_header_promos_name is found but tv_header_promo_applied is not, the message names
    // tv_header_promo_applied.
    missingId: {
      id = R.id.tv_header_promos_name;
      TextView tvHeaderPromosName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPromosName == null) {
        break missingId;
      }

      id = R.id.tv_header_promo_applied;
      TextView tvHeaderPromoApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPromoApplied == null) {
        break missingId;
      }

      return new ItemHeaderPromoBinding((LinearLayout) rootView, tvHeaderPromosName,
          tvHeaderPromoApplied);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
