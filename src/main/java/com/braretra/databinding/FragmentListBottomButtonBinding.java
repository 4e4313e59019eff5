/*
 * Binds the fragment_list_bottom_button layout: a ConstraintLayout root with a TextView under
 * button and a RecyclerView under rv beneath it. inflate creates the tree and calls bind. bind
 * checks those two ids, reuses the root as contentLayout, and throws naming the first absent id.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentListBottomButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view under the id button need not be a Button class.
   */
  @NonNull
  public final TextView buttonView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentListBottomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonView, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_list_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBottomButtonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required id that was not found.
    int id;
    missingId: {
      id = R.id.button;
      TextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      // The root layout itself is also exposed as contentLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The root cast above runs between the two lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException after button is found but before rv is checked.
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and contentLayout end up as the same object, so getRoot() and contentLayout give
      // the same view.
      return new FragmentListBottomButtonBinding((ConstraintLayout) rootView, buttonView,
          contentLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
