package com.braretra.modules.products.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;

/**
 * Photos footer holding a RecyclerView and a count text. Without an inflate method, the view must
 * be inflated elsewhere and passed to bind.
 */
public final class ViewProductPhotosFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView photosList;

  @NonNull
  public final TextView photoCountText;

  private ViewProductPhotosFooterBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView photosList, @NonNull TextView photoCountText) {
    this.root = root;
    this.photosList = photosList;
    this.photoCountText = photoCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewProductPhotosFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photos_list;
      RecyclerView photosList = ViewBindings.findChildViewById(rootView, id);
      if (photosList == null) {
        break missingId;
      }

      id = R.id.photo_count_text;
      TextView photoCountText = ViewBindings.findChildViewById(rootView, id);
      if (photoCountText == null) {
        break missingId;
      }

      return new ViewProductPhotosFooterBinding((LinearLayout) rootView, photosList, photoCountText);
    }
    // Names the first missing id in lookup order: photos_list, then photo_count_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
