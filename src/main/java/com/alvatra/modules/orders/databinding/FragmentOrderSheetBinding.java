/*
 * Binds the fragment_order_sheet layout, a FrameLayout root holding a RecyclerView and a plain
 * View. inflate creates the views and calls bind, which finds both children by id and builds the
 * binding, or throws when either is absent. The root stays private behind getRoot.
 */
package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;

public final class FragmentOrderSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvOrderSheet;

  /**
   * Typed only as View, so any view type under v_foreground_obsolete satisfies the lookup; callers
   * needing a subtype must cast.
   */
  @NonNull
  public final View vForegroundObsolete;

  private FragmentOrderSheetBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvOrderSheet, @NonNull View vForegroundObsolete) {
    this.rootView = rootView;
    this.rvOrderSheet = rvOrderSheet;
    this.vForegroundObsolete = vForegroundObsolete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_order_sheet;
      RecyclerView rvOrderSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderSheet == null) {
        break missingId;
      }

      id = R.id.v_foreground_obsolete;
      View vForegroundObsolete = ViewBindings.findChildViewById(rootView, id);
      if (vForegroundObsolete == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root to be a FrameLayout and
      // throws ClassCastException for any other root type.
      return new FragmentOrderSheetBinding((FrameLayout) rootView, rvOrderSheet,
          vForegroundObsolete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
