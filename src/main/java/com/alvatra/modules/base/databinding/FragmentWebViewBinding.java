/*
 * Binds the web view screen: a ConstraintLayout holding a WebView and a Group for the no-material
 * state, whose image, message and title views bind also requires. Lookups run g_no_material, wv,
 * iv_no_material, tv_message_no_material, then tv_title_no_material, and the first one missing
 * aborts with a NullPointerException naming it.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group gNoMaterial;

  @NonNull
  public final WebView wv;

  /**
   * webView and noMaterialGroup are second names for wv and gNoMaterial, set from the same
   * constructor arguments.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final Group noMaterialGroup;

  public FragmentWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull Group gNoMaterial,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.gNoMaterial = gNoMaterial;
    this.wv = wv;
    this.webView = wv;
    this.noMaterialGroup = gNoMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added to parent at most
    // once, below.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.g_no_material;
      Group gNoMaterial = ViewBindings.findChildViewById(rootView, id);
      if (gNoMaterial == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // Of the no-material views only the Group is kept; these three are checked for presence and
      // then discarded.
      id = R.id.iv_no_material;
      AppCompatImageView ivNoMaterial = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMaterial == null) {
        break missingId;
      }

      id = R.id.tv_message_no_material;
      TextView tvMessageNoMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNoMaterial == null) {
        break missingId;
      }

      id = R.id.tv_title_no_material;
      TextView tvTitleNoMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoMaterial == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-id error.
      return new FragmentWebViewBinding((ConstraintLayout) rootView, gNoMaterial, wv);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
