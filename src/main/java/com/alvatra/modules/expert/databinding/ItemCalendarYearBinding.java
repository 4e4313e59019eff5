/*
 * Binds a frame root to its one text view. inflate creates the item's view tree from its layout
 * and passes it to bind, which looks the text view up by id; a missing view ends in a
 * NullPointerException carrying the resource name.
 */
package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemCalendarYearBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCalendarYear;

  private ItemCalendarYearBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCalendarYear) {
    this.rootView = rootView;
    this.tvCalendarYear = tvCalendarYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout parameters even though nothing is attached here; adding
    // happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarYearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_calendar_year;
      TextView tvCalendarYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarYear == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a FrameLayout.
      return new ItemCalendarYearBinding((FrameLayout) rootView, tvCalendarYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
