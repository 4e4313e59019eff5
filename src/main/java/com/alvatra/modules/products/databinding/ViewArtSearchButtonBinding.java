/*
 * Binds the view_art_search_button layout: a ConstraintLayout root with views at v_background and
 * v_click. bind looks up both children and passes them to the constructor, which stores the
 * v_click view in tvSrch and in clickView. The constructor is public, so a holder can also be
 * built from existing views without the lookups.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ViewArtSearchButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View tvSrch;

  /**
   * Set in the constructor to the same object as tvSrch, so both fields refer to the v_click view.
   */
  @NonNull
  public final View clickView;

  /**
   * The third field is not a parameter; it takes the tvSrch argument, so callers pass only two
   * child views.
   */
  public ViewArtSearchButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull View tvSrch) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.tvSrch = tvSrch;
    this.clickView = tvSrch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArtSearchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_art_search_button, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArtSearchButtonBinding bind(@NonNull View rootView) {
    int id;
    // v_background is searched before v_click, so it is the id reported when both are missing.
    missingId: {
      id = R.id.v_background;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.v_click;
      // Fills tvSrch from the id v_click and accepts any view type there.
      View tvSrch = ViewBindings.findChildViewById(rootView, id);
      if (tvSrch == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewArtSearchButtonBinding((ConstraintLayout) rootView, backgroundView, tvSrch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
