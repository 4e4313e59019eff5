package com.braretra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.orders.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds layout C. constraintLayout is the root itself, the same object getRoot() returns.
 */
public final class ViewTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private ViewTrackBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull ConstraintLayout constraintLayout, @NonNull Group group, @NonNull Space space,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.group = group;
    this.space = space;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root. attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.C, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks in the order o, J, x0, V0, y1, and the first id missing is the one named in the
   * NullPointerException.
   */
  @NonNull
  public static ViewTrackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.o;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Taken after the button lookup, so a missing o is reported ahead of a wrong root type.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.J;
      // A Group is a ConstraintLayout helper that draws nothing, yet it must exist under id J for
      // binding to succeed.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.x0;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.V0;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.y1;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ViewTrackBinding((ConstraintLayout) rootView, button, constraintLayout, group,
          space, textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
