/*
 * Binds a frame root to its player view: bind looks the player up by id and either builds the
 * binding or fails with the missing resource name.
 */
package com.alvatra.modules.expert.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.evrimex.sdk.view.EvrimexPlayerView;

import com.zaldelin.R;

public final class FragmentEvrimexBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EvrimexPlayerView playerView;

  /**
   * Private, so bind is the only way to create one.
   */
  private FragmentEvrimexBinding(@NonNull FrameLayout rootView,
      @NonNull EvrimexPlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvrimexBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and reaches the error path, where id still names the view that
    // was not found.
    missingId: {
      id = R.id.player_view;
      EvrimexPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new FragmentEvrimexBinding((FrameLayout) rootView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
