/*
 * Binds a warning banner for an orders list: a ConstraintLayout root with a Group and two plain
 * Views. The public constructor takes prebuilt views, while inflate and bind build it from the
 * view_orders_list_warning layout. bind looks up group_notification, v_click and v_separator in
 * that order and throws a NullPointerException with the first missing id's resource name.
 */
package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;

public final class ViewOrdersListWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from the layout ids: warningItem is group_notification and settingsButton
   * is v_click. This matters when searching the XML for these views.
   */
  @NonNull
  public final Group warningItem;

  @NonNull
  public final View settingsButton;

  @NonNull
  public final View vSeparator;

  public ViewOrdersListWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group warningItem, @NonNull View settingsButton, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.warningItem = warningItem;
    this.settingsButton = settingsButton;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrdersListWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrdersListWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_orders_list_warning, parent, false);
    // The root is added after inflation rather than by the inflater, and needs a non-null parent
    // when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrdersListWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_notification;
      Group warningItem = ViewBindings.findChildViewById(rootView, id);
      if (warningItem == null) {
        break missingId;
      }

      id = R.id.v_click;
      View settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new ViewOrdersListWarningBinding((ConstraintLayout) rootView, warningItem,
          settingsButton, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
