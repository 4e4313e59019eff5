/*
 * Binds a filter row in a ConstraintLayout root: name and amount text, an arrow, a RecyclerView of
 * selected values, a separator, a bottom spacer and a clickable view. bind looks up the seven
 * children in a fixed order. It returns a binding only when all of them exist; otherwise it throws
 * naming the first absent id. The RecyclerView is handed over as found, and this class sets no
 * adapter or layout manager on it.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemProductFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * A plain View, so the clickable area may be any widget class without breaking bind.
   */
  @NonNull
  public final View click;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView name;

  /**
   * Exposed as found; any adapter or layout manager must be set by the code that uses this
   * binding.
   */
  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final View separatorFilter;

  @NonNull
  public final Space spBottomFilter;

  private ItemProductFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull View click, @NonNull AppCompatImageView ivArrow, @NonNull TextView name,
      @NonNull RecyclerView rvSelected, @NonNull View separatorFilter,
      @NonNull Space spBottomFilter) {
    this.rootView = rootView;
    this.amount = amount;
    this.click = click;
    this.ivArrow = ivArrow;
    this.name = name;
    this.rvSelected = rvSelected;
    this.separatorFilter = separatorFilter;
    this.spBottomFilter = spBottomFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the row, then attaches by hand if requested; the
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_product_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFilterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Every failed lookup breaks to one error path, with id still holding the id just tried. For
    // example, if amount, click and iv_arrow are found but name is not, id is R.id.name when the
    // block is left.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.separator_filter;
      View separatorFilter = ViewBindings.findChildViewById(rootView, id);
      if (separatorFilter == null) {
        break missingId;
      }

      id = R.id.sp_bottom_filter;
      // The Space type is checked at assignment, so a different widget under sp_bottom_filter
      // throws ClassCastException rather than the missing-view error.
      Space spBottomFilter = ViewBindings.findChildViewById(rootView, id);
      if (spBottomFilter == null) {
        break missingId;
      }

      // All seven children were found; only now is the root cast to ConstraintLayout.
      return new ItemProductFilterBinding((ConstraintLayout) rootView, amount, click, ivArrow, name,
          rvSelected, separatorFilter, spBottomFilter);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to rootView's
    // resources; otherwise the message carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
