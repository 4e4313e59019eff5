/*
 * Holds the views of a LinearLayout root containing a name text, a share icon, a ViewPager2, a
 * RecyclerView and a button. The caller supplies an already created root to bind. bind looks up
 * the five children by id in declaration order, throws a NullPointerException naming the first id
 * that cannot be found, and casts the root to LinearLayout.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alvatra.modules.products.R;
import com.google.android.material.button.MaterialButton;

public final class ItemCatalogsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final MaterialButton bSeeCatalog;

  private ItemCatalogsListBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull AppCompatImageView share, @NonNull ViewPager2 viewPager2,
      @NonNull RecyclerView recycleView, @NonNull MaterialButton bSeeCatalog) {
    this.rootView = rootView;
    this.name = name;
    this.share = share;
    this.viewPager2 = viewPager2;
    this.recycleView = recycleView;
    this.bSeeCatalog = bSeeCatalog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is a LinearLayout containing all five ids. A root of the wrong type
   * throws ClassCastException at the return, after every lookup has passed.
   */
  @NonNull
  public static ItemCatalogsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.b_see_catalog;
      MaterialButton bSeeCatalog = ViewBindings.findChildViewById(rootView, id);
      if (bSeeCatalog == null) {
        break missingId;
      }

      return new ItemCatalogsListBinding((LinearLayout) rootView, name, share, viewPager2,
          recycleView, bSeeCatalog);
    }
    // id holds the value of whichever lookup broke out, so getResourceName reports that view; for
    // example, it gives the name of share when share is the only child absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
