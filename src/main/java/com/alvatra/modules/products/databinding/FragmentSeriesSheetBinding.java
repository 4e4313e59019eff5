/*
 * Binds the series sheet layout. inflate creates fragment_series_sheet with a ScrollView root, and
 * bind finds the TextView by tv_series_sheet beneath it, throwing NullPointerException with the
 * ID's name when that view is absent.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class FragmentSeriesSheetBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScroll;

  @NonNull
  public final TextView tvSeriesSheet;

  public FragmentSeriesSheetBinding(@NonNull ScrollView rootScroll,
      @NonNull TextView tvSeriesSheet) {
    this.rootScroll = rootScroll;
    this.tvSeriesSheet = tvSeriesSheet;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScroll;
  }

  @NonNull
  public static FragmentSeriesSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the parent only supplies layout params, and addView attaches the
    // view afterwards when asked, failing on a null parent.
    View root = inflater.inflate(R.layout.fragment_series_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesSheetBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control breaks to the error path with id still set to tv_series_sheet.
    missingId: {
      id = R.id.tv_series_sheet;
      TextView tvSeriesSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesSheet == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new FragmentSeriesSheetBinding((ScrollView) rootView, tvSeriesSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
