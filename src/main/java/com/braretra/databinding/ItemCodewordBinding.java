/*
 * Binds a codeword entry item made of a title text above a Material text input layout and its edit
 * text, rooted in a LinearLayout. inflate builds the tree and forwards its root to bind. bind
 * resolves the three children in a fixed order and either returns a complete holder or throws,
 * naming the first missing ID. Instances come only from these two methods, since the constructor
 * is private.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemCodewordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText teCodeword;

  @NonNull
  public final TextInputLayout tiCodeword;

  @NonNull
  public final TextView tvCodewordTitle;

  private ItemCodewordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText teCodeword, @NonNull TextInputLayout tiCodeword,
      @NonNull TextView tvCodewordTitle) {
    this.rootView = rootView;
    this.teCodeword = teCodeword;
    this.tiCodeword = tiCodeword;
    this.tvCodewordTitle = tvCodewordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes parent for layout params but never attaches. When attachToParent is true
    // the view is added with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_codeword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodewordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // The lookups run te_codeword, ti_codeword, then tv_codeword_title. If both the first and last
    // are absent, the error names te_codeword because the search stops at the first miss.
    missingId: {
      id = R.id.te_codeword;
      TextInputEditText teCodeword = ViewBindings.findChildViewById(rootView, id);
      if (teCodeword == null) {
        break missingId;
      }

      id = R.id.ti_codeword;
      TextInputLayout tiCodeword = ViewBindings.findChildViewById(rootView, id);
      if (tiCodeword == null) {
        break missingId;
      }

      id = R.id.tv_codeword_title;
      TextView tvCodewordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodewordTitle == null) {
        break missingId;
      }

      return new ItemCodewordBinding((LinearLayout) rootView, teCodeword, tiCodeword,
          tvCodewordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
