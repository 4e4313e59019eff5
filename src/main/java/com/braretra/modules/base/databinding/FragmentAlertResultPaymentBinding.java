/*
 * Binds the layout R.layout.c to a ConstraintLayout root with a MaterialButton, an image, two
 * Space views and two TextViews, all required. contentLayout is taken from the root by a cast
 * rather than a lookup, so getRoot() and contentLayout refer to the same view. inflate inflates
 * without attaching, may add the root to the parent, and then calls bind. bind either builds the
 * full binding or throws a NullPointerException naming the first missing id.
 */
package com.braretra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.base.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAlertResultPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * The same object as rootView; no separate id lookup stands behind this field.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  private FragmentAlertResultPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView imageView, @NonNull Space spacerTop,
      @NonNull Space spacerBottom, @NonNull TextView titleText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.spacerTop = spacerTop;
    this.spacerBottom = spacerBottom;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertResultPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply LayoutParams while the returned
    // view stays the layout root. Passing true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertResultPaymentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.s;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root cast comes between lookups: a missing button is reported first, and a root that
      // is not a ConstraintLayout throws ClassCastException only after the button has been found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.C0;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.j1;
      Space spacerTop = ViewBindings.findChildViewById(rootView, id);
      if (spacerTop == null) {
        break missingId;
      }

      // The two Space lookups run j1 then l1, so if both are absent only j1 is named.
      id = R.id.l1;
      Space spacerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottom == null) {
        break missingId;
      }

      id = R.id.m2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v2;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new FragmentAlertResultPaymentBinding((ConstraintLayout) rootView, button,
          contentLayout, imageView, spacerTop, spacerBottom, titleText, messageText);
    }
    // The message carries the full resource name of the id set by the last assignment, for example
    // the v2 entry when only messageText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
