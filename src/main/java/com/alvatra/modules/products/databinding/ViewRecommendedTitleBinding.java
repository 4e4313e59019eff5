package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

public final class ViewRecommendedTitleBinding implements ViewBinding {
  public final FrameLayout rootView;

  public ViewRecommendedTitleBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Inflates without attaching to parent. A null root is reported as "rootView" instead of being
   * cast, and a root that is not a FrameLayout makes the cast throw.
   */
  public static ViewRecommendedTitleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.view_recommended_title, parent, false);
    if (root != null) {
      return new ViewRecommendedTitleBinding((FrameLayout) root);
    }
    SwitchableHandler.throwNullPointer("rootView");
    return null;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
