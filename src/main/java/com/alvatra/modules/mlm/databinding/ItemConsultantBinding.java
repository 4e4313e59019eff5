/*
 * Keeps typed references to the views of a consultant row: a container, nine ConstraintLayout
 * Groups, a phone icon, a rank progress indicator, four separator views, a Space and nine
 * TextViews under a LinearLayout root. Unlike the inflate-based bindings, it has no inflate or
 * bind method. Whoever creates it must find every view and pass all of them, in parameter order,
 * to the public constructor. The class then only stores them and returns the root.
 */
package com.alvatra.modules.mlm.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemConsultantBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerCons;

  /**
   * Each score value and the unpaid value have a Group and a matching Sep Group. Changing a
   * Group's visibility changes the visibility of every view it references.
   */
  @NonNull
  public final Group gGroupScore;

  @NonNull
  public final Group gGroupScoreSep;

  @NonNull
  public final Group gRank;

  @NonNull
  public final Group gSelfGroupScore;

  @NonNull
  public final Group gSelfGroupScoreSep;

  @NonNull
  public final Group gSelfScore;

  @NonNull
  public final Group gSelfScoreSep;

  @NonNull
  public final Group gUnpaid;

  @NonNull
  public final Group gUnpaidSep;

  @NonNull
  public final AppCompatImageView ivPhone;

  /**
   * A Material LinearProgressIndicator, so the rank progress is set through its own progress
   * methods, not a plain ProgressBar reference.
   */
  @NonNull
  public final LinearProgressIndicator progressRank;

  @NonNull
  public final View sepGroupScore;

  @NonNull
  public final View sepSelfGroupScore;

  @NonNull
  public final View sepSelfScore;

  @NonNull
  public final View sepUnpaid;

  /**
   * A Space takes up layout room but draws nothing.
   */
  @NonNull
  public final Space spCons;

  @NonNull
  public final TextView tvGroupScore;

  @NonNull
  public final TextView tvLabelRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRegisterDate;

  @NonNull
  public final TextView tvSelfGroupScore;

  @NonNull
  public final TextView tvSelfScore;

  @NonNull
  public final TextView tvUnpaid;

  public ItemConsultantBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerCons, @NonNull Group gGroupScore,
      @NonNull Group gGroupScoreSep, @NonNull Group gRank, @NonNull Group gSelfGroupScore,
      @NonNull Group gSelfGroupScoreSep, @NonNull Group gSelfScore, @NonNull Group gSelfScoreSep,
      @NonNull Group gUnpaid, @NonNull Group gUnpaidSep, @NonNull AppCompatImageView ivPhone,
      @NonNull LinearProgressIndicator progressRank, @NonNull View sepGroupScore,
      @NonNull View sepSelfGroupScore, @NonNull View sepSelfScore, @NonNull View sepUnpaid,
      @NonNull Space spCons, @NonNull TextView tvGroupScore, @NonNull TextView tvLabelRank,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvRank,
      @NonNull TextView tvRegisterDate, @NonNull TextView tvSelfGroupScore,
      @NonNull TextView tvSelfScore, @NonNull TextView tvUnpaid) {
    this.rootView = rootView;
    this.containerCons = containerCons;
    this.gGroupScore = gGroupScore;
    this.gGroupScoreSep = gGroupScoreSep;
    this.gRank = gRank;
    this.gSelfGroupScore = gSelfGroupScore;
    this.gSelfGroupScoreSep = gSelfGroupScoreSep;
    this.gSelfScore = gSelfScore;
    this.gSelfScoreSep = gSelfScoreSep;
    this.gUnpaid = gUnpaid;
    this.gUnpaidSep = gUnpaidSep;
    this.ivPhone = ivPhone;
    this.progressRank = progressRank;
    this.sepGroupScore = sepGroupScore;
    this.sepSelfGroupScore = sepSelfGroupScore;
    this.sepSelfScore = sepSelfScore;
    this.sepUnpaid = sepUnpaid;
    this.spCons = spCons;
    this.tvGroupScore = tvGroupScore;
    this.tvLabelRank = tvLabelRank;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRank = tvRank;
    this.tvRegisterDate = tvRegisterDate;
    this.tvSelfGroupScore = tvSelfGroupScore;
    this.tvSelfScore = tvSelfScore;
    this.tvUnpaid = tvUnpaid;
  }

  /**
   * Returns the root passed to the constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
