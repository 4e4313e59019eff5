/*
 * Binds fragment_product_educ_about_sheet: a ScrollView root containing the TextView tv_name,
 * exposed as tvName. The constructor is private, so instances come only from bind. inflate calls
 * bind after inflating the layout unattached and, on request, adding it to parent.
 */
package com.alvatra.modules.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentProductEducAboutSheetBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView tvName;

  private FragmentProductEducAboutSheetBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductEducAboutSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_educ_about_sheet, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductEducAboutSheetBinding bind(@NonNull View rootView) {
    int id;
    // A missing tv_name breaks out of the block with id still holding it, so the exception shows
    // its resource name.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ScrollView.
      return new FragmentProductEducAboutSheetBinding((ScrollView) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
