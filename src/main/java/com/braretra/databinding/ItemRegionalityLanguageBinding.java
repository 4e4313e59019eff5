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

/**
 * Views of item_regionality_language. languageItem and the root are the same object.
 */
public final class ItemRegionalityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout languageItem;

  @NonNull
  public final TextView name;

  private ItemRegionalityLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout languageItem, @NonNull TextView name) {
    this.rootView = rootView;
    this.languageItem = languageItem;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionalityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the LinearLayout root, not the parent.
    View root = inflater.inflate(R.layout.item_regionality_language, parent, false);
    // Throws NullPointerException if parent is null and attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionalityLanguageBinding bind(@NonNull View rootView) {
    // Taken by cast, not lookup, because the child search never matches the root view. A
    // non-LinearLayout root throws ClassCastException here.
    final LinearLayout languageItem = (LinearLayout) rootView;

    int id = R.id.name;
    TextView name = ViewBindings.findChildViewById(rootView, id);
    // name is the only required child; without it bind throws, naming that id.
    if (name == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemRegionalityLanguageBinding((LinearLayout) rootView, languageItem, name);
  }
}
