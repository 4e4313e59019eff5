/*
 * Gives typed access to the fragment_alert_kit layout: a LinearLayout root holding a title text, a
 * message text and two buttons, bRed and bWhite. inflate creates the tree and bind fills the
 * holder. bind looks up the four children in order and throws as soon as one is absent, so a
 * holder exists only when all four views were found.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAlertKitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleAlert;

  @NonNull
  public final TextView tvMessageAlert;

  @NonNull
  public final MaterialButton bRed;

  @NonNull
  public final MaterialButton bWhite;

  private FragmentAlertKitBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitleAlert,
      @NonNull TextView tvMessageAlert, @NonNull MaterialButton bRed,
      @NonNull MaterialButton bWhite) {
    this.rootView = rootView;
    this.tvTitleAlert = tvTitleAlert;
    this.tvMessageAlert = tvMessageAlert;
    this.bRed = bRed;
    this.bWhite = bWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, addView is called on
    // it and it must be non-null.
    View root = inflater.inflate(R.layout.fragment_alert_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertKitBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is title, message, b_red, then b_white. id always holds the id currently
    // being searched for, so a break exits with the id of the first view that is not there. For
    // example, a layout without b_red reports b_red even if b_white is also absent.
    missingId: {
      id = R.id.tv_title_alert;
      TextView tvTitleAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlert == null) {
        break missingId;
      }

      id = R.id.tv_message_alert;
      TextView tvMessageAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAlert == null) {
        break missingId;
      }

      id = R.id.b_red;
      MaterialButton bRed = ViewBindings.findChildViewById(rootView, id);
      if (bRed == null) {
        break missingId;
      }

      id = R.id.b_white;
      MaterialButton bWhite = ViewBindings.findChildViewById(rootView, id);
      if (bWhite == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. All four children
      // are known to be non-null at this point.
      return new FragmentAlertKitBinding((LinearLayout) rootView, tvTitleAlert, tvMessageAlert,
          bRed, bWhite);
    }
    // The resource name, not the raw integer, is put into the message, so the failing view can be
    // identified from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
