package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * Holds six child views of R.layout.fragment_homepage. bind throws unless all six ids are present.
 */
public final class FragmentHomepageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bellIcon;

  /**
   * Bound from R.id.mainpage_header_toolbar_search. If the view under that id is not an
   * AppCompatEditText, the assignment in bind throws ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  public final AppCompatEditText toolbarSearch;

  /**
   * Bound from R.id.mainpage_header_view and typed only as View, so any view type there binds.
   */
  @NonNull
  public final View headerView;

  /**
   * Bound from R.id.recycle_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final TextView notifCountText;

  private FragmentHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bellIcon, @NonNull AppCompatEditText toolbarSearch,
      @NonNull View headerView, @NonNull RecyclerView recyclerView, @NonNull Space endSpace,
      @NonNull TextView notifCountText) {
    this.rootView = rootView;
    this.bellIcon = bellIcon;
    this.toolbarSearch = toolbarSearch;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.endSpace = endSpace;
    this.notifCountText = notifCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. With attachToParent true, a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required id that was not found.
    int id;
    missingId: {
      id = R.id.iv_bell;
      AppCompatImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.mainpage_header_toolbar_search;
      AppCompatEditText toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.mainpage_header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sp_end;
      Space endSpace = ViewBindings.findChildViewById(rootView, id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.tv_notif_count;
      TextView notifCountText = ViewBindings.findChildViewById(rootView, id);
      if (notifCountText == null) {
        break missingId;
      }

      // The cast runs after all six lookups. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentHomepageBinding((ConstraintLayout) rootView, bellIcon, toolbarSearch,
          headerView, recyclerView, endSpace, notifCountText);
    }
    // The name reads package:id/entry. For example, it ends in id/tv_notif_count if only the last
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
