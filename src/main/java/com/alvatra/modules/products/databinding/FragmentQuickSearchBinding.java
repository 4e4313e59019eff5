/*
 * Binds the quick search screen. inflate creates fragment_quick_search and optionally attaches it,
 * and bind finds the RecyclerView by rv_quick_search under the ConstraintLayout root, throwing
 * NullPointerException with the ID's resource name when it is absent.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class FragmentQuickSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvQuickSearch;

  public FragmentQuickSearchBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvQuickSearch) {
    this.rootLayout = rootLayout;
    this.rvQuickSearch = rvQuickSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentQuickSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the parent only supplies layout params, and addView attaches the
    // view afterwards when asked, failing on a null parent.
    View root = inflater.inflate(R.layout.fragment_quick_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickSearchBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control breaks to the error path with id still set to rv_quick_search.
    missingId: {
      id = R.id.rv_quick_search;
      RecyclerView rvQuickSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickSearch == null) {
        break missingId;
      }

      return new FragmentQuickSearchBinding((ConstraintLayout) rootView, rvQuickSearch);
    }
    // Turns the failed ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
