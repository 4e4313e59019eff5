package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * Holds the views of item_report_param. Every public field is non-null once bind returns, because
 * bind throws rather than return a partly filled binding.
 */
public final class ItemReportParamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickView;

  @NonNull
  public final AppCompatImageView markView;

  @NonNull
  public final View separatorFilterView;

  @NonNull
  public final TextView textView;

  private ItemReportParamBinding(@NonNull ConstraintLayout rootView, @NonNull View clickView,
      @NonNull AppCompatImageView markView, @NonNull View separatorFilterView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.markView = markView;
    this.separatorFilterView = separatorFilterView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without attaching.
    // Attaching is done separately below so the returned root is the item itself, not parent.
    View root = inflater.inflate(R.layout.item_report_param, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportParamBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up, so the exception names the first missing view. The
    // order is click, mark, separator_filter, text.
    missingId: {
      id = R.id.click;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.mark;
      AppCompatImageView markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.separator_filter;
      View separatorFilterView = ViewBindings.findChildViewById(rootView, id);
      if (separatorFilterView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemReportParamBinding((ConstraintLayout) rootView, clickView, markView,
          separatorFilterView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
