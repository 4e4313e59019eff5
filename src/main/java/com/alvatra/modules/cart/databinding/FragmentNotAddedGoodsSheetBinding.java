/*
 * Binds a sheet listing goods, made of a RecyclerView and a next button. inflate builds
 * R.layout.fragment_not_added_goods_sheet and delegates to bind, which finds rv and then b_next
 * and throws a NullPointerException naming the first id it cannot find. The binding keeps those
 * two references and its LinearLayout root for the life of the instance.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentNotAddedGoodsSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialButton bNext;

  private FragmentNotAddedGoodsSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull MaterialButton bNext) {
    this.rootView = rootView;
    this.rv = rv;
    this.bNext = bNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotAddedGoodsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; an
    // attached inflate would return parent instead.
    View root = inflater.inflate(R.layout.fragment_not_added_goods_sheet, parent, false);
    // addView needs a non-null parent, so a true attachToParent must come with one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotAddedGoodsSheetBinding bind(@NonNull View rootView) {
    int id;
    // rv is looked up before b_next; when both are absent the message names rv.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.b_next;
      MaterialButton bNext = ViewBindings.findChildViewById(rootView, id);
      if (bNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise ClassCastException is thrown after both lookups
      // succeed.
      return new FragmentNotAddedGoodsSheetBinding((LinearLayout) rootView, rv, bNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
