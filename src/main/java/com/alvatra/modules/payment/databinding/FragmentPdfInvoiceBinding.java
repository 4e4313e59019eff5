/*
 * Wraps a PDF invoice screen: two image views, for back and share, and a RecyclerView under a
 * LinearLayout root. inflate creates the tree from the layout and forwards its root to bind. bind
 * resolves the three children in a fixed order, stops at the first one it cannot find and reports
 * it by name. If all three are found, it returns a holder whose fields stay fixed.
 */
package com.alvatra.modules.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.payment.R;

public final class FragmentPdfInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrowBack;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RecyclerView rvPdf;

  private FragmentPdfInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrowBack, @NonNull AppCompatImageView ivShare,
      @NonNull RecyclerView rvPdf) {
    this.rootView = rootView;
    this.ivArrowBack = ivArrowBack;
    this.ivShare = ivShare;
    this.rvPdf = rvPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the inflated root itself; attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pdf_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back arrow, share, list. If the share icon is missing, the list is
    // never searched and the error names the share id.
    missingId: {
      id = R.id.iv_arrow_back;
      AppCompatImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rv_pdf;
      RecyclerView rvPdf = ViewBindings.findChildViewById(rootView, id);
      if (rvPdf == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The root is cast unchecked, so the layout's root
      // must be a LinearLayout.
      return new FragmentPdfInvoiceBinding((LinearLayout) rootView, ivArrowBack, ivShare, rvPdf);
    }
    // getResourceName turns the numeric id into text of the form package:id/entry, for example
    // ending in id/rv_pdf, which makes the thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
