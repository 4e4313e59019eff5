/*
 * Binds the item_transaction layout, whose root is a LinearLayout, and exposes five child views
 * found by resource id. inflate creates the tree with the parent's layout params, attaches it only
 * when asked, and delegates to bind. bind looks each id up in a fixed order and either builds the
 * instance through the private constructor or throws for the first id it cannot find.
 */
package com.alvatra.modules.payment.databinding;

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

import com.alvatra.modules.payment.R;

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying the separator_description id satisfies the
   * lookup.
   */
  @NonNull
  public final View separatorDescription;

  @NonNull
  public final TextView tvLabelDescription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final LinearLayout vCopyNumber;

  @NonNull
  public final AppCompatImageView ivCopy;

  private ItemTransactionBinding(@NonNull LinearLayout rootView, @NonNull View separatorDescription,
      @NonNull TextView tvLabelDescription, @NonNull TextView tvDescription,
      @NonNull LinearLayout vCopyNumber, @NonNull AppCompatImageView ivCopy) {
    this.rootView = rootView;
    this.separatorDescription = separatorDescription;
    this.tvLabelDescription = tvLabelDescription;
    this.tvDescription = tvDescription;
    this.vCopyNumber = vCopyNumber;
    this.ivCopy = ivCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from returning the parent. Attaching separately means bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Each null result jumps past the constructor call to the throw, carrying the id that failed.
    // For example, if only iv_copy is absent, the four earlier lookups succeed and the message
    // names iv_copy.
    missingId: {
      id = R.id.separator_description;
      View separatorDescription = ViewBindings.findChildViewById(rootView, id);
      if (separatorDescription == null) {
        break missingId;
      }

      id = R.id.tv_label_description;
      TextView tvLabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDescription == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.v_copy_number;
      LinearLayout vCopyNumber = ViewBindings.findChildViewById(rootView, id);
      if (vCopyNumber == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout. If it is not, a ClassCastException is
      // thrown even though every child was found.
      return new ItemTransactionBinding((LinearLayout) rootView, separatorDescription,
          tvLabelDescription, tvDescription, vCopyNumber, ivCopy);
    }
    // The numeric id is turned into its full resource name so the message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
