/*
 * Gives typed access to a diploma screen layout: a LinearLayout root holding an image view and a
 * share button. Both inflate and direct calls end in bind, which looks up each required child and
 * throws on the first one it cannot find. The fields are final and set once, so one binding always
 * refers to the same view tree.
 */
package com.alvatra.modules.mlm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class FragmentRankDiplomaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView diplomaImage;

  @NonNull
  public final MaterialButton shareButton;

  private FragmentRankDiplomaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView diplomaImage, @NonNull MaterialButton shareButton) {
    this.rootView = rootView;
    this.diplomaImage = diplomaImage;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankDiplomaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's layout params for
    // that parent without adding it. Adding happens only when attachToParent is true, and that
    // case needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rank_diploma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankDiplomaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_diploma;
      AppCompatImageView diplomaImage = ViewBindings.findChildViewById(rootView, id);
      if (diplomaImage == null) {
        break missingId;
      }

      id = R.id.b_share;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise a ClassCastException
      // is thrown here.
      return new FragmentRankDiplomaBinding((LinearLayout) rootView, diplomaImage, shareButton);
    }
    // id still holds the value set just before the failed lookup, so the message names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
