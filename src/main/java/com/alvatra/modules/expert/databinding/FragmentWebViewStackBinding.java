/*
 * Inflates or wraps a layout whose constraint root holds a web view. inflate builds the view tree
 * and hands it to bind, which finds the web view by id and returns the binding or throws naming
 * the missing resource.
 */
package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentWebViewStackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  private FragmentWebViewStackBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because inflating with attach true would return the parent rather than the
    // new root; the root is added by hand instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_view_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewStackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentWebViewStackBinding((ConstraintLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
