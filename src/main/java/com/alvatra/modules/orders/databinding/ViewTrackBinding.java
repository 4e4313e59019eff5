/*
 * Binds a tracking layout whose root is a ConstraintLayout: a MaterialButton, a ConstraintLayout
 * Group, a Space and a TextView. containerTrack points at the root itself. Both inflate paths end
 * in bind. bind checks the four ids in order and throws a NullPointerException naming the first
 * one it does not find.
 */
package com.alvatra.modules.orders.databinding;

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

import com.alvatra.modules.orders.R;
import com.google.android.material.button.MaterialButton;

public final class ViewTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bTrack;

  /**
   * The same object as rootView, because bind passes the root for this argument too.
   */
  @NonNull
  public final ConstraintLayout containerTrack;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references,
   * so toggling it affects several children at once.
   */
  @NonNull
  public final Group codeGroup;

  /**
   * This field holds a Space, a view that draws nothing and has no text of its own.
   */
  @NonNull
  public final Space noCodeText;

  @NonNull
  public final TextView codeText;

  /**
   * The constructor is public, so callers can build an instance without the id checks in bind.
   */
  public ViewTrackBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bTrack,
      @NonNull ConstraintLayout containerTrack, @NonNull Group codeGroup, @NonNull Space noCodeText,
      @NonNull TextView codeText) {
    this.rootView = rootView;
    this.bTrack = bTrack;
    this.containerTrack = containerTrack;
    this.codeGroup = codeGroup;
    this.noCodeText = noCodeText;
    this.codeText = codeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind receives the layout root. When attachToParent is
    // true, the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break the message names the first missing child.
    int id;
    missingId: {
      id = R.id.b_track;
      MaterialButton bTrack = ViewBindings.findChildViewById(rootView, id);
      if (bTrack == null) {
        break missingId;
      }

      id = R.id.group_number_track;
      Group codeGroup = ViewBindings.findChildViewById(rootView, id);
      if (codeGroup == null) {
        break missingId;
      }

      id = R.id.sp_track;
      Space noCodeText = ViewBindings.findChildViewById(rootView, id);
      if (noCodeText == null) {
        break missingId;
      }

      id = R.id.tv_number_track;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and containerTrack, so it must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new ViewTrackBinding((ConstraintLayout) rootView, bTrack, (ConstraintLayout) rootView,
          codeGroup, noCodeText, codeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
