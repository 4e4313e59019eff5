/*
 * Binds item_empty_webinars: a ConstraintLayout root and the MaterialButton b_archive, exposed as
 * archiveButton. Both inflate overloads end in bind. The short one has no parent and never
 * attaches, and the long one attaches only when asked.
 */
package com.alvatra.modules.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class ItemEmptyWebinarsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton archiveButton;

  public ItemEmptyWebinarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton archiveButton) {
    this.rootView = rootView;
    this.archiveButton = archiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyWebinarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyWebinarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_webinars, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyWebinarsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the button is missing, the break skips the constructor and id still names b_archive for
      // the error text.
      id = R.id.b_archive;
      MaterialButton archiveButton = ViewBindings.findChildViewById(rootView, id);
      if (archiveButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of another type throws
      // ClassCastException.
      return new ItemEmptyWebinarsBinding((ConstraintLayout) rootView, archiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
