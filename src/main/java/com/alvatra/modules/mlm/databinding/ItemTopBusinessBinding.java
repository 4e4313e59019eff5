/*
 * Binds the item_top_business layout to typed fields. The inflate overloads build the view tree
 * detached, optionally add it to a parent, and hand the root to bind. bind looks up four child
 * views by ID in a fixed order and wraps them with the root. The first lookup that returns null
 * leaves the labeled block and throws, so each call reports at most one missing ID.
 */
package com.alvatra.modules.mlm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemTopBusinessBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout arrowContainer;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView period;

  public ItemTopBusinessBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout arrowContainer, @NonNull TextView label, @NonNull TextView date,
      @NonNull TextView period) {
    this.rootView = rootView;
    this.arrowContainer = arrowContainer;
    this.label = label;
    this.date = date;
    this.period = period;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no parent's layout params are applied to the inflated root.
   */
  @NonNull
  public static ItemTopBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs, because
    // inflating with attach set to true would return the parent instead. The parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_top_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopBusinessBinding bind(@NonNull View rootView) {
    int id;
    // Each field gets the view of the ID assigned just above it: arrowContainer gets
    // container_business, label gets tv_finish_in_business_top, date gets tv_period_business_top
    // and period gets tv_title_business_top.
    missingId: {
      id = R.id.container_business;
      ConstraintLayout arrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (arrowContainer == null) {
        break missingId;
      }

      id = R.id.tv_finish_in_business_top;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_period_business_top;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_title_business_top;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      return new ItemTopBusinessBinding((CardView) rootView, arrowContainer, label, date, period);
    }
    // id still holds the ID that failed. For example, if the tv_period_business_top lookup returns
    // null, the earlier views are dropped and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
