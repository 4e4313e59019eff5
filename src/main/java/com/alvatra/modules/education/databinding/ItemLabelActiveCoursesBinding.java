/*
 * Binds item_label_active_courses: a ConstraintLayout root holding the RecyclerView rv_active,
 * exposed as recyclerView. inflate builds the view without attaching it during inflation, adds it
 * to parent when asked and passes it to bind. bind finds rv_active or throws a
 * NullPointerException naming it.
 */
package com.alvatra.modules.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemLabelActiveCoursesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemLabelActiveCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelActiveCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the view detached, and its XML layout_ attributes get no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelActiveCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout's own root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.item_label_active_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelActiveCoursesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_active;
      // A null result means rv_active is not among the root's descendants; the break carries that
      // ID to the error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemLabelActiveCoursesBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
