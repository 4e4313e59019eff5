/*
 * Binds a LinearLayout holding a label, a TextInputLayout and a TextInputEditText. bind finds the
 * three children by ID and either builds the binding or throws, naming the missing ID. The root
 * field is private and reached through getRoot.
 */
package com.braretra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.profile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemCodewordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wordLabel;

  @NonNull
  public final TextInputEditText wordInput;

  @NonNull
  public final TextInputLayout wordLayout;

  /**
   * The parameter order differs from the lookup order in bind; the call there passes wordLabel
   * before wordInput to match this list.
   */
  private ItemCodewordBinding(@NonNull LinearLayout rootView, @NonNull TextView wordLabel,
      @NonNull TextInputEditText wordInput, @NonNull TextInputLayout wordLayout) {
    this.rootView = rootView;
    this.wordLabel = wordLabel;
    this.wordInput = wordInput;
    this.wordLayout = wordLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for its layout params but not attached by the inflater; attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_codeword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodewordBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      // wordInput is looked up first, so when several views are absent, the message names
      // wordInput's ID.
      id = R.id.wordInput;
      TextInputEditText wordInput = ViewBindings.findChildViewById(rootView, id);
      if (wordInput == null) {
        break missingId;
      }

      id = R.id.wordLayout;
      TextInputLayout wordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordLayout == null) {
        break missingId;
      }

      id = R.id.wordLabel;
      TextView wordLabel = ViewBindings.findChildViewById(rootView, id);
      if (wordLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemCodewordBinding((LinearLayout) rootView, wordLabel, wordInput, wordLayout);
    }
    // getResourceName gives the full package:type/entry name of the missing ID, which is used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
