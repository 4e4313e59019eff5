/*
 * Binds the layout item_split_type, which holds three sets of views named double, multi and
 * single. Each set has a MaterialCardView, a RadioButton and an edge View exposed as fields, and
 * one more text view comes from tv_more. bind checks twenty-three ids in a fixed order and throws
 * a NullPointerException naming the first one absent. Thirteen of those views, six Space views and
 * seven text views, are required but not kept. On success the root, cast to ConstraintLayout, and
 * the ten exposed views go to the public constructor.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemSplitTypeBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * doubleRow, multiRow and singleRow are the MaterialCardViews found under cv_double, cv_multi
   * and cv_single.
   */
  @NonNull
  public final MaterialCardView doubleRow;

  @NonNull
  public final MaterialCardView multiRow;

  @NonNull
  public final MaterialCardView singleRow;

  /**
   * Found under rb_double, rb_multi and rb_single respectively. bind only finds them and sets no
   * checked state.
   */
  @NonNull
  public final RadioButton doubleCheck;

  @NonNull
  public final RadioButton multiCheck;

  @NonNull
  public final RadioButton singleCheck;

  /**
   * Filled from id tv_more, whose name differs from the field's.
   */
  @NonNull
  public final TextView extraRow;

  /**
   * Found under v_double, v_multi and v_single. They are typed as plain View, so any view class at
   * those ids passes the lookup.
   */
  @NonNull
  public final View doubleSelectedEdge;

  @NonNull
  public final View multiSelectedEdge;

  @NonNull
  public final View singleSelectedEdge;

  /**
   * Public, so callers can build a binding from views they already hold, bypassing the id checks
   * in bind.
   */
  public ItemSplitTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView doubleRow, @NonNull MaterialCardView multiRow,
      @NonNull MaterialCardView singleRow, @NonNull RadioButton doubleCheck,
      @NonNull RadioButton multiCheck, @NonNull RadioButton singleCheck, @NonNull TextView extraRow,
      @NonNull View doubleSelectedEdge, @NonNull View multiSelectedEdge,
      @NonNull View singleSelectedEdge) {
    this.rootView = rootView;
    this.doubleRow = doubleRow;
    this.multiRow = multiRow;
    this.singleRow = singleRow;
    this.doubleCheck = doubleCheck;
    this.multiCheck = multiCheck;
    this.singleCheck = singleCheck;
    this.extraRow = extraRow;
    this.doubleSelectedEdge = doubleSelectedEdge;
    this.multiSelectedEdge = multiSelectedEdge;
    this.singleSelectedEdge = singleSelectedEdge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplitTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Attaching is done
    // afterwards with addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_split_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplitTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id set to the missing view's id for
    // the message below.
    missingId: {
      id = R.id.cv_double;
      MaterialCardView doubleRow = ViewBindings.findChildViewById(rootView, id);
      if (doubleRow == null) {
        break missingId;
      }

      id = R.id.cv_multi;
      MaterialCardView multiRow = ViewBindings.findChildViewById(rootView, id);
      if (multiRow == null) {
        break missingId;
      }

      id = R.id.cv_single;
      MaterialCardView singleRow = ViewBindings.findChildViewById(rootView, id);
      if (singleRow == null) {
        break missingId;
      }

      id = R.id.rb_double;
      RadioButton doubleCheck = ViewBindings.findChildViewById(rootView, id);
      if (doubleCheck == null) {
        break missingId;
      }

      id = R.id.rb_multi;
      RadioButton multiCheck = ViewBindings.findChildViewById(rootView, id);
      if (multiCheck == null) {
        break missingId;
      }

      id = R.id.rb_single;
      RadioButton singleCheck = ViewBindings.findChildViewById(rootView, id);
      if (singleCheck == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView extraRow = ViewBindings.findChildViewById(rootView, id);
      if (extraRow == null) {
        break missingId;
      }

      id = R.id.v_double;
      View doubleSelectedEdge = ViewBindings.findChildViewById(rootView, id);
      if (doubleSelectedEdge == null) {
        break missingId;
      }

      id = R.id.v_multi;
      View multiSelectedEdge = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectedEdge == null) {
        break missingId;
      }

      id = R.id.v_single;
      View singleSelectedEdge = ViewBindings.findChildViewById(rootView, id);
      if (singleSelectedEdge == null) {
        break missingId;
      }

      // From here on, views are only checked for presence. Removing any of these ids from the
      // layout makes bind throw, even though nothing in this class reads them.
      id = R.id.sp_double;
      Space spDouble = ViewBindings.findChildViewById(rootView, id);
      if (spDouble == null) {
        break missingId;
      }

      id = R.id.sp_double_bottom;
      Space spDoubleBottom = ViewBindings.findChildViewById(rootView, id);
      if (spDoubleBottom == null) {
        break missingId;
      }

      id = R.id.sp_multi;
      Space spMulti = ViewBindings.findChildViewById(rootView, id);
      if (spMulti == null) {
        break missingId;
      }

      id = R.id.sp_multi_bottom;
      Space spMultiBottom = ViewBindings.findChildViewById(rootView, id);
      if (spMultiBottom == null) {
        break missingId;
      }

      id = R.id.sp_single;
      Space spSingle = ViewBindings.findChildViewById(rootView, id);
      if (spSingle == null) {
        break missingId;
      }

      id = R.id.sp_single_bottom;
      Space spSingleBottom = ViewBindings.findChildViewById(rootView, id);
      if (spSingleBottom == null) {
        break missingId;
      }

      id = R.id.tv_double;
      TextView tvDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvDouble == null) {
        break missingId;
      }

      id = R.id.tv_label_double;
      TextView tvLabelDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDouble == null) {
        break missingId;
      }

      id = R.id.tv_label_multi;
      TextView tvLabelMulti = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMulti == null) {
        break missingId;
      }

      id = R.id.tv_label_single;
      TextView tvLabelSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSingle == null) {
        break missingId;
      }

      // tv_label_terms is the only view in this group without a double, multi or single
      // counterpart.
      id = R.id.tv_label_terms;
      TextView tvLabelTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTerms == null) {
        break missingId;
      }

      id = R.id.tv_multi;
      TextView tvMulti = ViewBindings.findChildViewById(rootView, id);
      if (tvMulti == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }

      // Cards, radio buttons and edges are each passed in double, multi, single order, matching
      // the constructor. Swapped arguments of the same type would still compile.
      return new ItemSplitTypeBinding((ConstraintLayout) rootView, doubleRow, multiRow, singleRow,
          doubleCheck, multiCheck, singleCheck, extraRow, doubleSelectedEdge, multiSelectedEdge,
          singleSelectedEdge);
    }
    // If cv_double is missing, the block breaks at the first check, none of the later lookups run,
    // and the message names cv_double.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
