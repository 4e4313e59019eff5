/*
 * Binds an error row for an article search, made of a separator view, a label and a message.
 * inflate builds R.layout.item_art_search_error and hands the root to bind, which finds
 * v_separator, tv_label and tv_message in that order. It throws a NullPointerException naming the
 * first absent id; otherwise it returns a binding that holds all three views with its LinearLayout
 * root.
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

public final class ItemArtSearchErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMessage;

  private ItemArtSearchErrorBinding(@NonNull LinearLayout rootView, @NonNull View vSeparator,
      @NonNull TextView tvLabel, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.vSeparator = vSeparator;
    this.tvLabel = tvLabel;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtSearchErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the row's own root; addView below attaches it
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_art_search_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtSearchErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves the id of the failing view for the
    // message after the block.
    missingId: {
      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ItemArtSearchErrorBinding((LinearLayout) rootView, vSeparator, tvLabel, tvMessage);
    }
    // Builds a message such as one ending in the tv_label entry name when that is the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
