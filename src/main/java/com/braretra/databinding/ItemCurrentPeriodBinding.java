/*
 * Binds a card for the current period, holding a container layout, a top image, three text views
 * and three plain views. inflate creates the card and passes its root to bind. bind resolves all
 * eight children by ID in a fixed order and throws, naming the first one it cannot find. A holder
 * returned by bind has every field set, and the CardView root is reached through getRoot.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemCurrentPeriodBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field is found by the ID container_current, whose name differs from the field name.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView ivCurrentTop;

  @NonNull
  public final TextView tvFinishInCurrent;

  @NonNull
  public final TextView tvPeriodCurrent;

  @NonNull
  public final TextView tvTitleCurrent;

  @NonNull
  public final View vFinishInCurrentLoading;

  @NonNull
  public final View vPeriodCurrentLoading;

  @NonNull
  public final View vTitleCurrentLoading;

  private ItemCurrentPeriodBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatImageView ivCurrentTop,
      @NonNull TextView tvFinishInCurrent, @NonNull TextView tvPeriodCurrent,
      @NonNull TextView tvTitleCurrent, @NonNull View vFinishInCurrentLoading,
      @NonNull View vPeriodCurrentLoading, @NonNull View vTitleCurrentLoading) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.ivCurrentTop = ivCurrentTop;
    this.tvFinishInCurrent = tvFinishInCurrent;
    this.tvPeriodCurrent = tvPeriodCurrent;
    this.tvTitleCurrent = tvTitleCurrent;
    this.vFinishInCurrentLoading = vFinishInCurrentLoading;
    this.vPeriodCurrentLoading = vPeriodCurrentLoading;
    this.vTitleCurrentLoading = vTitleCurrentLoading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. It is added through addView only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_current_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentPeriodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookups run the container, the image, the three texts, then the three loading views. For
      // example, a layout lacking only v_title_current_loading passes seven checks and still
      // throws on the eighth.
      id = R.id.container_current;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.iv_current_top;
      AppCompatImageView ivCurrentTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentTop == null) {
        break missingId;
      }

      id = R.id.tv_finish_in_current;
      TextView tvFinishInCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishInCurrent == null) {
        break missingId;
      }

      id = R.id.tv_period_current;
      TextView tvPeriodCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodCurrent == null) {
        break missingId;
      }

      id = R.id.tv_title_current;
      TextView tvTitleCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCurrent == null) {
        break missingId;
      }

      id = R.id.v_finish_in_current_loading;
      View vFinishInCurrentLoading = ViewBindings.findChildViewById(rootView, id);
      if (vFinishInCurrentLoading == null) {
        break missingId;
      }

      id = R.id.v_period_current_loading;
      View vPeriodCurrentLoading = ViewBindings.findChildViewById(rootView, id);
      if (vPeriodCurrentLoading == null) {
        break missingId;
      }

      id = R.id.v_title_current_loading;
      View vTitleCurrentLoading = ViewBindings.findChildViewById(rootView, id);
      if (vTitleCurrentLoading == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed, and the root passed in must be a
      // CardView or the cast throws ClassCastException.
      return new ItemCurrentPeriodBinding((CardView) rootView, containerLayout, ivCurrentTop,
          tvFinishInCurrent, tvPeriodCurrent, tvTitleCurrent, vFinishInCurrentLoading,
          vPeriodCurrentLoading, vTitleCurrentLoading);
    }
    // Because each break leaves id at the ID being searched, the resource name here always matches
    // the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
