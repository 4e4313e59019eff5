/*
 * Holds typed references to the required child views of one inflated layout, so screen code reads
 * fields instead of searching the view tree each time. Every inflate overload ends in the
 * three-argument form, which inflates without attaching, optionally adds the root to the parent,
 * then passes the root to bind. bind looks up each child by ID in a fixed order. It either builds
 * the instance or throws with the name of the first ID it could not find.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentProcessOrderSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final MaterialButton bPay;

  @NonNull
  public final MaterialButton bHome;

  @NonNull
  public final Group gBottomBack;

  private FragmentProcessOrderSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull Group contentGroup, @NonNull RecyclerView recyclerView, @NonNull View overlayView,
      @NonNull View placeholderView) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.contentGroup = contentGroup;
    this.recyclerView = recyclerView;
    this.overlayView = overlayView;
    this.placeholderView = placeholderView;
    // bPay, bHome and gBottomBack get the same objects as primaryButton, secondaryButton and
    // contentGroup, so either name reaches the same view. Editing one assignment of a pair without
    // the other would let the two names refer to different views.
    this.bPay = primaryButton;
    this.bHome = secondaryButton;
    this.gBottomBack = contentGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProcessOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root that has no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProcessOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static FragmentProcessOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching. bind therefore gets the layout's own root rather than the parent that inflating
    // with true would return.
    View root = inflater.inflate(R.layout.t, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so calling with attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProcessOrderSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still holding the failing ID, which the
    // code below turns into the message. A successful pass returns from inside the block and never
    // reaches that code.
    missingId: {
      id = R.id.r;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.y;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.h0;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.X1;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.a2;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.U4;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentProcessOrderSuccessBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton, contentGroup, recyclerView, overlayView, placeholderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
