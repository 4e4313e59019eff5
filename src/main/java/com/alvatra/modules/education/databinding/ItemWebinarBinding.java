/*
 * Holds references to the views of one webinar item, passed in through the public constructor,
 * with getRoot returning the LinearLayout rootView.
 */
package com.alvatra.modules.education.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemWebinarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton bCalendar;

  @NonNull
  public final MaterialButton bConnect;

  @NonNull
  public final MaterialCardView cvWebinar;

  /**
   * A ConstraintLayout Group, so visibility changes on it carry over to every view it references.
   */
  @NonNull
  public final Group gLock;

  @NonNull
  public final ShapeableImageView ivWebinar;

  /**
   * An android.widget.Space, which takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space spTopRoot;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvReqTitle;

  @NonNull
  public final TextView tvReqVolume;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View vBackLock;

  /**
   * Stores fourteen arguments in their matching fields with no lookup or check; callers must pass
   * the views in this positional order, and the two MaterialButton parameters and the several
   * TextView parameters can be swapped without any error.
   */
  public ItemWebinarBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bCalendar,
      @NonNull MaterialButton bConnect, @NonNull MaterialCardView cvWebinar, @NonNull Group gLock,
      @NonNull ShapeableImageView ivWebinar, @NonNull Space spTopRoot,
      @NonNull TextView tvDuration, @NonNull TextView tvReqTitle, @NonNull TextView tvReqVolume,
      @NonNull TextView tvTime, @NonNull TextView tvTimer, @NonNull TextView tvTitle,
      @NonNull View vBackLock) {
    this.rootView = rootView;
    this.bCalendar = bCalendar;
    this.bConnect = bConnect;
    this.cvWebinar = cvWebinar;
    this.gLock = gLock;
    this.ivWebinar = ivWebinar;
    this.spTopRoot = spTopRoot;
    this.tvDuration = tvDuration;
    this.tvReqTitle = tvReqTitle;
    this.tvReqVolume = tvReqVolume;
    this.tvTime = tvTime;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.vBackLock = vBackLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
