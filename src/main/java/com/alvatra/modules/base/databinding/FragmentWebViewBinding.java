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

import com.zaldelin.R;

import unnamed.SwitchableHandler;

/**
 * Binding for the web view. The no-material image and texts must exist, but only their Group is
 * kept.
 */
public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group gNoMaterial;

  @NonNull
  public final WebView wv;

  public FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gNoMaterial, @NonNull WebView wv) {
    this.rootView = rootView;
    this.gNoMaterial = gNoMaterial;
    this.wv = wv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Because this is not attached to parent, the returned root must be a ConstraintLayout for the
    // cast below.
    View rootView = inflater.inflate(R.layout.fragment_web_view, parent, false);
    int id;
    // Views are checked in this order, and the first missing id is the one reported. If fail
    // returns, inflate yields null.
    missingId: {
      id = R.id.g_no_material;
      Group gNoMaterial = ViewBindings.a(id, rootView);
      if (gNoMaterial == null) {
        break missingId;
      }

      id = R.id.iv_no_material;
      AppCompatImageView ivNoMaterial = ViewBindings.a(id, rootView);
      if (ivNoMaterial == null) {
        break missingId;
      }

      id = R.id.tv_message_no_material;
      TextView tvMessageNoMaterial = ViewBindings.a(id, rootView);
      if (tvMessageNoMaterial == null) {
        break missingId;
      }

      id = R.id.tv_title_no_material;
      TextView tvTitleNoMaterial = ViewBindings.a(id, rootView);
      if (tvTitleNoMaterial == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.a(id, rootView);
      if (wv == null) {
        break missingId;
      }

      return new FragmentWebViewBinding((ConstraintLayout) rootView, gNoMaterial, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    SwitchableHandler.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
