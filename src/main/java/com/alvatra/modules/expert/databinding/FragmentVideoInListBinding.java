/*
 * Binds the views of the fragment_video_in_list layout: a LinearLayout root holding a back image,
 * a ViewPager2, a preview RecyclerView, a save MaterialButton and a ProgressBar. inflate inflates
 * the layout and hands its root to bind. bind finds each child by id in order and either builds
 * the binding or throws a NullPointerException naming the first missing id.
 */
package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class FragmentVideoInListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bBackVideo;

  @NonNull
  public final ViewPager2 vpVideo;

  @NonNull
  public final RecyclerView rvPreviewVideo;

  @NonNull
  public final MaterialButton bSaveVideo;

  @NonNull
  public final ProgressBar pbSave;

  /**
   * Not looked up separately; the constructor assigns bSaveVideo to it, so both names refer to one
   * MaterialButton.
   */
  @NonNull
  public final MaterialButton downloadButton;

  /**
   * A second name for vpVideo, set from the same constructor argument.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentVideoInListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bBackVideo, @NonNull ViewPager2 vpVideo,
      @NonNull RecyclerView rvPreviewVideo, @NonNull MaterialButton bSaveVideo,
      @NonNull ProgressBar pbSave) {
    this.rootView = rootView;
    this.bBackVideo = bBackVideo;
    this.vpVideo = vpVideo;
    this.rvPreviewVideo = rvPreviewVideo;
    this.bSaveVideo = bSaveVideo;
    this.pbSave = pbSave;
    // These two lines create the aliases; bind has no lookup for a separate download button or
    // view pager.
    this.downloadButton = bSaveVideo;
    this.viewPager = vpVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout root is returned for bind and can be
    // added below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoInListBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so a break leaves the missing view's id here for
    // the error message.
    int id;
    missingId: {
      id = R.id.b_back_video;
      AppCompatImageView bBackVideo = ViewBindings.findChildViewById(rootView, id);
      if (bBackVideo == null) {
        break missingId;
      }

      id = R.id.vp_video;
      ViewPager2 vpVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpVideo == null) {
        break missingId;
      }

      id = R.id.rv_preview_video;
      RecyclerView rvPreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvPreviewVideo == null) {
        break missingId;
      }

      id = R.id.b_save_video;
      MaterialButton bSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (bSaveVideo == null) {
        break missingId;
      }

      id = R.id.pb_save;
      ProgressBar pbSave = ViewBindings.findChildViewById(rootView, id);
      if (pbSave == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentVideoInListBinding((LinearLayout) rootView, bBackVideo, vpVideo,
          rvPreviewVideo, bSaveVideo, pbSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
