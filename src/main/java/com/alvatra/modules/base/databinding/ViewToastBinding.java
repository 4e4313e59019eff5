/*
 * Binds the toast layout. inflate creates the view tree, and bind looks up six required children
 * by id: buttons container, buttons panel, close, icon, image and text, in that order. Any missing
 * child stops the lookup and throws a NullPointerException naming that id. toastContent is not
 * looked up; it is the root LinearLayout itself, so it and getRoot() return the same view.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout buttonsContainer;

  @NonNull
  public final LinearLayout buttonsPanel;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout toastContent;

  /**
   * The constructor is public, so a binding can also be built from views the caller already holds,
   * with no id checks.
   */
  public ViewToastBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout buttonsContainer,
      @NonNull LinearLayout buttonsPanel, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.buttonsPanel = buttonsPanel;
    this.close = close;
    this.icon = icon;
    this.image = image;
    this.text = text;
    // toastContent aliases rootView; for example, changing its padding or background changes the
    // whole toast root.
    this.toastContent = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload passes null and false, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false; the manual addView
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when close is missing but both buttons ids exist, the
    // thrown message ends with "<package>:id/close".
    missingId: {
      id = R.id.buttons_container;
      FlexboxLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.buttons_panel;
      LinearLayout buttonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonsPanel == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all six children are found; a different root
      // type throws ClassCastException instead.
      return new ViewToastBinding((LinearLayout) rootView, buttonsContainer, buttonsPanel, close,
          icon, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
