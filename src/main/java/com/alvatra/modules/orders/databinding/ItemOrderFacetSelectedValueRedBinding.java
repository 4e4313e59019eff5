/*
 * Binds a selected-value chip whose root LinearLayout also serves as its clear control. bind needs
 * only the value TextView to be present and throws a NullPointerException naming that ID when it
 * is absent.
 */
package com.alvatra.modules.orders.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;

public final class ItemOrderFacetSelectedValueRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds the same object as rootView, because bind passes the root for both, so a
   * handler set on it applies to the whole item.
   */
  @NonNull
  public final LinearLayout bClearRequestedDate;

  @NonNull
  public final TextView tvStatusName;

  public ItemOrderFacetSelectedValueRedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bClearRequestedDate, @NonNull TextView tvStatusName) {
    this.rootView = rootView;
    this.bClearRequestedDate = bClearRequestedDate;
    this.tvStatusName = tvStatusName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFacetSelectedValueRedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvStatusName is read from the ID value, which is the only child lookup this binding
      // performs.
      id = R.id.value;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      // Both casts throw ClassCastException if the root is not a LinearLayout.
      return new ItemOrderFacetSelectedValueRedBinding((LinearLayout) rootView,
          (LinearLayout) rootView, tvStatusName);
    }
    // This line is reached only when value is missing, since that is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
