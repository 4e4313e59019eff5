package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.R;
import com.braretra.modules.base.databinding.ViewEmptyListTopBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binds a ConstraintLayout root with eleven required children. One of them is an included layout
 * exposed as its own ViewEmptyListTopBinding.
 */
public final class FragmentPromoProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ViewEmptyListTopBinding emptyListTop;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private FragmentPromoProductsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton button,
      @NonNull final ViewEmptyListTopBinding emptyListTop, @NonNull final TextView headerText,
      @NonNull final RecyclerView firstList, @NonNull final RecyclerView secondList,
      @NonNull final FrameLayout frameLayout, @NonNull final View divider,
      @NonNull final Space space, @NonNull final TextView firstText,
      @NonNull final TextView secondText, @NonNull final TextView thirdText) {
    this.rootView = rootView;
    this.button = button;
    this.emptyListTop = emptyListTop;
    this.headerText = headerText;
    this.firstList = firstList;
    this.secondList = secondList;
    this.frameLayout = frameLayout;
    this.divider = divider;
    this.space = space;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.h;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.z0;
      // The include is found as a plain View first, so a missing include reports its own ID here.
      View emptyListTop = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTop == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises surfaces
      // before the IDs below are checked.
      ViewEmptyListTopBinding binding_emptyListTop = ViewEmptyListTopBinding.bind(emptyListTop);

      id = R.id.l2;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.v2;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.F2;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.K2;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.V2;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The Space is required too. Dropping it from the layout makes bind throw like any other
      // missing view.
      id = R.id.q3;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.J3;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.x4;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.H4;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The constructor takes the nested binding rather than the View found under its ID.
      return new FragmentPromoProductsBinding((ConstraintLayout) rootView, button,
          binding_emptyListTop, headerText, firstList, secondList, frameLayout, divider, space,
          firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
