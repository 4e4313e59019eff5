package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;

/**
 * Binds fragment_catalogs_list. Both children are included layouts, so they are exposed as their
 * own bindings rather than as plain views.
 */
public final class FragmentCatalogsListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ItemCatalogsListBinding catalogsList;

  public final ItemNoCatalogsBinding noCatalogs;

  private FragmentCatalogsListBinding(FrameLayout rootView,
      ItemCatalogsListBinding catalogsList, ItemNoCatalogsBinding noCatalogs) {
    this.rootView = rootView;
    this.catalogsList = catalogsList;
    this.noCatalogs = noCatalogs;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCatalogsListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_catalogs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCatalogsListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.catalogs_list;
      View catalogsList = ViewBindings.findChildViewById(rootView, id);
      if (catalogsList == null) {
        break missingId;
      }
      // The child binding resolves its own views. A view missing inside the include fails there
      // with that inner id, not here.
      ItemCatalogsListBinding binding_catalogsList = ItemCatalogsListBinding.bind(catalogsList);

      id = R.id.no_catalogs;
      View noCatalogs = ViewBindings.findChildViewById(rootView, id);
      if (noCatalogs == null) {
        break missingId;
      }
      ItemNoCatalogsBinding binding_noCatalogs = ItemNoCatalogsBinding.bind(noCatalogs);

      // The cast throws ClassCastException if bind is handed a root that is not a FrameLayout.
      return new FragmentCatalogsListBinding((FrameLayout) rootView, binding_catalogsList,
          binding_noCatalogs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
