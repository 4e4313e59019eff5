/*
 * Wraps the item_chip_carousel layout, a FrameLayout root holding one RecyclerView, so callers get
 * the list through fields rather than repeated lookups. Both inflate overloads end in bind, which
 * finds the RecyclerView by R.id.rv and throws before any binding exists if it is absent.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.R;

public final class ItemChipCarouselBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView b;

  @NonNull
  public final RecyclerView chipList;

  /**
   * chipList is given the same RecyclerView as b, so the two fields are two names for one view and
   * changes through either affect the same list.
   */
  public ItemChipCarouselBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView b) {
    this.rootView = rootView;
    this.b = b;
    this.chipList = b;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent while attachToRoot is false lets it build the root's layout
    // params from parent, and attaching is left to the check below; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_chip_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipCarouselBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last identifier tried, so after the break the exception names the view that was
    // missing, for example "Missing required view with ID: <package>:id/rv".
    missingId: {
      id = R.id.rv;
      RecyclerView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      return new ItemChipCarouselBinding((FrameLayout) rootView, b);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
