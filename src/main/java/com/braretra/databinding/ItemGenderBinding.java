/*
 * Binds the item_gender layout, rooted in a ConstraintLayout, to typed fields for a title, two
 * text labels, two views beside them, a separator and an error view. inflate creates the layout
 * unattached, optionally adds it to parent, then passes the root to bind. bind checks seven ids
 * one after another and constructs the binding only when every one is found. When one is missing,
 * bind throws a NullPointerException naming that id. The private constructor keeps bind as the
 * single path that assigns the fields.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separatorGender;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvTitleGender;

  @NonNull
  public final View vErrorGender;

  @NonNull
  public final View vFemale;

  @NonNull
  public final View vMale;

  private ItemGenderBinding(@NonNull ConstraintLayout rootView, @NonNull View separatorGender,
      @NonNull TextView tvFemale, @NonNull TextView tvMale, @NonNull TextView tvTitleGender,
      @NonNull View vErrorGender, @NonNull View vFemale, @NonNull View vMale) {
    this.rootView = rootView;
    this.separatorGender = separatorGender;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvTitleGender = tvTitleGender;
    this.vErrorGender = vErrorGender;
    this.vFemale = vFemale;
    this.vMale = vMale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root itself; attaching is done
    // by hand, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenderBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by its resource name.
    int id;
    // The seven lookups stop at the first missing view; if tv_male is absent, for example,
    // tv_title_gender and later ids are never looked up and the exception names tv_male.
    missingId: {
      id = R.id.separator_gender;
      View separatorGender = ViewBindings.findChildViewById(rootView, id);
      if (separatorGender == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_title_gender;
      TextView tvTitleGender = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGender == null) {
        break missingId;
      }

      id = R.id.v_error_gender;
      View vErrorGender = ViewBindings.findChildViewById(rootView, id);
      if (vErrorGender == null) {
        break missingId;
      }

      id = R.id.v_female;
      View vFemale = ViewBindings.findChildViewById(rootView, id);
      if (vFemale == null) {
        break missingId;
      }

      id = R.id.v_male;
      View vMale = ViewBindings.findChildViewById(rootView, id);
      if (vMale == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of item_gender is not a ConstraintLayout.
      return new ItemGenderBinding((ConstraintLayout) rootView, separatorGender, tvFemale, tvMale,
          tvTitleGender, vErrorGender, vFemale, vMale);
    }
    // The name is resolved through the root's resources, turning the numeric id into readable text
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
