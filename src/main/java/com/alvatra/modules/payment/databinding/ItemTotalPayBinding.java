/*
 * Builds or wraps the item_total_pay layout and keeps typed references to its card root and the
 * five views found by id inside it. Callers either use inflate, which creates the view tree and
 * then hands it to bind, or call bind on a tree they already have. Both paths return a complete
 * instance or throw. The fields are final and set once in the private constructor, so an instance
 * keeps pointing at the same views.
 */
package com.alvatra.modules.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.payment.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTotalPayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvOrderSum;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final LinearLayout gCommission;

  @NonNull
  public final TextView tvCommission;

  private ItemTotalPayBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvOrderSum,
      @NonNull TextView tvPoints, @NonNull TextView tvTotal, @NonNull LinearLayout gCommission,
      @NonNull TextView tvCommission) {
    this.rootView = rootView;
    this.tvOrderSum = tvOrderSum;
    this.tvPoints = tvPoints;
    this.tvTotal = tvTotal;
    this.gCommission = gCommission;
    this.tvCommission = tvCommission;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that parent, while false
    // stops it from attaching. Attachment happens below instead, so the inflated root, not the
    // parent, is what gets bound.
    View root = inflater.inflate(R.layout.item_total_pay, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalPayBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the id just tried, so the
    // exception names the first absent view in this order. For example, if tv_points and tv_total
    // are both absent, the message names tv_points.
    missingId: {
      id = R.id.tv_order_sum;
      TextView tvOrderSum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSum == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.g_commission;
      LinearLayout gCommission = ViewBindings.findChildViewById(rootView, id);
      if (gCommission == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new ItemTotalPayBinding((MaterialCardView) rootView, tvOrderSum, tvPoints, tvTotal,
          gCommission, tvCommission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
