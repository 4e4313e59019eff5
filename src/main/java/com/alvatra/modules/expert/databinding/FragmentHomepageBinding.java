/*
 * Binds the views of the fragment_homepage layout to typed fields, so callers can reach them
 * without repeated lookups. inflate builds the layout from the resource, optionally adds it to the
 * parent, then hands the new root to bind. bind looks up seven required children by id in a fixed
 * order. It builds the holder only when all seven are found; otherwise it throws, naming the first
 * missing id. Every field is final and set once in the private constructor, so a binding keeps
 * pointing at the views it was built from.
 */
package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentHomepageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying mainpage_header_view is accepted.
   */
  @NonNull
  public final View mainpageHeaderView;

  @NonNull
  public final AppCompatEditText mainpageHeaderToolbarSearch;

  @NonNull
  public final AppCompatImageView ivBell;

  @NonNull
  public final TextView tvNotifCount;

  @NonNull
  public final Space spEnd;

  @NonNull
  public final Group gFailed;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentHomepageBinding(@NonNull LinearLayout rootView, @NonNull View mainpageHeaderView,
      @NonNull AppCompatEditText mainpageHeaderToolbarSearch, @NonNull AppCompatImageView ivBell,
      @NonNull TextView tvNotifCount, @NonNull Space spEnd, @NonNull Group gFailed,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.mainpageHeaderView = mainpageHeaderView;
    this.mainpageHeaderToolbarSearch = mainpageHeaderToolbarSearch;
    this.ivBell = ivBell;
    this.tvNotifCount = tvNotifCount;
    this.spEnd = spEnd;
    this.gFailed = gFailed;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // while the attach decision is left to the next step. parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepageBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw below. Lookups run in the listed order, so if
    // both iv_bell and recycle_view are absent, the error names iv_bell and the later lookups are
    // skipped.
    missingId: {
      id = R.id.mainpage_header_view;
      View mainpageHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mainpageHeaderView == null) {
        break missingId;
      }

      id = R.id.mainpage_header_toolbar_search;
      // The lookup takes its type from this variable, so a view with this id that is not an
      // AppCompatEditText throws ClassCastException here instead of yielding null.
      AppCompatEditText mainpageHeaderToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (mainpageHeaderToolbarSearch == null) {
        break missingId;
      }

      id = R.id.iv_bell;
      AppCompatImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.tv_notif_count;
      TextView tvNotifCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifCount == null) {
        break missingId;
      }

      id = R.id.sp_end;
      Space spEnd = ViewBindings.findChildViewById(rootView, id);
      if (spEnd == null) {
        break missingId;
      }

      id = R.id.g_failed;
      Group gFailed = ViewBindings.findChildViewById(rootView, id);
      if (gFailed == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new FragmentHomepageBinding((LinearLayout) rootView, mainpageHeaderView,
          mainpageHeaderToolbarSearch, ivBell, tvNotifCount, spEnd, gFailed, recycleView);
    }
    // getResourceName turns the saved int into a full name of the form package:id/tv_notif_count
    // when tv_notif_count was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
