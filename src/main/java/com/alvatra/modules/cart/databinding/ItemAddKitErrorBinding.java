/*
 * Binds an error row showing a title, an article text, a message and a bottom separator. inflate
 * builds R.layout.item_add_kit_error and delegates to bind, which resolves the four children in
 * order and throws on the first id it cannot find. Each binding is tied to one inflated row root
 * and keeps its references in final fields.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;

public final class ItemAddKitErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvArt;

  @NonNull
  public final TextView tvMessage;

  /**
   * Held as a plain View, so only the base View API, such as visibility, is available without a
   * cast.
   */
  @NonNull
  public final View sepBottom;

  private ItemAddKitErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvArt, @NonNull TextView tvMessage, @NonNull View sepBottom) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvArt = tvArt;
    this.tvMessage = tvMessage;
    this.sepBottom = sepBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddKitErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root itself; for list rows a parent is
    // usually given only for layout params, with attachToParent false.
    View root = inflater.inflate(R.layout.item_add_kit_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddKitErrorBinding bind(@NonNull View rootView) {
    int id;
    // Order is tv_title, tv_art, tv_message, sep_bottom; id always holds the current step's id, so
    // the message names exactly the one that failed.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_art;
      TextView tvArt = ViewBindings.findChildViewById(rootView, id);
      if (tvArt == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.sep_bottom;
      View sepBottom = ViewBindings.findChildViewById(rootView, id);
      if (sepBottom == null) {
        break missingId;
      }

      // The row root must be a LinearLayout, or the cast throws ClassCastException after all four
      // lookups succeed.
      return new ItemAddKitErrorBinding((LinearLayout) rootView, tvTitle, tvArt, tvMessage,
          sepBottom);
    }
    // A failed lookup produces a NullPointerException whose message carries the resource entry
    // name, for example tv_art.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
