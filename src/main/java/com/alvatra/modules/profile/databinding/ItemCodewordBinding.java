package com.alvatra.modules.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Keeps the LinearLayout root and a TextInputEditText. The caller provides both, and no lookup
 * happens here.
 */
public final class ItemCodewordBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextInputEditText codewordInput;

  public ItemCodewordBinding(LinearLayout rootView, TextInputEditText codewordInput) {
    this.rootView = rootView;
    this.codewordInput = codewordInput;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
