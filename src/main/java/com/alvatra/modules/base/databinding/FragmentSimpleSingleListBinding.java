package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

/**
 * Binding for a single RecyclerView under a FrameLayout root.
 */
public final class FragmentSimpleSingleListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  public FragmentSimpleSingleListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static FragmentSimpleSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_simple_single_list, parent, false);
    int id;
    // Only rv is checked. A missing rv is reported by its resource name, and if fail returns,
    // inflate yields null.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.a(id, rootView);
      if (rv == null) {
        break missingId;
      }

      return new FragmentSimpleSingleListBinding((FrameLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    SwitchableHandler.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
