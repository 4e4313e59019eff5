/*
 * Holds typed references to the catalogs list screen: a FrameLayout root and two included
 * sub-layouts, each wrapped in its own binding. inflate builds the layout and hands its root to
 * bind. bind finds both children and passes them to the private constructor, which only stores
 * them.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class FragmentCatalogsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemCatalogsListBinding containerCatalogsList;

  @NonNull
  public final ItemNoCatalogsBinding noCatalogs;

  private FragmentCatalogsListBinding(@NonNull FrameLayout rootView,
      @NonNull ItemCatalogsListBinding containerCatalogsList,
      @NonNull ItemNoCatalogsBinding noCatalogs) {
    this.rootView = rootView;
    this.containerCatalogsList = containerCatalogsList;
    this.noCatalogs = noCatalogs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies layout params. Attaching afterwards means bind gets that root. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_catalogs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogsListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the view that was not found.
    // Lookups reach only descendants of rootView, never rootView itself.
    missingId: {
      id = R.id.container_catalogs_list;
      View containerCatalogsListView = ViewBindings.findChildViewById(rootView, id);
      if (containerCatalogsListView == null) {
        break missingId;
      }
      ItemCatalogsListBinding containerCatalogsList = ItemCatalogsListBinding.bind(containerCatalogsListView);

      id = R.id.no_catalogs;
      View noCatalogsView = ViewBindings.findChildViewById(rootView, id);
      if (noCatalogsView == null) {
        break missingId;
      }
      ItemNoCatalogsBinding noCatalogs = ItemNoCatalogsBinding.bind(noCatalogsView);

      return new FragmentCatalogsListBinding((FrameLayout) rootView, containerCatalogsList,
          noCatalogs);
    }
    // Example: if R.id.no_catalogs is absent, the message ends with that id's resource name,
    // id/no_catalogs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
