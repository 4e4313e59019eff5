/*
 * Binds a ConstraintLayout-rooted quick search view: an AppCompatImageView, a results RecyclerView
 * and a TextView, each looked up under an id with the quick_search_ prefix. inflate creates the
 * layout and passes it to bind, which throws NullPointerException naming the first missing id.
 */
package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;

public final class FragmentQuickSearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView imageView;

  public final RecyclerView resultsRecyclerView;

  public final TextView textView;

  private FragmentQuickSearchBinding(ConstraintLayout rootView,
      AppCompatImageView imageView, RecyclerView resultsRecyclerView,
      TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.resultsRecyclerView = resultsRecyclerView;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentQuickSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root for bind; addView then needs a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quick_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentQuickSearchBinding bind(View rootView) {
    int id;
    // Lookups go image, results list, then text, so if both the image and the text are absent the
    // message names quick_search_image_view.
    missingId: {
      id = R.id.quick_search_image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.quick_search_recycler_view;
      RecyclerView resultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.quick_search_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, checked
      // only after all three lookups succeed.
      return new FragmentQuickSearchBinding((ConstraintLayout) rootView, imageView,
          resultsRecyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
