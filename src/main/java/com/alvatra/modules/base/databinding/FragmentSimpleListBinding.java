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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

/**
 * Binding for the simple list. The empty-state image and text must exist but are not kept.
 */
public final class FragmentSimpleListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerNothingFound;

  @NonNull
  public final RecyclerView recycleView;

  public FragmentSimpleListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerNothingFound, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.containerNothingFound = containerNothingFound;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static FragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Because this is not attached to parent, rootView is the layout root and must be a
    // FrameLayout for the cast below.
    View rootView = inflater.inflate(R.layout.fragment_simple_list, parent, false);
    int id;
    // Views are checked in this order, and the first missing id is the one reported.
    missingId: {
      id = R.id.container_nothing_found;
      LinearLayout containerNothingFound = ViewBindings.a(id, rootView);
      if (containerNothingFound == null) {
        break missingId;
      }

      id = R.id.iv_nothing_found;
      AppCompatImageView ivNothingFound = ViewBindings.a(id, rootView);
      if (ivNothingFound == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.a(id, rootView);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_nothing_found;
      TextView tvNothingFound = ViewBindings.a(id, rootView);
      if (tvNothingFound == null) {
        break missingId;
      }

      return new FragmentSimpleListBinding((FrameLayout) rootView, containerNothingFound,
          recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If fail returns, inflate yields null instead of a binding.
    SwitchableHandler.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
