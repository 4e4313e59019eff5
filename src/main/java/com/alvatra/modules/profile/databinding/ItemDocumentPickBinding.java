/*
 * Binds the item_document_pick layout, a LinearLayout root holding a name text and a check icon.
 * inflate creates the views and passes the root to bind. bind finds both children by id, name
 * first, then either builds the binding through the private constructor or throws when one is
 * absent.
 */
package com.alvatra.modules.profile.databinding;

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

public final class ItemDocumentPickBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPickName;

  @NonNull
  public final AppCompatImageView ivPickCheck;

  private ItemDocumentPickBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPickName,
      @NonNull AppCompatImageView ivPickCheck) {
    this.rootView = rootView;
    this.tvPickName = tvPickName;
    this.ivPickCheck = ivPickCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; attaching happens just below, and only
    // when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_document_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentPickBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the id that failed. The return inside the block runs only when both lookups succeed.
    missingId: {
      id = R.id.tv_pick_name;
      TextView tvPickName = ViewBindings.findChildViewById(rootView, id);
      if (tvPickName == null) {
        break missingId;
      }

      id = R.id.iv_pick_check;
      AppCompatImageView ivPickCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPickCheck == null) {
        break missingId;
      }

      return new ItemDocumentPickBinding((LinearLayout) rootView, tvPickName, ivPickCheck);
    }
    // If tv_pick_name is absent, id still holds its value and iv_pick_check is never looked up.
    // The message therefore names only the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
