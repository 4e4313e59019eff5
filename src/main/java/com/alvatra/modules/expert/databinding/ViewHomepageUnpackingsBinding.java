/*
 * Keeps typed references to the views of the view_homepage_unpackings layout. These are a title, a
 * show-all button, two FrameLayout tiles each with an image and a selector view, and a
 * ConstraintLayout Group. Unlike the homepage block bindings, the root has no second clRoot field.
 * inflate builds the tree and passes it to bind. bind checks nine ids in field order and stops at
 * the first absent one, throwing a NullPointerException with its resource name. Only if all nine
 * are found does it cast the root to LinearLayout and create the binding.
 */
package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class ViewHomepageUnpackingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvUnpackingTitle;

  @NonNull
  public final MaterialButton bUnpackingShowAll;

  /**
   * Typed as FrameLayout despite its b prefix. The lookup assigns the result to this type, so a
   * layout that gives b_unpacking_first another class fails in bind with a ClassCastException.
   */
  @NonNull
  public final FrameLayout bUnpackingFirst;

  @NonNull
  public final AppCompatImageView ivUnpackingFirst;

  /**
   * Typed only as View, so any widget class under v_selector_first binds here. Callers can use
   * only View methods on it without a cast.
   */
  @NonNull
  public final View vSelectorFirst;

  @NonNull
  public final FrameLayout bUnpackingSecond;

  @NonNull
  public final AppCompatImageView ivUnpackingSecond;

  @NonNull
  public final View vSelectorSecond;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of each view it references. That makes it the handle for showing or hiding that set at once.
   */
  @NonNull
  public final Group groupMoreVideos;

  private ViewHomepageUnpackingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUnpackingTitle, @NonNull MaterialButton bUnpackingShowAll,
      @NonNull FrameLayout bUnpackingFirst, @NonNull AppCompatImageView ivUnpackingFirst,
      @NonNull View vSelectorFirst, @NonNull FrameLayout bUnpackingSecond,
      @NonNull AppCompatImageView ivUnpackingSecond, @NonNull View vSelectorSecond,
      @NonNull Group groupMoreVideos) {
    this.rootView = rootView;
    this.tvUnpackingTitle = tvUnpackingTitle;
    this.bUnpackingShowAll = bUnpackingShowAll;
    this.bUnpackingFirst = bUnpackingFirst;
    this.ivUnpackingFirst = ivUnpackingFirst;
    this.vSelectorFirst = vSelectorFirst;
    this.bUnpackingSecond = bUnpackingSecond;
    this.ivUnpackingSecond = ivUnpackingSecond;
    this.vSelectorSecond = vSelectorSecond;
    this.groupMoreVideos = groupMoreVideos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomepageUnpackingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a non-null parent only supplies layout params. The view is added by
    // hand below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_homepage_unpackings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomepageUnpackingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path. Because id is set before each lookup, it still names the view that was absent.
    missingId: {
      id = R.id.tv_unpacking_title;
      TextView tvUnpackingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpackingTitle == null) {
        break missingId;
      }

      id = R.id.b_unpacking_show_all;
      MaterialButton bUnpackingShowAll = ViewBindings.findChildViewById(rootView, id);
      if (bUnpackingShowAll == null) {
        break missingId;
      }

      id = R.id.b_unpacking_first;
      FrameLayout bUnpackingFirst = ViewBindings.findChildViewById(rootView, id);
      if (bUnpackingFirst == null) {
        break missingId;
      }

      id = R.id.iv_unpacking_first;
      AppCompatImageView ivUnpackingFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivUnpackingFirst == null) {
        break missingId;
      }

      id = R.id.v_selector_first;
      View vSelectorFirst = ViewBindings.findChildViewById(rootView, id);
      if (vSelectorFirst == null) {
        break missingId;
      }

      id = R.id.b_unpacking_second;
      FrameLayout bUnpackingSecond = ViewBindings.findChildViewById(rootView, id);
      if (bUnpackingSecond == null) {
        break missingId;
      }

      id = R.id.iv_unpacking_second;
      AppCompatImageView ivUnpackingSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivUnpackingSecond == null) {
        break missingId;
      }

      id = R.id.v_selector_second;
      View vSelectorSecond = ViewBindings.findChildViewById(rootView, id);
      if (vSelectorSecond == null) {
        break missingId;
      }

      id = R.id.group_more_videos;
      Group groupMoreVideos = ViewBindings.findChildViewById(rootView, id);
      if (groupMoreVideos == null) {
        break missingId;
      }

      // The root is cast after all nine lookups succeed. A non-LinearLayout root fails here with a
      // ClassCastException rather than the missing-view error.
      return new ViewHomepageUnpackingsBinding((LinearLayout) rootView, tvUnpackingTitle,
          bUnpackingShowAll, bUnpackingFirst, ivUnpackingFirst, vSelectorFirst, bUnpackingSecond,
          ivUnpackingSecond, vSelectorSecond, groupMoreVideos);
    }
    // Turns the failing int id into its resource name, so the message shows a readable id instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
