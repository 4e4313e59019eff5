/*
 * Holds the root LinearLayout, an add-document MaterialButton and a RecyclerView for an already
 * built view tree. There is neither inflate nor bind here, so the caller must supply all three
 * views to the public constructor.
 */
package com.alvatra.modules.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentDocumentsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton addDocumentButton;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentDocumentsListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addDocumentButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addDocumentButton = addDocumentButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
