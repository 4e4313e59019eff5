/*
 * Wraps the item_language layout so callers reach its image, text input, input layout and
 * container views through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, and bind can also be called on a view the caller already holds. bind looks up four child
 * views in a fixed order and builds the object only when all four exist. Otherwise it throws,
 * naming the first id it could not find. The fields langInput, langLabel and icon refer to the
 * same view objects as tvLanguage, tiLanguage and ivLanguage, so a change made through one name
 * shows through the other.
 */
package com.alvatra.modules.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.zaldelin.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLanguage;

  @NonNull
  public final TextInputEditText tvLanguage;

  @NonNull
  public final TextInputLayout tiLanguage;

  @NonNull
  public final View languageContainer;

  @NonNull
  public final TextInputEditText langInput;

  @NonNull
  public final TextInputLayout langLabel;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * The constructor is public, so a caller can build a binding from views it already holds without
   * any lookup; each alias field takes the same argument as its counterpart.
   */
  public ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLanguage, @NonNull TextInputEditText tvLanguage,
      @NonNull TextInputLayout tiLanguage, @NonNull View languageContainer) {
    this.rootView = rootView;
    this.ivLanguage = ivLanguage;
    this.tvLanguage = tvLanguage;
    this.tiLanguage = tiLanguage;
    this.languageContainer = languageContainer;
    this.langInput = tvLanguage;
    this.langLabel = tiLanguage;
    this.icon = ivLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself rather than
    // parent; when attachToParent is true the root is added here instead, which needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_language;
      AppCompatImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.te_language;
      TextInputEditText tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.ti_language;
      TextInputLayout tiLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tiLanguage == null) {
        break missingId;
      }

      id = R.id.v_language;
      View languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemLanguageBinding((ConstraintLayout) rootView, ivLanguage, tvLanguage,
          tiLanguage, languageContainer);
    }
    // If te_language is absent, for example, id still equals R.id.te_language here, ti_language
    // and v_language are never checked, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
