/*
 * Binds the single TextView of R.layout.o under a FrameLayout root: inflate builds and optionally
 * attaches the tree, and bind requires R.id.a2 before building the binding, otherwise it throws a
 * NullPointerException naming that id.
 */
package com.braretra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.base.R;

public final class ItemDisclaimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView disclaimText;

  private ItemDisclaimBinding(@NonNull FrameLayout rootView, @NonNull TextView disclaimText) {
    this.rootView = rootView;
    this.disclaimText = disclaimText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisclaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisclaimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a2;
      TextView disclaimText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimText == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after the TextView is found, so a missing R.id.a2 is
      // reported before a wrong root type.
      return new ItemDisclaimBinding((FrameLayout) rootView, disclaimText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
