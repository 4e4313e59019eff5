/*
 * Holds typed references to a top categories screen under a LinearLayout root: a container, a
 * content frame, a nested scroll view, a title and two RecyclerViews. inflate builds
 * R.layout.fragment_categories_top_list and passes its root to bind. bind resolves each child by
 * id, throws on the first one missing, and otherwise hands them all to the private constructor. No
 * null annotations are declared, but the lookups never yield null fields, since any null ends in
 * the exception.
 */
package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;

public final class FragmentCategoriesTopListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final FrameLayout frameContent;

  public final RecyclerView categoriesList;

  public final NestedScrollView scrollView;

  public final TextView title;

  public final RecyclerView topCategories;

  private FragmentCategoriesTopListBinding(LinearLayout rootView,
      LinearLayout container, FrameLayout frameContent,
      RecyclerView categoriesList, NestedScrollView scrollView,
      TextView title, RecyclerView topCategories) {
    this.rootView = rootView;
    this.container = container;
    this.frameContent = frameContent;
    this.categoriesList = categoriesList;
    this.scrollView = scrollView;
    this.title = title;
    this.topCategories = topCategories;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated unattached so the returned view is its own root, then added to parent
   * only on request. parent may be null unless attachToParent is true.
   */
  public static FragmentCategoriesTopListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_categories_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCategoriesTopListBinding bind(View rootView) {
    int id;
    // Lookups run from top_categories to container, the reverse of field order. With several views
    // missing, the one reported is the earliest here; for example, top_categories beats container.
    missingId: {
      id = R.id.top_categories;
      RecyclerView topCategories = ViewBindings.findChildViewById(rootView, id);
      if (topCategories == null) {
        break missingId;
      }

      // The field title is bound from R.id.categories_title, not an id named title.
      id = R.id.categories_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The search covers all descendants of rootView, so children nested inside this scroll view
      // are still found by later lookups.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.categories_list;
      RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // categoriesList and topCategories are both RecyclerViews. Swapping them in this call would
      // compile but attach each field to the other list.
      return new FragmentCategoriesTopListBinding((LinearLayout) rootView, container, frameContent,
          categoriesList, scrollView, title, topCategories);
    }
    // getResourceName turns the int id into its full resource name, such as one ending in
    // id/frame_content when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
