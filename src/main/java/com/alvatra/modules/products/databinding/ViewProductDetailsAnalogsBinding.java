/*
 * Binds view_product_details_analogs, a LinearLayout holding a RecyclerView and a title text. The
 * inflate overloads lead into bind. bind finds both children by id, fails with a
 * NullPointerException naming the first one missing, and keeps only the list beside the root.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ViewProductDetailsAnalogsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The list view found under R.id.product_analogs.
   */
  @NonNull
  public final RecyclerView analogsList;

  public ViewProductDetailsAnalogsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView analogsList) {
    this.rootView = rootView;
    this.analogsList = analogsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailsAnalogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDetailsAnalogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the LinearLayout root, not the parent, comes back
    // for bind; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_product_details_analogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailsAnalogsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up first, so if both children are absent, the error names
      // product_analogs.
      id = R.id.product_analogs;
      RecyclerView analogsList = ViewBindings.findChildViewById(rootView, id);
      if (analogsList == null) {
        break missingId;
      }

      // The title must be present for bind to succeed, but it is not stored in any field.
      id = R.id.product_analogs_title;
      TextView productAnalogsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productAnalogsTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise the cast throws before the binding is built.
      return new ViewProductDetailsAnalogsBinding((LinearLayout) rootView, analogsList);
    }
    // getResourceName maps the failing id back to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
