/*
 * Holds references to the views of an order-processing layout rooted in a ConstraintLayout: one
 * button, three Groups, one image and nineteen plain Views. It has no lookup of its own; whoever
 * builds it calls the public constructor with every view, and the constructor stores each one as
 * given in a final field. getRoot returns the ConstraintLayout that was passed in.
 */
package com.alvatra.modules.cart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentProcessOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bHome;

  /**
   * These fields are ConstraintLayout Group helpers, which apply visibility changes to all the
   * views they reference, so showing or hiding gHome, gPushes or gWait affects whole sets of views
   * at once.
   */
  @NonNull
  public final Group gHome;

  @NonNull
  public final Group gPushes;

  @NonNull
  public final Group gWait;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed only as View, so callers get the base View API here and must cast for anything more
   * specific.
   */
  @NonNull
  public final View sepBottom;

  @NonNull
  public final View sepButton;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vBellBack;

  @NonNull
  public final View vCircle1;

  @NonNull
  public final View vCircle2;

  @NonNull
  public final View vCircle3;

  @NonNull
  public final View vHome;

  @NonNull
  public final View vMidRec1;

  @NonNull
  public final View vMidRec2;

  @NonNull
  public final View vMidRec3;

  @NonNull
  public final View vOtherRect;

  @NonNull
  public final View vPushes;

  @NonNull
  public final View vRect1;

  @NonNull
  public final View vRect2;

  @NonNull
  public final View vRect3;

  @NonNull
  public final View vRect4;

  @NonNull
  public final View vRectTop;

  @NonNull
  public final View vSignBack;

  /**
   * Arguments are positional and most share the View type, so swapping two of them compiles but
   * binds the wrong views; callers must follow this exact order. Nothing here checks for null
   * despite the annotations.
   */
  public FragmentProcessOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bHome, @NonNull Group gHome, @NonNull Group gPushes,
      @NonNull Group gWait, @NonNull AppCompatImageView ivBack, @NonNull View sepBottom,
      @NonNull View sepButton, @NonNull View vBackground, @NonNull View vBellBack,
      @NonNull View vCircle1, @NonNull View vCircle2, @NonNull View vCircle3, @NonNull View vHome,
      @NonNull View vMidRec1, @NonNull View vMidRec2, @NonNull View vMidRec3,
      @NonNull View vOtherRect, @NonNull View vPushes, @NonNull View vRect1, @NonNull View vRect2,
      @NonNull View vRect3, @NonNull View vRect4, @NonNull View vRectTop, @NonNull View vSignBack) {
    this.rootView = rootView;
    this.bHome = bHome;
    this.gHome = gHome;
    this.gPushes = gPushes;
    this.gWait = gWait;
    this.ivBack = ivBack;
    this.sepBottom = sepBottom;
    this.sepButton = sepButton;
    this.vBackground = vBackground;
    this.vBellBack = vBellBack;
    this.vCircle1 = vCircle1;
    this.vCircle2 = vCircle2;
    this.vCircle3 = vCircle3;
    this.vHome = vHome;
    this.vMidRec1 = vMidRec1;
    this.vMidRec2 = vMidRec2;
    this.vMidRec3 = vMidRec3;
    this.vOtherRect = vOtherRect;
    this.vPushes = vPushes;
    this.vRect1 = vRect1;
    this.vRect2 = vRect2;
    this.vRect3 = vRect3;
    this.vRect4 = vRect4;
    this.vRectTop = vRectTop;
    this.vSignBack = vSignBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
