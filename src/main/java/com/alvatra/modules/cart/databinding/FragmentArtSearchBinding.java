/*
 * Holds the views of a ConstraintLayout-rooted search form: a search button and one edit text. The
 * edit text is reachable under three field names. It is built only through the public constructor,
 * from views the caller has found.
 */
package com.alvatra.modules.cart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentArtSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bArticleSearch;

  @NonNull
  public final AppCompatEditText etQuery;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatEditText searchInput;

  public FragmentArtSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bArticleSearch, @NonNull AppCompatEditText etQuery) {
    this.rootView = rootView;
    this.bArticleSearch = bArticleSearch;
    this.etQuery = etQuery;
    // inputField and searchInput are the same object as etQuery. Text read or set through any of
    // the three names refers to one field on screen.
    this.inputField = etQuery;
    this.searchInput = etQuery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
