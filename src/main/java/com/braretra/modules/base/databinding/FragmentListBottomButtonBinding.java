package com.braretra.modules.base.databinding;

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

import com.braretra.modules.base.R;

/**
 * Binding for a layout whose root is itself the button layout. Only the text and the list are
 * looked up as children.
 */
public final class FragmentListBottomButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentListBottomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull TextView bottomText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.bottomText = bottomText;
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
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBottomButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.B;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      // The root doubles as buttonLayout because findChildViewById never matches rootView itself.
      // buttonLayout and getRoot() are the same object.
      ConstraintLayout buttonLayout = (ConstraintLayout) rootView;

      id = R.id.h1;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentListBottomButtonBinding((ConstraintLayout) rootView, buttonLayout,
          bottomText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
