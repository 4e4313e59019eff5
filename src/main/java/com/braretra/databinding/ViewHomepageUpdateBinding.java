/*
 * Binds the layout R.layout.q0 to a ConstraintLayout root and two required AppCompatImageViews.
 * The contentLayout field is not looked up: bind takes it from the root itself, so contentLayout
 * and getRoot() return the same object. inflate inflates without attaching, may attach the root to
 * the parent, and then calls bind, which throws a NullPointerException naming the first missing
 * image id.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.R;

public final class ViewHomepageUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconImage1;

  @NonNull
  public final AppCompatImageView iconImage2;

  private ViewHomepageUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView iconImage1,
      @NonNull AppCompatImageView iconImage2) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomepageUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent throws in addView; with a parent, the root
    // only gets LayoutParams until it is added.
    View root = inflater.inflate(R.layout.q0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomepageUpdateBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when both images are present. findChildViewById searches only
      // below the root, so the root's own view cannot be found that way.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.p1;
      AppCompatImageView iconImage1 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage1 == null) {
        break missingId;
      }

      // R.id.p1 and R.id.P1 are separate fields that differ only in letter case, and each must
      // resolve to its own view.
      id = R.id.P1;
      AppCompatImageView iconImage2 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage2 == null) {
        break missingId;
      }

      return new ViewHomepageUpdateBinding((ConstraintLayout) rootView, contentLayout, iconImage1,
          iconImage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
