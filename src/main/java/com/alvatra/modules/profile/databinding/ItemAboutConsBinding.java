/*
 * Holds fixed references to a ConstraintLayout root and the fourteen views inside it: five Group
 * fields, four plain View fields and five TextView fields. The caller supplies every view through
 * the constructor. getRoot returns the layout, so the holder can be used wherever a ViewBinding is
 * expected. Nothing here finds or inflates views, so the caller must pass views that match the
 * layout and are not null.
 */
package com.alvatra.modules.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class ItemAboutConsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group vCons3;

  @NonNull
  public final Group vCons1;

  @NonNull
  public final Group vCons5;

  @NonNull
  public final Group vCons9;

  @NonNull
  public final Group vCons7;

  @NonNull
  public final View vCons2;

  @NonNull
  public final View vCons4;

  @NonNull
  public final View vCons6;

  @NonNull
  public final View vCons8;

  @NonNull
  public final TextView tvValues;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTValues;

  @NonNull
  public final TextView tvTown;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Arguments come in field-declaration order, with the odd-numbered Groups before the
   * even-numbered Views, and several share a type. Swapping two arguments of the same type still
   * compiles and leaves the fields pointing at the wrong views.
   */
  public ItemAboutConsBinding(@NonNull ConstraintLayout rootView, @NonNull Group vCons3,
      @NonNull Group vCons1, @NonNull Group vCons5, @NonNull Group vCons9, @NonNull Group vCons7,
      @NonNull View vCons2, @NonNull View vCons4, @NonNull View vCons6, @NonNull View vCons8,
      @NonNull TextView tvValues, @NonNull TextView tvTimes, @NonNull TextView tvTValues,
      @NonNull TextView tvTown, @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.vCons3 = vCons3;
    this.vCons1 = vCons1;
    this.vCons5 = vCons5;
    this.vCons9 = vCons9;
    this.vCons7 = vCons7;
    this.vCons2 = vCons2;
    this.vCons4 = vCons4;
    this.vCons6 = vCons6;
    this.vCons8 = vCons8;
    this.tvValues = tvValues;
    this.tvTimes = tvTimes;
    this.tvTValues = tvTValues;
    this.tvTown = tvTown;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
