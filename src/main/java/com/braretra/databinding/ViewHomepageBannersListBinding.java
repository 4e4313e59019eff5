/*
 * Binds the homepage banners-list layout. inflate loads it and hands the root to bind, which
 * requires a RecyclerView and a TextView under the LinearLayout root. The first child not found is
 * reported by name in a NullPointerException.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewHomepageBannersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private ViewHomepageBannersListBinding(@NonNull final LinearLayout rootView,
                                         @NonNull final RecyclerView recyclerView,
                                         @NonNull final TextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomepageBannersListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false returns the layout root rather than the parent. The root is added to the
    // parent by hand only when attachToParent is true, which requires a non-null parent.
    final View root = inflater.inflate(R.layout.view_homepage_banners_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomepageBannersListBinding bind(@NonNull final View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides the message. If both recycle_view and title are missing, the break
      // happens here and title is never checked, so only recycle_view is named.
      id = R.id.recycle_view;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both children were found. A root that is not a LinearLayout still throws
      // ClassCastException at this cast.
      return new ViewHomepageBannersListBinding((LinearLayout) rootView, recyclerView, title);
    }
    // id holds whichever lookup failed last, recycle_view or title, converted to its full
    // package:type/entry resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
