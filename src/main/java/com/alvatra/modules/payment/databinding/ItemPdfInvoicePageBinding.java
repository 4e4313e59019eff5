/*
 * Binds one page row of a PDF invoice list: a Space above an image view inside a LinearLayout
 * root. inflate builds the row and hands its root to bind. bind finds both children by id and
 * returns the holder, or throws naming the first child that is absent.
 */
package com.alvatra.modules.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.payment.R;

public final class ItemPdfInvoicePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space spTop;

  @NonNull
  public final AppCompatImageView ivPage;

  private ItemPdfInvoicePageBinding(@NonNull LinearLayout rootView, @NonNull Space spTop,
      @NonNull AppCompatImageView ivPage) {
    this.rootView = rootView;
    this.spTop = spTop;
    this.ivPage = ivPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfInvoicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the page's own root is returned for bind. parent is dereferenced
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pdf_invoice_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfInvoicePageBinding bind(@NonNull View rootView) {
    int id;
    // The spacer is looked up before the image. If the spacer is missing, the image is never
    // searched and the message names sp_top.
    missingId: {
      id = R.id.sp_top;
      Space spTop = ViewBindings.findChildViewById(rootView, id);
      if (spTop == null) {
        break missingId;
      }

      id = R.id.iv_page;
      AppCompatImageView ivPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      // Both views exist here. The root is cast to LinearLayout without a check, so another root
      // type throws ClassCastException.
      return new ItemPdfInvoicePageBinding((LinearLayout) rootView, spTop, ivPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
