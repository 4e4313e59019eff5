/*
 * Binds the registration screen, whose root is a ConstraintLayout containing a ScrollView, a
 * LinearLayout container and a control typed as TextView. inflate builds the tree from
 * fragment_registration and calls bind. bind looks up three views by id and throws on the first
 * one missing. The fourth field, main, is the root itself rather than the result of a lookup.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bRegister;

  @NonNull
  public final LinearLayout containerRegister;

  /**
   * The same object as rootView. It is public while rootView stays private, so main and getRoot
   * reach the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ScrollView svRegister;

  private FragmentRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bRegister, @NonNull LinearLayout containerRegister,
      @NonNull ConstraintLayout main, @NonNull ScrollView svRegister) {
    this.rootView = rootView;
    this.bRegister = bRegister;
    this.containerRegister = containerRegister;
    this.main = main;
    this.svRegister = svRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    // With attachToParent true, parent must be non-null. The root is added before bind runs, so it
    // stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_register;
      TextView bRegister = ViewBindings.findChildViewById(rootView, id);
      if (bRegister == null) {
        break missingId;
      }

      id = R.id.container_register;
      LinearLayout containerRegister = ViewBindings.findChildViewById(rootView, id);
      if (containerRegister == null) {
        break missingId;
      }

      // main comes from rootView directly, so it has no missing-id check. This cast runs before
      // sv_register is looked up, so a root of another type throws ClassCastException ahead of any
      // missing-id error for sv_register.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.sv_register;
      ScrollView svRegister = ViewBindings.findChildViewById(rootView, id);
      if (svRegister == null) {
        break missingId;
      }

      return new FragmentRegistrationBinding((ConstraintLayout) rootView, bRegister,
          containerRegister, main, svRegister);
    }
    // Reached only by a break, with id holding the first of b_register, container_register or
    // sv_register that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
