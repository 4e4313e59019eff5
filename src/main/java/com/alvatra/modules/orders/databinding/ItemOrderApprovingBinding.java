/*
 * Binds an approval item rooted in a FrameLayout. This class offers no inflate method, so callers
 * inflate the layout themselves and pass its root to bind. bind finds the approve View and the
 * approval date TextView, or throws naming the first missing ID.
 */
package com.alvatra.modules.orders.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;

public final class ItemOrderApprovingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View vApprove;

  @NonNull
  public final TextView tvDateApprove;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every instance has
   * passed both lookups.
   */
  private ItemOrderApprovingBinding(@NonNull FrameLayout rootView, @NonNull View vApprove,
      @NonNull TextView tvDateApprove) {
    this.rootView = rootView;
    this.vApprove = vApprove;
    this.tvDateApprove = tvDateApprove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderApprovingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // vApprove is typed as a plain View, so any View subclass with this ID satisfies the lookup.
      id = R.id.v_approve;
      View vApprove = ViewBindings.findChildViewById(rootView, id);
      if (vApprove == null) {
        break missingId;
      }

      id = R.id.tv_date_approve;
      TextView tvDateApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvDateApprove == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the given root is not a FrameLayout.
      return new ItemOrderApprovingBinding((FrameLayout) rootView, vApprove, tvDateApprove);
    }
    // This line is reached only through a break, with id holding the ID of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
