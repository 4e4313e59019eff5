/*
 * Binds a labelled list section from item_label_product_guides: a TextView and a RecyclerView
 * under a ConstraintLayout root. The one-argument inflate delegates with no parent and no
 * attaching. The three-argument form inflates detached, adds the root to parent if asked, then
 * calls bind. bind finds b_all and rv_guides or throws NullPointerException naming the first
 * missing id.
 */
package com.alvatra.modules.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemLabelProductGuidesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the b_all id.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView list;

  /**
   * Parameter order is label, root, list. Swapping the first two does not compile, because
   * TextView and ConstraintLayout are unrelated types.
   */
  public ItemLabelProductGuidesBinding(@NonNull TextView label, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list) {
    this.label = label;
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelProductGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelProductGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_label_product_guides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelProductGuidesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_all;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.rv_guides;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ItemLabelProductGuidesBinding(label, (ConstraintLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
