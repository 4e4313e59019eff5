/*
 * Gives typed access to the quiz result screen's two lists, its top view and its finish button.
 * inflate builds the view tree from the fragment_quiz_result layout and passes it to bind. bind
 * looks up each required child by id and throws if any is absent, so a binding exists only when
 * all four children were found.
 */
package com.alvatra.modules.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zaldelin.R;

public final class FragmentQuizResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View vTop;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final MaterialButton bFinish;

  private FragmentQuizResultBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull View vTop, @NonNull RecyclerView rvTop,
      @NonNull MaterialButton bFinish) {
    this.rootView = rootView;
    this.rv = rv;
    this.vTop = vTop;
    this.rvTop = rvTop;
    this.bFinish = bFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned root
    // equal to the inflated view. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizResultBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found. Lookups run in field order, so if rv and b_finish are both absent the message
    // names rv.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.b_finish;
      MaterialButton bFinish = ViewBindings.findChildViewById(rootView, id);
      if (bFinish == null) {
        break missingId;
      }

      return new FragmentQuizResultBinding((ConstraintLayout) rootView, rv, vTop, rvTop, bFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
