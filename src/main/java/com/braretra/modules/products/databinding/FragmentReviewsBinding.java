package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds fragment_reviews with a CoordinatorLayout root. All ten views are required, including the
 * two plain View fields.
 */
public final class FragmentReviewsBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final FloatingActionButton floatingButton;

  public final AppCompatImageView firstImageView;

  public final AppCompatImageView secondImageView;

  public final RecyclerView reviewsRecyclerView;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final View firstView;

  public final View secondView;

  private FragmentReviewsBinding(CoordinatorLayout rootView,
      MaterialButton firstButton, MaterialButton secondButton,
      FloatingActionButton floatingButton, AppCompatImageView firstImageView,
      AppCompatImageView secondImageView, RecyclerView reviewsRecyclerView,
      TextView firstTextView, TextView secondTextView, View firstView,
      View secondView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.floatingButton = floatingButton;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.reviewsRecyclerView = reviewsRecyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentReviewsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It gets the root below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentReviewsBinding bind(View rootView) {
    int id;
    // Views are checked in field order. The first absent id ends the search and is the only one
    // reported.
    missingId: {
      id = R.id.reviews_first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.reviews_second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.reviews_floating_button;
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.reviews_first_image_view;
      AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.reviews_second_image_view;
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.reviews_recycler_view;
      RecyclerView reviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.reviews_first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.reviews_second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Typed as plain View, so any widget with this id passes. Only its absence fails.
      id = R.id.reviews_first_view;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.reviews_second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout is the last step. A different root type throws
      // ClassCastException.
      return new FragmentReviewsBinding((CoordinatorLayout) rootView, firstButton, secondButton,
          floatingButton, firstImageView, secondImageView, reviewsRecyclerView, firstTextView,
          secondTextView, firstView, secondView);
    }
    // getResourceName turns the int id into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
