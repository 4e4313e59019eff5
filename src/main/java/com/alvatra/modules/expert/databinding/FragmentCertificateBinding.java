/*
 * Inflates or wraps the certificate screen layout and binds its image and share button by id. The
 * private constructor leaves bind as the only way to get an instance, and inflate always ends in
 * bind.
 */
package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class FragmentCertificateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCert;

  @NonNull
  public final MaterialButton bShare;

  private FragmentCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCert, @NonNull MaterialButton bShare) {
    this.rootView = rootView;
    this.ivCert = ivCert;
    this.bShare = bShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind; the later addView
    // attaches it to parent only on request.
    View root = inflater.inflate(R.layout.fragment_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked before the button, so if both are missing the exception names
      // iv_cert.
      id = R.id.iv_cert;
      AppCompatImageView ivCert = ViewBindings.findChildViewById(rootView, id);
      if (ivCert == null) {
        break missingId;
      }

      id = R.id.b_share;
      MaterialButton bShare = ViewBindings.findChildViewById(rootView, id);
      if (bShare == null) {
        break missingId;
      }

      // The cast fails unless rootView is the layout's LinearLayout root.
      return new FragmentCertificateBinding((LinearLayout) rootView, ivCert, bShare);
    }
    // Runs only after a break, with id holding the missing view's id, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
