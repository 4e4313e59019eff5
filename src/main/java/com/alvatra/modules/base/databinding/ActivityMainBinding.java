/*
 * Holds typed references to the views of the activity_main layout and builds them either by
 * inflating that layout or by binding a tree that is already inflated. Both inflate overloads lead
 * into bind, which looks up thirteen child views by id in a fixed order. Only when every one is
 * found does bind pass them, with the root FrameLayout, to the private constructor, so a partly
 * filled instance never exists. The first absent id stops the lookups and raises a
 * NullPointerException that names that resource.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it by casting the top view of the tree to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View statusBarSpacer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final FragmentContainerView headerFragment;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final FragmentContainerView footerFragment;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final View vStatusBarBack;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final FrameLayout toastContainer;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final View progressBack;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup has returned a
   * non-null view.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull View statusBarSpacer,
      @NonNull LinearLayout headerContainer, @NonNull FragmentContainerView headerFragment,
      @NonNull FrameLayout contentContainer, @NonNull LinearLayout bottomContainer,
      @NonNull LinearLayout footerContainer, @NonNull FragmentContainerView footerFragment,
      @NonNull View bottomBar, @NonNull View vStatusBarBack, @NonNull FrameLayout overlayContainer,
      @NonNull FrameLayout toastContainer, @NonNull FrameLayout progressOverlay,
      @NonNull View progressBack) {
    this.rootView = rootView;
    this.statusBarSpacer = statusBarSpacer;
    this.headerContainer = headerContainer;
    this.headerFragment = headerFragment;
    this.contentContainer = contentContainer;
    this.bottomContainer = bottomContainer;
    this.footerContainer = footerContainer;
    this.footerFragment = footerFragment;
    this.bottomBar = bottomBar;
    this.vStatusBarBack = vStatusBarBack;
    this.overlayContainer = overlayContainer;
    this.toastContainer = toastContainer;
    this.progressOverlay = progressOverlay;
    this.progressBack = progressBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's own
    // layout attributes are not applied, and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent still supplies LayoutParams, and the
    // call returns the layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Passing true with a null parent reaches addView on null and throws NullPointerException. The
    // root is added before bind runs, so if a child view is missing it is already in the parent
    // when the exception arrives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a lookup fails and control breaks out of the labelled
    // block, id holds the id that was missing.
    int id;
    missingId: {
      // findChildViewById searches below the root, not the root itself. Because lookups stop at
      // the first null, only the earliest missing view in this order is reported.
      id = R.id.status_bar_spacer;
      View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpacer == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_fragment;
      FragmentContainerView headerFragment = ViewBindings.findChildViewById(rootView, id);
      if (headerFragment == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.footer_fragment;
      FragmentContainerView footerFragment = ViewBindings.findChildViewById(rootView, id);
      if (footerFragment == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.v_status_bar_back;
      View vStatusBarBack = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBarBack == null) {
        break missingId;
      }

      id = R.id.overlay_container;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.toast_container;
      FrameLayout toastContainer = ViewBindings.findChildViewById(rootView, id);
      if (toastContainer == null) {
        break missingId;
      }

      id = R.id.progress_overlay;
      FrameLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.progress_back;
      View progressBack = ViewBindings.findChildViewById(rootView, id);
      if (progressBack == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the FrameLayout cast of the root comes
      // last, so a root of another type fails only after every child has been found.
      return new ActivityMainBinding((FrameLayout) rootView, statusBarSpacer, headerContainer,
          headerFragment, contentContainer, bottomContainer, footerContainer, footerFragment,
          bottomBar, vStatusBarBack, overlayContainer, toastContainer, progressOverlay,
          progressBack);
    }
    // getResourceName gives the full package:type/entry name, so a missing header_container yields
    // a message ending in id/header_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
