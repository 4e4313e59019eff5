/*
 * Binds the fragment_lesson layout, which has a header panel, back arrow and title, a player view
 * and its frame, a poster and play controls, a tabs view and two RecyclerViews. inflate builds the
 * tree unattached, adds it to the parent when asked, and hands it to bind. bind resolves eleven
 * ids in order, wraps the tabs view in its own ViewWebinarsTabsBinding, and throws naming the
 * first id not found.
 */
package com.alvatra.modules.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.evrimex.sdk.view.EvrimexPlayerView;

import com.zaldelin.R;

public final class FragmentLessonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHeaderPanel;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  /**
   * title is the TextView found under R.id.tv_title.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final EvrimexPlayerView playerView;

  @NonNull
  public final FrameLayout lessonVideoPlayerLayout;

  @NonNull
  public final AppCompatImageView ivPoster;

  @NonNull
  public final View vPlay;

  @NonNull
  public final Group gPlay;

  /**
   * Nested binding for the tabs view, created by ViewWebinarsTabsBinding.bind rather than stored
   * as a plain View.
   */
  @NonNull
  public final ViewWebinarsTabsBinding tabs;

  @NonNull
  public final RecyclerView rvAbout;

  @NonNull
  public final RecyclerView rvNavigation;

  /**
   * Private, so instances come only from bind, after all eleven lookups have passed.
   */
  private FragmentLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHeaderPanel, @NonNull AppCompatImageView ivBackArrow,
      @NonNull TextView title, @NonNull EvrimexPlayerView playerView,
      @NonNull FrameLayout lessonVideoPlayerLayout, @NonNull AppCompatImageView ivPoster,
      @NonNull View vPlay, @NonNull Group gPlay, @NonNull ViewWebinarsTabsBinding tabs,
      @NonNull RecyclerView rvAbout, @NonNull RecyclerView rvNavigation) {
    this.rootView = rootView;
    this.llHeaderPanel = llHeaderPanel;
    this.ivBackArrow = ivBackArrow;
    this.title = title;
    this.playerView = playerView;
    this.lessonVideoPlayerLayout = lessonVideoPlayerLayout;
    this.ivPoster = ivPoster;
    this.vPlay = vPlay;
    this.gPlay = gPlay;
    this.tabs = tabs;
    this.rvAbout = rvAbout;
    this.rvNavigation = rvNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonBinding bind(@NonNull View rootView) {
    int id;
    // Updating id before each lookup keeps it pointing at the view that caused a break.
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

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.player_view;
      EvrimexPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.lesson_video_player_layout;
      FrameLayout lessonVideoPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessonVideoPlayerLayout == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      AppCompatImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.v_play;
      View vPlay = ViewBindings.findChildViewById(rootView, id);
      if (vPlay == null) {
        break missingId;
      }

      id = R.id.g_play;
      Group gPlay = ViewBindings.findChildViewById(rootView, id);
      if (gPlay == null) {
        break missingId;
      }

      id = R.id.tabs;
      View tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      // The nested bind runs before rv_about and rv_navigation are checked, so it is built even if
      // one of them is missing, and anything it throws propagates before those two lookups.
      ViewWebinarsTabsBinding binding_tabs = ViewWebinarsTabsBinding.bind(tabs);

      id = R.id.rv_about;
      RecyclerView rvAbout = ViewBindings.findChildViewById(rootView, id);
      if (rvAbout == null) {
        break missingId;
      }

      id = R.id.rv_navigation;
      RecyclerView rvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rvNavigation == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every lookup, so a root of another type gives
      // ClassCastException instead of the missing-view error.
      return new FragmentLessonBinding((ConstraintLayout) rootView, llHeaderPanel, ivBackArrow,
          title, playerView, lessonVideoPlayerLayout, ivPoster, vPlay, gPlay, binding_tabs,
          rvAbout, rvNavigation);
    }
    // Example: if g_play is absent, the seven earlier lookups pass, id holds R.id.g_play, and its
    // package:id/g_play name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
