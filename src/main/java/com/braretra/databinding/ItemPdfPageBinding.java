/*
 * Binds a LinearLayout-rooted layout with an AppCompatImageView and a Space. inflate creates the
 * root from R.layout.N, and bind looks up R.id.D1 then R.id.g3, throwing a NullPointerException
 * naming the first id not found. The root stays private behind getRoot.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.R;

public final class ItemPdfPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final Space space;

  private ItemPdfPageBinding(@NonNull final LinearLayout rootView,
      @NonNull final AppCompatImageView image, @NonNull final Space space) {
    this.rootView = rootView;
    this.image = image;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // Attachment, when requested, happens in addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.N, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfPageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If R.id.D1 is found but R.id.g3 is not, id stays R.id.g3 and
    // its resource name ends up in the message.
    missingId: {
      id = R.id.D1;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.g3;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new ItemPdfPageBinding((LinearLayout) rootView, image, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
