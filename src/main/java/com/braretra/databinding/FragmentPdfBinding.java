package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.braretra.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds a ConstraintLayout root holding a button, a GestureFrameLayout, a RecyclerView and a
 * footer view, all required.
 */
public final class FragmentPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final GestureFrameLayout gestureLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View footerView;

  private FragmentPdfBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton button, @NonNull final GestureFrameLayout gestureLayout,
      @NonNull final RecyclerView recyclerView, @NonNull final View footerView) {
    this.rootView = rootView;
    this.button = button;
    this.gestureLayout = gestureLayout;
    this.recyclerView = recyclerView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. attachToParent true adds it to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.O;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.L0;
      // The lookup result is cast to GestureFrameLayout on assignment, so a view of another class
      // under this ID throws ClassCastException here.
      GestureFrameLayout gestureLayout = ViewBindings.findChildViewById(rootView, id);
      if (gestureLayout == null) {
        break missingId;
      }

      id = R.id.B2;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.O2;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      return new FragmentPdfBinding((ConstraintLayout) rootView, button, gestureLayout, recyclerView,
          footerView);
    }
    // Reached only via break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
