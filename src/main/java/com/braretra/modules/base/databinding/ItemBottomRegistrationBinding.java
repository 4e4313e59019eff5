/*
 * Binds the views of R.layout.n, a ConstraintLayout-rooted layout with two matching sets of Group,
 * SwitchCompat, divider View and TextView plus one Barrier. inflate creates the tree and hands it
 * to bind, which finds nine ids in order and builds the binding through a private constructor. Any
 * missing id aborts with a NullPointerException naming that id.
 */
package com.braretra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.base.R;

public final class ItemBottomRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View secondDivider;

  /**
   * Parameters are grouped by type (both Groups, both switches, both dividers, both texts) rather
   * than by the first/second pairing of the fields, and bind passes them the same way; since each
   * pair shares a type, swapping first and second would compile unnoticed.
   */
  private ItemBottomRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Group firstGroup, @NonNull Group secondGroup,
      @NonNull SwitchCompat firstSwitch, @NonNull SwitchCompat secondSwitch,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomRegistrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Barrier is checked first, so a layout missing both R.id.o and a later view reports
      // only R.id.o.
      id = R.id.o;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.f0;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      // Both Groups are found before any switch, following the constructor order.
      id = R.id.n0;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.m1;
      SwitchCompat firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.n1;
      SwitchCompat secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      // The dividers are plain Views, so any view class under R.id.u1 and R.id.v1 is accepted.
      id = R.id.u1;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.v1;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.V1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Y1;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Arguments follow the constructor's type-grouped order: groups, switches, dividers, then
      // texts.
      return new ItemBottomRegistrationBinding((ConstraintLayout) rootView, barrier, firstGroup,
          secondGroup, firstSwitch, secondSwitch, firstDivider, secondDivider, firstText,
          secondText);
    }
    // id holds the last identifier tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
