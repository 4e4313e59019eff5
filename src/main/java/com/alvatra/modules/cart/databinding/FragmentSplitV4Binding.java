/*
 * Binds a split screen with two back images, two RecyclerViews, a footer container with sum and
 * points texts, and two buttons. inflate builds R.layout.fragment_split_v4, optionally adds it to
 * a parent, then calls bind. bind resolves all nine children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find; only when all nine are present does it
 * create the binding. Every field is final, so a new binding is needed whenever the view tree is
 * recreated.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSplitV4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * backArrow and backButton are both AppCompatImageView and come from different ids, back_arrow
   * and back_button, so each refers to a distinct view.
   */
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * rvSplit and recyclerView are two separate RecyclerViews, from rv_split and recycler_view, and
   * each needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvSplit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as LinearLayout and found by the g_dynamic_footer id; the two footer texts below are
   * resolved separately, not through this container.
   */
  @NonNull
  public final LinearLayout gDynamicFooter;

  @NonNull
  public final TextView tvSumFooterSplit;

  @NonNull
  public final TextView tvPointsFooterSplit;

  @NonNull
  public final MaterialButton bContinueSplit;

  @NonNull
  public final MaterialButton submitButton;

  private FragmentSplitV4Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backArrow, @NonNull AppCompatImageView backButton,
      @NonNull RecyclerView rvSplit, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout gDynamicFooter, @NonNull TextView tvSumFooterSplit,
      @NonNull TextView tvPointsFooterSplit,
      @NonNull MaterialButton bContinueSplit, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.backButton = backButton;
    this.rvSplit = rvSplit;
    this.recyclerView = recyclerView;
    this.gDynamicFooter = gDynamicFooter;
    this.tvSumFooterSplit = tvSumFooterSplit;
    this.tvPointsFooterSplit = tvPointsFooterSplit;
    this.bContinueSplit = bContinueSplit;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.fragment_split_v4, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitV4Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run back_arrow, back_button, rv_split, recycler_view, g_dynamic_footer,
    // tv_sum_footer_split, tv_points_footer_split, b_continue_split, submit_button; the first
    // absent one ends the block and is the only one reported.
    missingId: {
      id = R.id.back_arrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rv_split;
      RecyclerView rvSplit = ViewBindings.findChildViewById(rootView, id);
      if (rvSplit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.g_dynamic_footer;
      LinearLayout gDynamicFooter = ViewBindings.findChildViewById(rootView, id);
      if (gDynamicFooter == null) {
        break missingId;
      }

      id = R.id.tv_sum_footer_split;
      TextView tvSumFooterSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumFooterSplit == null) {
        break missingId;
      }

      id = R.id.tv_points_footer_split;
      TextView tvPointsFooterSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsFooterSplit == null) {
        break missingId;
      }

      id = R.id.b_continue_split;
      MaterialButton bContinueSplit = ViewBindings.findChildViewById(rootView, id);
      if (bContinueSplit == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; the two RecyclerViews and the two
      // buttons share types, so a swap would compile but cross the fields.
      return new FragmentSplitV4Binding((LinearLayout) rootView, backArrow, backButton, rvSplit,
          recyclerView, gDynamicFooter, tvSumFooterSplit, tvPointsFooterSplit, bContinueSplit, submitButton);
    }
    // getResourceName turns the failing id into its entry name, for example submit_button when
    // only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
