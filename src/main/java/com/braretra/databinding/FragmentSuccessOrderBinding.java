/*
 * Holds direct references into the fragment_success_order layout: a ConstraintLayout root plus
 * nine required children, among them image actions, a header title, an overlay FrameLayout, a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the tree and passes its root to bind,
 * which looks up each child in a fixed order. At the first missing child it stops and throws a
 * NullPointerException that names its resource. Only a fully resolved set reaches the private
 * constructor, so every public field is non-null on any instance.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentSuccessOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionEdit;

  @NonNull
  public final AppCompatImageView actionRemove;

  @NonNull
  public final TextView gotoMain;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final FrameLayout innerOverlayContainer;

  @NonNull
  public final LinearLayout ordersHeaderPanel;

  @NonNull
  public final RecyclerView rvSuccess;

  @NonNull
  public final SwipeRefreshLayout orderSwipeRefresh;

  private FragmentSuccessOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionEdit, @NonNull AppCompatImageView actionRemove,
      @NonNull TextView gotoMain, @NonNull AppCompatImageView backArrow,
      @NonNull TextView headerTitle, @NonNull FrameLayout innerOverlayContainer,
      @NonNull LinearLayout ordersHeaderPanel, @NonNull RecyclerView rvSuccess,
      @NonNull SwipeRefreshLayout orderSwipeRefresh) {
    this.rootView = rootView;
    this.actionEdit = actionEdit;
    this.actionRemove = actionRemove;
    this.gotoMain = gotoMain;
    this.backArrow = backArrow;
    this.headerTitle = headerTitle;
    this.innerOverlayContainer = innerOverlayContainer;
    this.ordersHeaderPanel = ordersHeaderPanel;
    this.rvSuccess = rvSuccess;
    this.orderSwipeRefresh = orderSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but does not attach the root; addView below
    // attaches it only on request, so bind always gets the inflated root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_success_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessOrderBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching. Example: if action_edit and action_remove
    // resolve but b_goto_main is missing, id holds R.id.b_goto_main when the break leaves the
    // block, and the message carries that resource's name.
    missingId: {
      id = R.id.action_edit;
      AppCompatImageView actionEdit = ViewBindings.findChildViewById(rootView, id);
      if (actionEdit == null) {
        break missingId;
      }

      id = R.id.action_remove;
      AppCompatImageView actionRemove = ViewBindings.findChildViewById(rootView, id);
      if (actionRemove == null) {
        break missingId;
      }

      // The TextView found under id b_goto_main is kept in the field gotoMain, so the field name
      // and the id differ here.
      id = R.id.b_goto_main;
      TextView gotoMain = ViewBindings.findChildViewById(rootView, id);
      if (gotoMain == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.inner_overlay_container;
      FrameLayout innerOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerOverlayContainer == null) {
        break missingId;
      }

      id = R.id.orders_header_panel;
      LinearLayout ordersHeaderPanel = ViewBindings.findChildViewById(rootView, id);
      if (ordersHeaderPanel == null) {
        break missingId;
      }

      id = R.id.rv_success;
      RecyclerView rvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rvSuccess == null) {
        break missingId;
      }

      // The SwipeRefreshLayout under id sr_order becomes orderSwipeRefresh.
      id = R.id.sr_order;
      SwipeRefreshLayout orderSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (orderSwipeRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new FragmentSuccessOrderBinding((ConstraintLayout) rootView, actionEdit, actionRemove,
          gotoMain, backArrow, headerTitle, innerOverlayContainer, ordersHeaderPanel, rvSuccess,
          orderSwipeRefresh);
    }
    // getResourceName turns the saved numeric id into its package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
