/*
 * Binds the product content item. Three inflate overloads narrow down to the one that creates
 * item_product_content, and bind finds the message TextView by tv_message under the LinearLayout
 * root, throwing NullPointerException with the ID's name if it is missing.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ItemProductContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView messageText;

  public ItemProductContentBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemProductContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Uses the parent only for layout params and never attaches the view.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemProductContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView attaches the view only when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_product_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing tv_message leaves id at this value, and its resource name is reported in the
      // exception.
      id = R.id.tv_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemProductContentBinding((LinearLayout) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
