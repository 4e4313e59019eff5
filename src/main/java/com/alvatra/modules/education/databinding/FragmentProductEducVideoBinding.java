/*
 * Binds the fragment_product_educ_video layout. Under its LinearLayout root it finds a header
 * LinearLayout, back, share and info icons, a header title, a ConstraintLayout container and a
 * player view. inflate builds the tree unattached, adds the root to the parent when asked, and
 * passes it to bind. bind resolves the seven ids in that order and constructs the binding, or
 * throws naming the first missing id.
 */
package com.alvatra.modules.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.evrimex.sdk.view.EvrimexPlayerView;

import com.zaldelin.R;

public final class FragmentProductEducVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeaderPanel;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EvrimexPlayerView playerView;

  /**
   * Private, so only bind creates instances, after all seven lookups have succeeded.
   */
  private FragmentProductEducVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeaderPanel, @NonNull AppCompatImageView ivBackArrow,
      @NonNull TextView tvHeaderTitle, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivInfo, @NonNull ConstraintLayout container,
      @NonNull EvrimexPlayerView playerView) {
    this.rootView = rootView;
    this.llHeaderPanel = llHeaderPanel;
    this.ivBackArrow = ivBackArrow;
    this.tvHeaderTitle = tvHeaderTitle;
    this.ivShare = ivShare;
    this.ivInfo = ivInfo;
    this.container = container;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductEducVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_product_educ_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductEducVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id on the view that was missing.
    missingId: {
      id = R.id.ll_header_panel;
      LinearLayout llHeaderPanel = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderPanel == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // The found view is assigned to a ConstraintLayout variable, so a view of another type under
      // R.id.container throws ClassCastException at this assignment.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.player_view;
      EvrimexPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups pass, and a root of another type fails
      // with ClassCastException.
      return new FragmentProductEducVideoBinding((LinearLayout) rootView, llHeaderPanel,
          ivBackArrow, tvHeaderTitle, ivShare, ivInfo, container, playerView);
    }
    // Example: with iv_info missing, the first four lookups pass, id holds R.id.iv_info, and the
    // message ends with its package:id/iv_info name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
