/*
 * Binds a ConstraintLayout root with one required child found under v_background, exposed as
 * infoSeparator. inflate loads the layout unattached, adds it on request and calls bind. bind
 * throws NullPointerException naming v_background when that child is missing.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;

public final class ViewCheckArticleInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under v_background; the field name and the ID do not match.
   */
  @NonNull
  public final View infoSeparator;

  public ViewCheckArticleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View infoSeparator) {
    this.rootView = rootView;
    this.infoSeparator = infoSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckArticleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only lends the parent's layout params; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_check_article_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckArticleInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_background;
      View infoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (infoSeparator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewCheckArticleInfoBinding((ConstraintLayout) rootView, infoSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
