/*
 * Binds the personal data layout: a TextView and a confirm MaterialButton under a LinearLayout
 * root. inflate creates the view tree, and bind resolves the two children by id, tv_personal_data
 * first, then builds the binding through the private constructor.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class FragmentPersonalDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPersonalData;

  @NonNull
  public final MaterialButton bConfirm;

  private FragmentPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPersonalData, @NonNull MaterialButton bConfirm) {
    this.rootView = rootView;
    this.tvPersonalData = tvPersonalData;
    this.bConfirm = bConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only provides layout params. The view is attached
    // afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
    int id;
    // Either missing child breaks out with id set to it, and the exception then carries that
    // resource name. The cast below requires the root to be a LinearLayout.
    missingId: {
      id = R.id.tv_personal_data;
      TextView tvPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalData == null) {
        break missingId;
      }

      id = R.id.b_confirm;
      MaterialButton bConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bConfirm == null) {
        break missingId;
      }

      return new FragmentPersonalDataBinding((LinearLayout) rootView, tvPersonalData, bConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
