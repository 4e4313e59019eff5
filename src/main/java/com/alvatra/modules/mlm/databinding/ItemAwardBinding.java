/*
 * Keeps typed references to the item_award layout: an award image, a title and a message, under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind finds all three children
 * or throws a NullPointerException naming the first id it cannot find.
 */
package com.alvatra.modules.mlm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemAwardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The lookup assigns to AppCompatImageView. A layout that declares iv_award as another class
   * fails in bind with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivAward;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMessage;

  private ItemAwardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivAward,
      @NonNull TextView tvTitle, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivAward = ivAward;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the absent view. For
    // example, a missing tv_message is reported after iv_award and tv_title are found.
    missingId: {
      id = R.id.iv_award;
      AppCompatImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed.
      return new ItemAwardBinding((LinearLayout) rootView, ivAward, tvTitle, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
