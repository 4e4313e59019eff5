/*
 * Ties the activity_main layout to typed fields. inflate builds the view tree and hands its root
 * to bind. bind looks up each required child by ID in a fixed order and packs the results into an
 * instance. It throws a NullPointerException naming the first ID it cannot find, so a layout that
 * drops or renames one of these views fails at bind time instead of at first use. Instances only
 * carry references, and getRoot and rootFrame point at the same FrameLayout.
 */
package com.braretra.databinding;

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

import com.zaldelin.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind passes this same object in again as rootFrame.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final FragmentContainerView footerFragment;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final FragmentContainerView headerFragment;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout toastContainer;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull LinearLayout footerContainer,
      @NonNull FragmentContainerView footerFragment, @NonNull LinearLayout headerContainer,
      @NonNull FragmentContainerView headerFragment, @NonNull FrameLayout overlayContainer,
      @NonNull FrameLayout progressOverlay, @NonNull FrameLayout rootFrame,
      @NonNull FrameLayout toastContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.footerContainer = footerContainer;
    this.footerFragment = footerFragment;
    this.headerContainer = headerContainer;
    this.headerFragment = headerFragment;
    this.overlayContainer = overlayContainer;
    this.progressOverlay = progressOverlay;
    this.rootFrame = rootFrame;
    this.toastContainer = toastContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent. The root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params. Attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when the labeled block is left early it still names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.content_container;
      // findChildViewById searches below rootView and returns null when no view has the ID. Each
      // null breaks out of the block and skips all later lookups.
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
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

      id = R.id.overlay_container;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.progress_overlay;
      FrameLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      // The root itself, taken by cast rather than looked up. A root that is not a FrameLayout
      // fails here with ClassCastException.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.toast_container;
      FrameLayout toastContainer = ViewBindings.findChildViewById(rootView, id);
      if (toastContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, contentContainer, footerContainer,
          footerFragment, headerContainer, headerFragment, overlayContainer, progressOverlay,
          rootFrame, toastContainer);
    }
    // Example: with content_container present but footer_container absent, id holds
    // R.id.footer_container here, and the message ends in id/footer_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
