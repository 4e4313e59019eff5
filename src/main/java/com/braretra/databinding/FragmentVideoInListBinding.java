package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldelin.R;

/**
 * Typed references to the views of the fragment_video_in_list layout, whose root is a
 * ConstraintLayout.
 */
public final class FragmentVideoInListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backVideo;

  @NonNull
  public final AppCompatImageView saveVideo;

  @NonNull
  public final Barrier saveBarrier;

  /**
   * Not a child lookup: bind assigns the root itself, so layout and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressBar saveProgress;

  @NonNull
  public final RecyclerView previewVideos;

  /**
   * Typed as plain View, so any view type under v_toolbar_back satisfies bind.
   */
  @NonNull
  public final View toolbarBack;

  @NonNull
  public final ViewPager2 videoPager;

  private FragmentVideoInListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backVideo, @NonNull AppCompatImageView saveVideo,
      @NonNull Barrier saveBarrier, @NonNull ConstraintLayout layout,
      @NonNull ProgressBar saveProgress, @NonNull RecyclerView previewVideos,
      @NonNull View toolbarBack, @NonNull ViewPager2 videoPager) {
    this.rootView = rootView;
    this.backVideo = backVideo;
    this.saveVideo = saveVideo;
    this.saveBarrier = saveBarrier;
    this.layout = layout;
    this.saveProgress = saveProgress;
    this.previewVideos = previewVideos;
    this.toolbarBack = toolbarBack;
    this.videoPager = videoPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here for the same reason as the other bindings: bind must receive the layout
    // root, not parent.
    View root = inflater.inflate(R.layout.fragment_video_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoInListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.b_back_video;
      AppCompatImageView backVideo = ViewBindings.findChildViewById(rootView, id);
      if (backVideo == null) {
        break missingId;
      }

      id = R.id.b_save_video;
      AppCompatImageView saveVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveVideo == null) {
        break missingId;
      }

      // The Barrier is a ConstraintLayout helper, yet bind requires it like any other child view.
      id = R.id.bar_save;
      Barrier saveBarrier = ViewBindings.findChildViewById(rootView, id);
      if (saveBarrier == null) {
        break missingId;
      }

      // This cast runs after three lookups. A missing b_back_video, b_save_video or bar_save is
      // therefore reported before a wrong root type raises ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.pb_save;
      ProgressBar saveProgress = ViewBindings.findChildViewById(rootView, id);
      if (saveProgress == null) {
        break missingId;
      }

      id = R.id.rv_preview_video;
      RecyclerView previewVideos = ViewBindings.findChildViewById(rootView, id);
      if (previewVideos == null) {
        break missingId;
      }

      id = R.id.v_toolbar_back;
      View toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.vp_video;
      ViewPager2 videoPager = ViewBindings.findChildViewById(rootView, id);
      if (videoPager == null) {
        break missingId;
      }

      return new FragmentVideoInListBinding((ConstraintLayout) rootView, backVideo, saveVideo,
          saveBarrier, layout, saveProgress, previewVideos, toolbarBack, videoPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
