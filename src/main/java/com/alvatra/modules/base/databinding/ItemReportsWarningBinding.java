/*
 * Wraps the item_reports_warning layout, whose only bound view is its LinearLayout root, so bind
 * does no child lookups. The one-argument inflate passes a null parent and no attachment, so the
 * inflated root is not given layout params from any parent.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvatra.modules.base.R;

public final class ItemReportsWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemReportsWarningBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportsWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportsWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reports_warning, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportsWarningBinding bind(@NonNull View rootView) {
    // The cast is the only check here, and it throws ClassCastException if rootView is not a
    // LinearLayout.
    return new ItemReportsWarningBinding((LinearLayout) rootView);
  }
}
