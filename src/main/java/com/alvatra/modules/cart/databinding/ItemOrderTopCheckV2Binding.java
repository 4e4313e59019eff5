/*
 * Connects the views of the layout item_order_top_check_v2 to typed final fields. Both inflate
 * overloads inflate the layout and hand its root to bind. bind finds each required child by id and
 * stops at the first one that is absent, throwing with that id's resource name. Otherwise it
 * builds the binding from the root, cast to ConstraintLayout, and four text views.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;

public final class ItemOrderTopCheckV2Binding implements ViewBinding {
  /**
   * Same object as the view passed to bind, and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout a;

  /**
   * bind fills b, c, d and e, in that order, from the views with ids tv_catalog_check,
   * tv_cost_check, tv_count and tv_weight.
   */
  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  /**
   * Public, so a binding can also be made directly from views without the id checks in bind. All
   * four text arguments share one type, so a swapped pair would still compile.
   */
  public ItemOrderTopCheckV2Binding(@NonNull ConstraintLayout a, @NonNull TextView b,
      @NonNull TextView c, @NonNull TextView d, @NonNull TextView e) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return a;
  }

  @NonNull
  public static ItemOrderTopCheckV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTopCheckV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Attaching is never
    // left to the inflater; it is done with addView below, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_top_check_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTopCheckV2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id naming the first missing view
    // for the message after the block.
    missingId: {
      id = R.id.tv_catalog_check;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.tv_cost_check;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      // bar_top, sp_start and the two title views must also exist for bind to succeed, though the
      // binding keeps no reference to them.
      id = R.id.bar_top;
      Barrier barTop = ViewBindings.findChildViewById(rootView, id);
      if (barTop == null) {
        break missingId;
      }

      id = R.id.sp_start;
      Space spStart = ViewBindings.findChildViewById(rootView, id);
      if (spStart == null) {
        break missingId;
      }

      id = R.id.tv_title_catalog_check;
      TextView tvTitleCatalogCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCatalogCheck == null) {
        break missingId;
      }

      id = R.id.tv_title_cost_check;
      TextView tvTitleCostCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCostCheck == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemOrderTopCheckV2Binding((ConstraintLayout) rootView, b, c, d, e);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
