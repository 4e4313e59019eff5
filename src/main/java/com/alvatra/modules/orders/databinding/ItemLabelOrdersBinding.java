/*
 * Binds the label-orders item layout, a ConstraintLayout root holding a TextView label and an
 * AppCompatTextView detail. inflate creates the view and passes it to bind, which finds both
 * children by id. The binding is built only if both exist; otherwise bind throws a
 * NullPointerException naming the missing id.
 */
package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;

public final class ItemLabelOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatTextView detailText;

  private ItemLabelOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText,
      @NonNull AppCompatTextView detailText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item's own root; a parent, when given, only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.item_label_orders, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // label_text is checked first, so if both views are missing the message names label_text.
      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemLabelOrdersBinding((ConstraintLayout) rootView, labelText, detailText);
    }
    // Only a break reaches this line, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
