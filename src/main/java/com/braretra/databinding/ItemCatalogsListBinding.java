/*
 * Binds an already inflated catalog list item by finding eight required children by ID and packing
 * them into one holder with final fields. The constructor is private and there is no inflate
 * method here, so the caller inflates the layout itself and passes its root to bind. The root is
 * kept private and reached only through getRoot, while every child is a public field.
 */
package com.braretra.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class ItemCatalogsListBinding implements ViewBinding {
  /**
   * Unlike the child fields this is private; callers reach it only as the ViewBinding root through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bSeeCatalog;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final Space spRv;

  @NonNull
  public final Space spTopNameCatalog;

  @NonNull
  public final View vBackRv;

  @NonNull
  public final ViewPager2 viewPager2;

  private ItemCatalogsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bSeeCatalog, @NonNull TextView name, @NonNull RecyclerView recycleView,
      @NonNull AppCompatImageView share, @NonNull Space spRv, @NonNull Space spTopNameCatalog,
      @NonNull View vBackRv, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bSeeCatalog = bSeeCatalog;
    this.name = name;
    this.recycleView = recycleView;
    this.share = share;
    this.spRv = spRv;
    this.spTopNameCatalog = spTopNameCatalog;
    this.vBackRv = vBackRv;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogsListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // id keeps the last ID tried, so after a break it names exactly the view that was not found.
    // For example, with recycle_view absent, the lookups from share through view_pager2 never run
    // and the message names recycle_view.
    missingId: {
      id = R.id.b_see_catalog;
      MaterialButton bSeeCatalog = ViewBindings.findChildViewById(rootView, id);
      if (bSeeCatalog == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sp_rv;
      Space spRv = ViewBindings.findChildViewById(rootView, id);
      if (spRv == null) {
        break missingId;
      }

      id = R.id.sp_top_name_catalog;
      Space spTopNameCatalog = ViewBindings.findChildViewById(rootView, id);
      if (spTopNameCatalog == null) {
        break missingId;
      }

      id = R.id.v_back_rv;
      View vBackRv = ViewBindings.findChildViewById(rootView, id);
      if (vBackRv == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed, and the cast requires the passed root
      // to be a ConstraintLayout.
      return new ItemCatalogsListBinding((ConstraintLayout) rootView, bSeeCatalog, name,
          recycleView, share, spRv, spTopNameCatalog, vBackRv, viewPager2);
    }
    // bind throws NullPointerException here rather than returning null, which keeps its @NonNull
    // return; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
