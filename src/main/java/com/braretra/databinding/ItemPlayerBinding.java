package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * Holds the views of R.layout.item_player. playerContainer and the root are the same FrameLayout
 * object.
 */
public final class ItemPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerVideoLoading;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PlayerView playerView;

  private ItemPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerVideoLoading, @NonNull FrameLayout playerContainer,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.containerVideoLoading = containerVideoLoading;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root. A true flag with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.item_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.container_video_loading;
      LinearLayout containerVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerVideoLoading == null) {
        break missingId;
      }

      // The container is the root itself, so there is no lookup or null check here, and id is not
      // reassigned until pv below.
      FrameLayout playerContainer = (FrameLayout) rootView;

      // The field is playerView, but the layout id is pv. Renaming one does not rename the other.
      id = R.id.pv;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new ItemPlayerBinding((FrameLayout) rootView, containerVideoLoading, playerContainer,
          playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
