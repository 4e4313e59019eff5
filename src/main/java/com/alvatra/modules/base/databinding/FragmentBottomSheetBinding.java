/*
 * Binds the fragment_bottom_sheet layout, whose root must be a CoordinatorLayout, to six typed
 * child views. inflate creates the tree and calls bind. bind checks each id in order and either
 * builds the holder or throws, naming the first missing id, so every public field is non-null on a
 * returned instance.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.R;

public final class FragmentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout hideView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final LinearLayout toolbarBottomSheet;

  @NonNull
  public final AppCompatImageView backArrowBottomSheet;

  @NonNull
  public final TextView tvSubtitleBottomSheet;

  @NonNull
  public final LinearLayout bottomSheetContainer;

  /**
   * Private, so only bind creates instances, and only after all six views were found.
   */
  private FragmentBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout hideView, @NonNull FrameLayout bottomSheet,
      @NonNull LinearLayout toolbarBottomSheet, @NonNull AppCompatImageView backArrowBottomSheet,
      @NonNull TextView tvSubtitleBottomSheet, @NonNull LinearLayout bottomSheetContainer) {
    this.rootView = rootView;
    this.hideView = hideView;
    this.bottomSheet = bottomSheet;
    this.toolbarBottomSheet = toolbarBottomSheet;
    this.backArrowBottomSheet = backArrowBottomSheet;
    this.tvSubtitleBottomSheet = tvSubtitleBottomSheet;
    this.bottomSheetContainer = bottomSheetContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added to parent by hand, so the root handed to bind is the
    // layout's own CoordinatorLayout rather than parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A failing lookup breaks out of this block with id left on the absent view. For example, a
    // layout lacking back_arrow_bottom_sheet passes the first three checks, reports
    // back_arrow_bottom_sheet, and leaves the last two unchecked.
    missingId: {
      id = R.id.hide_view;
      LinearLayout hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.toolbar_bottom_sheet;
      LinearLayout toolbarBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBottomSheet == null) {
        break missingId;
      }

      id = R.id.back_arrow_bottom_sheet;
      AppCompatImageView backArrowBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (backArrowBottomSheet == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_bottom_sheet;
      TextView tvSubtitleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleBottomSheet == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_container;
      LinearLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all six lookups succeed, so a wrong root type
      // throws a ClassCastException instead of the missing-view exception.
      return new FragmentBottomSheetBinding((CoordinatorLayout) rootView, hideView, bottomSheet,
          toolbarBottomSheet, backArrowBottomSheet, tvSubtitleBottomSheet, bottomSheetContainer);
    }
    // Reached only through a break. getResourceName turns the stored id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
