/*
 * Binds the favorites empty list item. inflate creates item_empty_list_favorites with a
 * LinearLayout root, and bind takes the button with ID b_clear_filter, the same ID the plain empty
 * list item uses, as browseButton, throwing NullPointerException naming the ID when it is absent.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;
import com.google.android.material.button.MaterialButton;

public final class ItemEmptyListFavoritesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialButton browseButton;

  public ItemEmptyListFavoritesBinding(@NonNull LinearLayout rootLayout,
      @NonNull MaterialButton browseButton) {
    this.rootLayout = rootLayout;
    this.browseButton = browseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemEmptyListFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyListFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the parent only supplies layout params, and addView attaches the
    // view afterwards when asked, failing on a null parent.
    View root = inflater.inflate(R.layout.item_empty_list_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyListFavoritesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing b_clear_filter leaves id at this value, and its resource name ends up in the
      // exception message.
      id = R.id.b_clear_filter;
      MaterialButton browseButton = ViewBindings.findChildViewById(rootView, id);
      if (browseButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemEmptyListFavoritesBinding((LinearLayout) rootView, browseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
