/*
 * Binds the item_toast_button layout, a LinearLayout with an image and a text view. inflate
 * creates the tree and calls bind, which resolves both children by ID and builds the binding. If a
 * child is missing, bind throws NullPointerException naming the first ID it could not find.
 */
package com.alvatra.modules.base.databinding;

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

import com.alvatra.modules.base.R;

public final class ItemToastButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImageToast;

  @NonNull
  public final TextView tvTextToast;

  private ItemToastButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImageToast, @NonNull TextView tvTextToast) {
    this.rootView = rootView;
    this.ivImageToast = ivImageToast;
    this.tvTextToast = tvTextToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToastButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent layout params are applied without attaching. The later addView needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_toast_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToastButtonBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the text, so when both are absent the error names
    // iv_image_toast.
    missingId: {
      id = R.id.iv_image_toast;
      AppCompatImageView ivImageToast = ViewBindings.findChildViewById(rootView, id);
      if (ivImageToast == null) {
        break missingId;
      }

      id = R.id.tv_text_toast;
      TextView tvTextToast = ViewBindings.findChildViewById(rootView, id);
      if (tvTextToast == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemToastButtonBinding((LinearLayout) rootView, ivImageToast, tvTextToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
