/*
 * Gives typed access to the button and RecyclerView of the fragment_restore_password layout, under
 * a ConstraintLayout root. inflate builds the layout and defers to bind, which looks up both
 * children in order. bind throws a NullPointerException naming the first missing id, so a returned
 * holder always has both fields set.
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

public final class FragmentRestorePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView restorePasswordButton;

  @NonNull
  public final RecyclerView restoreRecyclerView;

  private FragmentRestorePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView restorePasswordButton, @NonNull RecyclerView restoreRecyclerView) {
    this.rootView = rootView;
    this.restorePasswordButton = restorePasswordButton;
    this.restoreRecyclerView = restoreRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, using parent only for layout params. With attachToParent true,
    // it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_restore_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestorePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The b_restore_password view is stored as a plain TextView, so the field offers only
      // TextView methods, whatever subclass the layout declares.
      id = R.id.b_restore_password;
      TextView restorePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (restorePasswordButton == null) {
        break missingId;
      }

      id = R.id.rv_restore;
      RecyclerView restoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (restoreRecyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type fails with
      // ClassCastException after both lookups succeed.
      return new FragmentRestorePasswordBinding((ConstraintLayout) rootView, restorePasswordButton,
          restoreRecyclerView);
    }
    // If only rv_restore is missing, the button lookup passes, id stays at rv_restore, and the
    // message ends in id/rv_restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
