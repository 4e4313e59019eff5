/*
 * Binds item_codeword: a LinearLayout holding one TextInputEditText. Both inflate overloads
 * inflate unattached, optionally add the root to the parent, and call bind. bind finds the text
 * field by id or throws naming the missing id. The field is stored under two names.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import com.zaldelin.R;

public final class ItemCodewordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText codewordInput;

  /**
   * Alias of codewordInput; both fields are assigned the same object.
   */
  @NonNull
  public final TextInputEditText etSecretWord;

  public ItemCodewordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText codewordInput) {
    this.rootView = rootView;
    this.codewordInput = codewordInput;
    // Reading or writing text through either field reaches the one input view.
    this.etSecretWord = codewordInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodewordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the LinearLayout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_codeword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodewordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so a failed lookup always reports te_codeword.
      id = R.id.te_codeword;
      TextInputEditText codewordInput = ViewBindings.findChildViewById(rootView, id);
      if (codewordInput == null) {
        break missingId;
      }

      return new ItemCodewordBinding((LinearLayout) rootView, codewordInput);
    }
    // Reached only when te_codeword was not found; its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
