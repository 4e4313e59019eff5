/*
 * Inflates the fragment_pdf layout and binds its RecyclerView and share button. inflate creates
 * the root and delegates to bind, which looks up each child by id and either builds the binding or
 * throws an exception naming the first id it could not find. pagesList and downloadButton are
 * second names for rvPdf and bShare.
 */
package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class FragmentPdfBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPdf;

  @NonNull
  public final MaterialButton bShare;

  @NonNull
  public final RecyclerView pagesList;

  @NonNull
  public final MaterialButton downloadButton;

  private FragmentPdfBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPdf,
      @NonNull MaterialButton bShare) {
    this.rootView = rootView;
    this.rvPdf = rvPdf;
    this.bShare = bShare;
    // pagesList and downloadButton point to the same view objects as rvPdf and bShare, so anything
    // set through either name affects one view.
    this.pagesList = rvPdf;
    this.downloadButton = bShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params for the
    // root. When attachToParent is true, the root is then added by hand, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_pdf;
      RecyclerView rvPdf = ViewBindings.findChildViewById(rootView, id);
      if (rvPdf == null) {
        break missingId;
      }

      id = R.id.b_share;
      MaterialButton bShare = ViewBindings.findChildViewById(rootView, id);
      if (bShare == null) {
        break missingId;
      }

      return new FragmentPdfBinding((LinearLayout) rootView, rvPdf, bShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
