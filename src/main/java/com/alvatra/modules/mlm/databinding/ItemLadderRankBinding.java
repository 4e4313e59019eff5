/*
 * Keeps typed references to one rank row of the item_ladder_rank layout: a ConstraintLayout, top
 * and bottom line views, achieved and unachieved icons, rank and date texts and an arrow icon.
 * inflate builds the tree and passes it to bind. bind looks up eight ids in field order and throws
 * a NullPointerException naming the first absent one. If all eight are found, it casts the root to
 * LinearLayout and creates the immutable binding.
 */
package com.alvatra.modules.mlm.databinding;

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

import com.zaldelin.R;

public final class ItemLadderRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRank;

  /**
   * Typed only as View, so any widget class under v_line_top binds here. vLineBottom is handled
   * the same way.
   */
  @NonNull
  public final View vLineTop;

  /**
   * Both the achieved and the unachieved icon are required, so a layout that keeps only one of
   * them fails in bind.
   */
  @NonNull
  public final AppCompatImageView ivAchievedIcon;

  @NonNull
  public final AppCompatImageView ivUnachievedIcon;

  @NonNull
  public final TextView tvRank;

  /**
   * A separate TextView from tvRank, so the rank name and the achieve date are set independently.
   */
  @NonNull
  public final TextView tvAchieveDate;

  /**
   * The lookup assigns to AppCompatImageView. A layout that declares iv_arrow as another class
   * fails in bind with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final View vLineBottom;

  private ItemLadderRankBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRank,
      @NonNull View vLineTop, @NonNull AppCompatImageView ivAchievedIcon,
      @NonNull AppCompatImageView ivUnachievedIcon, @NonNull TextView tvRank,
      @NonNull TextView tvAchieveDate, @NonNull AppCompatImageView ivArrow,
      @NonNull View vLineBottom) {
    this.rootView = rootView;
    this.clRank = clRank;
    this.vLineTop = vLineTop;
    this.ivAchievedIcon = ivAchievedIcon;
    this.ivUnachievedIcon = ivUnachievedIcon;
    this.tvRank = tvRank;
    this.tvAchieveDate = tvAchieveDate;
    this.ivArrow = ivArrow;
    this.vLineBottom = vLineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLadderRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so parent must be non-null when attachToParent is
    // true; otherwise it only supplies layout params.
    View root = inflater.inflate(R.layout.item_ladder_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLadderRankBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id naming the missing view. For example,
    // if only v_line_bottom is absent, the seven earlier lookups succeed and the error names
    // v_line_bottom.
    missingId: {
      id = R.id.cl_rank;
      ConstraintLayout clRank = ViewBindings.findChildViewById(rootView, id);
      if (clRank == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      id = R.id.iv_achieved_icon;
      AppCompatImageView ivAchievedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievedIcon == null) {
        break missingId;
      }

      id = R.id.iv_unachieved_icon;
      AppCompatImageView ivUnachievedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUnachievedIcon == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_achieve_date;
      TextView tvAchieveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAchieveDate == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a non-LinearLayout root fails
      // here with a ClassCastException.
      return new ItemLadderRankBinding((LinearLayout) rootView, clRank, vLineTop, ivAchievedIcon,
          ivUnachievedIcon, tvRank, tvAchieveDate, ivArrow, vLineBottom);
    }
    // getResourceName turns the failing int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
