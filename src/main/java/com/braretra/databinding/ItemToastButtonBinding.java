/*
 * Binds the item_toast_button layout, a LinearLayout root holding an icon, iv_image_toast, and a
 * text view, tv_text_toast. inflate builds the tree detached, adds it to the parent on request,
 * and passes it to bind. bind checks the icon first and then the text, and throws on the first one
 * that is missing.
 */
package com.braretra.databinding;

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

public final class ItemToastButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final TextView toastText;

  /**
   * The constructor is private, so instances are created only by bind, after both lookups succeed.
   */
  private ItemToastButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageIcon, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToastButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true. Inflating detached returns the
    // LinearLayout root itself.
    View root = inflater.inflate(R.layout.item_toast_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToastButtonBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The icon is looked up before the text, so when both are absent only iv_image_toast is
    // reported.
    missingId: {
      id = R.id.iv_image_toast;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.tv_text_toast;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemToastButtonBinding((LinearLayout) rootView, imageIcon, toastText);
    }
    // For example, if the icon is found but tv_text_toast is not, id holds R.id.tv_text_toast and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
