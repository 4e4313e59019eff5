/*
 * Binds the item_label_webinars section: a TextView and a RecyclerView under a ConstraintLayout
 * root. inflate builds the layout detached, adds the root to parent only when attachToParent is
 * true, and hands the result to bind. bind resolves b_all, then rv_webinars, and throws
 * NullPointerException with the resource name of the first id it cannot find.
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

public final class ItemLabelWebinarsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView list;

  public ItemLabelWebinarsBinding(@NonNull TextView label, @NonNull ConstraintLayout rootView,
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
  public static ItemLabelWebinarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching, which leaves the caller to
    // place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelWebinarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_label_webinars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelWebinarsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_all;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.rv_webinars;
      // The label is looked up before the list, so when both are absent the error names b_all.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ItemLabelWebinarsBinding(label, (ConstraintLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
