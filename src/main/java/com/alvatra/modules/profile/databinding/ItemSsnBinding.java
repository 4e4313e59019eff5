/*
 * Binds the item_ssn layout to typed fields. inflate loads the layout, optionally adds it to the
 * parent, and passes the root to bind. bind looks up three required child IDs in a fixed order. It
 * then builds the binding, or throws an exception naming the first ID it could not find. The root
 * must be a ConstraintLayout, because bind casts it without a check. ssnError and ssnHint are
 * second references to the image and input-layout views, so code using either name works on the
 * same widget.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemSsnBinding implements ViewBinding {
  /**
   * The same view object that bind received; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivErrorSsn;

  @NonNull
  public final TextInputEditText ssnInput;

  @NonNull
  public final TextInputLayout tiSsn;

  /**
   * Set from the ivErrorSsn constructor argument, so it is always the same object as ivErrorSsn.
   */
  @NonNull
  public final AppCompatImageView ssnError;

  /**
   * Set from the tiSsn constructor argument, so it is always the same object as tiSsn. When built
   * through bind, that is the view with ID ti_ssn.
   */
  @NonNull
  public final TextInputLayout ssnHint;

  public ItemSsnBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivErrorSsn,
      @NonNull TextInputEditText ssnInput, @NonNull TextInputLayout tiSsn) {
    this.rootView = rootView;
    this.ivErrorSsn = ivErrorSsn;
    this.ssnInput = ssnInput;
    this.tiSsn = tiSsn;
    this.ssnError = ivErrorSsn;
    this.ssnHint = tiSsn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSsnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent. Attaching happens separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ssn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSsnBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID that was not found. For
    // example, if te_ssn is absent, the exception names te_ssn and not iv_error_ssn.
    missingId: {
      id = R.id.iv_error_ssn;
      AppCompatImageView ivErrorSsn = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorSsn == null) {
        break missingId;
      }

      id = R.id.te_ssn;
      TextInputEditText ssnInput = ViewBindings.findChildViewById(rootView, id);
      if (ssnInput == null) {
        break missingId;
      }

      id = R.id.ti_ssn;
      TextInputLayout tiSsn = ViewBindings.findChildViewById(rootView, id);
      if (tiSsn == null) {
        break missingId;
      }

      return new ItemSsnBinding((ConstraintLayout) rootView, ivErrorSsn, ssnInput, tiSsn);
    }
    // getResourceName turns the numeric ID into its full resource name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
