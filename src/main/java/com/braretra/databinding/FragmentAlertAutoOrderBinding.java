/*
 * Binds a scrolling alert with a title, a message, an order button and a cancel button to typed
 * fields. inflate creates the fragment_alert_auto_order layout. bind needs all four children and
 * throws a NullPointerException that names the first missing ID. The root must be a ScrollView,
 * which getRoot returns.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAlertAutoOrderBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. No public field repeats it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton cancelOrderButton;

  @NonNull
  public final MaterialButton orderButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private FragmentAlertAutoOrderBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton cancelOrderButton, @NonNull MaterialButton orderButton,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelOrderButton = cancelOrderButton;
    this.orderButton = orderButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertAutoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here. The manual addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_alert_auto_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertAutoOrderBinding bind(@NonNull View rootView) {
    // Holds the ID under test, so after a break it still names the view that failed.
    int id;
    missingId: {
      id = R.id.b_cancel_order;
      MaterialButton cancelOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderButton == null) {
        break missingId;
      }

      id = R.id.b_order;
      MaterialButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      // Uses the same message and title IDs as the add-review alert. The search is limited to this
      // root, so the two layouts do not clash.
      id = R.id.tv_message_alert;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_title_alert;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all four lookups succeed.
      return new FragmentAlertAutoOrderBinding((ScrollView) rootView, cancelOrderButton, orderButton,
          messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
