/*
 * Binds item_restore_error: a FrameLayout root holding one TextView. Both inflate overloads call
 * bind. bind finds the text by id or throws naming the id. The text view is kept beside the root.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemRestoreErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The TextView found under R.id.tv_error_restore.
   */
  @NonNull
  public final TextView errorText;

  public ItemRestoreErrorBinding(@NonNull FrameLayout rootView, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestoreErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestoreErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the FrameLayout root as the return value; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_restore_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestoreErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the single required child, so any failure reports tv_error_restore.
      id = R.id.tv_error_restore;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException for any other root type.
      return new ItemRestoreErrorBinding((FrameLayout) rootView, errorText);
    }
    // The id's resource name is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
