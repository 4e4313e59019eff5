package com.braretra.modules.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.payment.R;

public final class FragmentAccountHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView historyList;

  private FragmentAccountHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout historyLayout, @NonNull RecyclerView historyList) {
    this.rootView = rootView;
    this.historyLayout = historyLayout;
    this.historyList = historyList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountHistoryBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      return new FragmentAccountHistoryBinding((FrameLayout) rootView, historyLayout, historyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
