/*
 * Binds the auto-order goods header, a ConstraintLayout with two text views, to typed fields, and
 * exposes the second text a second time as tvSelectAll. The inflate overloads lead to one that
 * inflates the layout and passes it to bind, which finds both texts by id or throws naming the
 * first missing one.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;

public final class ItemGoodsHeaderAutoOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Same object as secondText, so writes through either field reach one view.
   */
  @NonNull
  public final TextView tvSelectAll;

  private ItemGoodsHeaderAutoOrderBinding(@NonNull ConstraintLayout root,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
    this.tvSelectAll = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGoodsHeaderAutoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsHeaderAutoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemGoodsHeaderAutoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation; with attachToParent true the view is added by hand, and
    // a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_goods_header_auto_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsHeaderAutoOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // header_text is also used by ItemGoodsHeaderCartBinding; the lookup is confined to views
      // beneath rootView, so the same id in the other layout does not clash.
      id = R.id.header_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.header_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ItemGoodsHeaderAutoOrderBinding((ConstraintLayout) rootView, firstText,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
