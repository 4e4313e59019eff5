package com.braretra.modules.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.braretra.modules.payment.R;

public final class FragmentPdfInvoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GestureFrameLayout gestureLayout;

  @NonNull
  public final AppCompatImageView invoiceImage;

  @NonNull
  public final AppCompatImageView invoiceIcon;

  @NonNull
  public final RecyclerView pageList;

  private FragmentPdfInvoiceBinding(@NonNull FrameLayout rootView,
      @NonNull GestureFrameLayout gestureLayout, @NonNull AppCompatImageView invoiceImage,
      @NonNull AppCompatImageView invoiceIcon, @NonNull RecyclerView pageList) {
    this.rootView = rootView;
    this.gestureLayout = gestureLayout;
    this.invoiceImage = invoiceImage;
    this.invoiceIcon = invoiceIcon;
    this.pageList = pageList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pdf_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfInvoiceBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gesture_layout;
      GestureFrameLayout gestureLayout = ViewBindings.findChildViewById(rootView, id);
      if (gestureLayout == null) {
        break missingId;
      }

      id = R.id.invoice_image;
      AppCompatImageView invoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (invoiceImage == null) {
        break missingId;
      }

      id = R.id.invoice_icon;
      AppCompatImageView invoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (invoiceIcon == null) {
        break missingId;
      }

      id = R.id.page_list;
      RecyclerView pageList = ViewBindings.findChildViewById(rootView, id);
      if (pageList == null) {
        break missingId;
      }

      return new FragmentPdfInvoiceBinding((FrameLayout) rootView, gestureLayout, invoiceImage,
          invoiceIcon, pageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
