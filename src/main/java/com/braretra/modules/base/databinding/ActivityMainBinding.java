package com.braretra.modules.base.databinding;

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

import com.braretra.modules.base.R;

/**
 * Binding for the main activity layout. mainFrame is the root FrameLayout itself; the other fields
 * are its descendants.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer1;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer2;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final FrameLayout frameLayout3;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout topLayout,
      @NonNull LinearLayout secondLayout, @NonNull FragmentContainerView fragmentContainer1,
      @NonNull LinearLayout thirdLayout, @NonNull FragmentContainerView fragmentContainer2,
      @NonNull FrameLayout frameLayout1, @NonNull FrameLayout frameLayout2,
      @NonNull FrameLayout mainFrame, @NonNull FrameLayout frameLayout3) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.secondLayout = secondLayout;
    this.fragmentContainer1 = fragmentContainer1;
    this.thirdLayout = thirdLayout;
    this.fragmentContainer2 = fragmentContainer2;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.mainFrame = mainFrame;
    this.frameLayout3 = frameLayout3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's layout_ attributes produce no layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the inflated root as the value bound
    // below.
    View root = inflater.inflate(R.layout.a, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, and only the first absent view is reported.
    missingId: {
      // The search is limited to descendants of rootView, so the root's own id would never be
      // found this way.
      id = R.id.N;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.R;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.S;
      FragmentContainerView fragmentContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer1 == null) {
        break missingId;
      }

      id = R.id.o0;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.p0;
      FragmentContainerView fragmentContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer2 == null) {
        break missingId;
      }

      id = R.id.b1;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.e1;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      // Taken by cast between lookups. A root that is not a FrameLayout throws ClassCastException
      // here, after the earlier children were found and before frameLayout3 is checked.
      FrameLayout mainFrame = (FrameLayout) rootView;

      id = R.id.O1;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      // rootView and mainFrame are passed as the same object.
      return new ActivityMainBinding((FrameLayout) rootView, topLayout, secondLayout,
          fragmentContainer1, thirdLayout, fragmentContainer2, frameLayout1, frameLayout2, mainFrame,
          frameLayout3);
    }
    // Names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
