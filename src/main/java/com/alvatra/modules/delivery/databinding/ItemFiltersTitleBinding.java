/*
 * Binds item_filters_title and exposes, as title, the TextView found under the ID b_clear inside a
 * ConstraintLayout root. inflate creates the view and can attach it, and bind finds the child and
 * builds the binding.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;

public final class ItemFiltersTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  public ItemFiltersTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltersTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_filters_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltersTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field named title is looked up by b_clear, so the layout must keep a TextView or a
      // subclass under that ID.
      id = R.id.b_clear;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemFiltersTitleBinding((ConstraintLayout) rootView, title);
    }
    // id is always b_clear here, since that is the only ID this bind checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
