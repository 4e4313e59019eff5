/*
 * Binds the fragment_product_info_sheet layout, whose LinearLayout root holds five text views, a
 * horizontal scroll view and a table. inflate builds the view tree from the layout and passes its
 * root to bind. bind resolves the seven children by ID in a fixed order, casts the root and keeps
 * all eight views in final fields, so later code reaches them without further lookups.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class FragmentProductInfoSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvContentMiddle;

  @NonNull
  public final TextView tvSupplement;

  @NonNull
  public final TextView tvUsFda;

  @NonNull
  public final HorizontalScrollView svProductInfo;

  @NonNull
  public final TableLayout tabContainer;

  private FragmentProductInfoSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvOrigin, @NonNull TextView tvContentMiddle,
      @NonNull TextView tvSupplement, @NonNull TextView tvUsFda,
      @NonNull HorizontalScrollView svProductInfo, @NonNull TableLayout tabContainer) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvOrigin = tvOrigin;
    this.tvContentMiddle = tvContentMiddle;
    this.tvSupplement = tvSupplement;
    this.tvUsFda = tvUsFda;
    this.svProductInfo = svProductInfo;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductInfoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here; attaching is done separately below, so that root stays
    // the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_product_info_sheet, parent, false);
    // addView runs on parent when the flag is set, so a true flag requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductInfoSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error path with id still holding the ID that was not
    // found. For example, a layout lacking tv_supplement breaks after four successful lookups,
    // with id equal to R.id.tv_supplement.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_content_middle;
      TextView tvContentMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMiddle == null) {
        break missingId;
      }

      id = R.id.tv_supplement;
      TextView tvSupplement = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplement == null) {
        break missingId;
      }

      id = R.id.tv_us_fda;
      TextView tvUsFda = ViewBindings.findChildViewById(rootView, id);
      if (tvUsFda == null) {
        break missingId;
      }

      id = R.id.sv_product_info;
      HorizontalScrollView svProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (svProductInfo == null) {
        break missingId;
      }

      id = R.id.tab_container;
      TableLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentProductInfoSheetBinding((LinearLayout) rootView, tvContent, tvOrigin,
          tvContentMiddle, tvSupplement, tvUsFda, svProductInfo, tabContainer);
    }
    // getResourceName converts the numeric ID to its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
