/*
 * Binds an inflated ladder screen layout to typed references: bind finds the RecyclerView by ID
 * under a ConstraintLayout root and fails fast, naming the resource, when that view is missing.
 */
package com.alvatra.modules.mlm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentLadderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLadderRanks;

  /**
   * Private, so bind is the only way to create this binding.
   */
  private FragmentLadderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLadderRanks) {
    this.rootView = rootView;
    this.rvLadderRanks = rvLadderRanks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLadderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the ID that was not found.
    missingId: {
      id = R.id.rv_ladder_ranks;
      RecyclerView rvLadderRanks = ViewBindings.findChildViewById(rootView, id);
      if (rvLadderRanks == null) {
        break missingId;
      }

      return new FragmentLadderBinding((ConstraintLayout) rootView, rvLadderRanks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
