/*
 * Binds the patch note layout, whose only looked-up child is the close button. inflate builds the
 * tree and delegates to bind, and the private constructor keeps bind as the only entry.
 */
package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class FragmentPatchNoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton bClose;

  private FragmentPatchNoteBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bClose) {
    this.rootView = rootView;
    this.bClose = bClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatchNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root for bind; attaching to parent, when asked,
    // is done by addView.
    View root = inflater.inflate(R.layout.fragment_patch_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatchNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any break means b_close is missing, and id already holds it for the
      // message.
      id = R.id.b_close;
      MaterialButton bClose = ViewBindings.findChildViewById(rootView, id);
      if (bClose == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws.
      return new FragmentPatchNoteBinding((LinearLayout) rootView, bClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
