/*
 * Inflates the week item layout and binds its calendar and label views. Both inflate overloads
 * route through bind, which looks up each child by id and fails on the first one that is absent.
 */
package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.views.impl.widgets.CalendarView;

import com.zaldelin.R;

public final class ItemWeekBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CalendarView weekDays;

  @NonNull
  public final TextView dayLabel;

  public ItemWeekBinding(@NonNull LinearLayout rootView, @NonNull CalendarView weekDays,
      @NonNull TextView dayLabel) {
    this.rootView = rootView;
    this.weekDays = weekDays;
    this.dayLabel = dayLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the caller is left to place the returned
   * root.
   */
  @NonNull
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the root by hand when asked. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so a break leaves the missing view's id there. If cv is found
    // but tv_start_campaign is not, the message names tv_start_campaign.
    missingId: {
      id = R.id.cv;
      CalendarView weekDays = ViewBindings.findChildViewById(rootView, id);
      if (weekDays == null) {
        break missingId;
      }

      id = R.id.tv_start_campaign;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemWeekBinding((LinearLayout) rootView, weekDays, dayLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
