/*
 * Same shape as ItemHeaderLessonBinding: a ConstraintLayout root with tv_module and
 * tv_module_title TextViews, which bind resolves in that order. bind throws NullPointerException
 * carrying the resource name of whichever id is not found first. Both holders look up the same
 * ids, so either can bind a tree that holds them, provided its root is a ConstraintLayout.
 */
package com.alvatra.modules.education.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemHeaderLessonNoCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvModule;

  @NonNull
  public final TextView tvModuleTitle;

  public ItemHeaderLessonNoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvModule, @NonNull TextView tvModuleTitle) {
    this.rootView = rootView;
    this.tvModule = tvModule;
    this.tvModuleTitle = tvModuleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderLessonNoCardBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved so the code after the block can report it.
    int id;
    missingId: {
      id = R.id.tv_module;
      TextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tv_module_title;
      TextView tvModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      return new ItemHeaderLessonNoCardBinding((ConstraintLayout) rootView, tvModule,
          tvModuleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
