/*
 * Holds typed references to the views of one level item whose root is a LinearLayout, so callers
 * read fields instead of looking views up by id. The constructor is private, so the static bind
 * method is the only way to build it. bind finds seven child views by id in a fixed order and
 * either returns a filled binding or throws when one is absent. No inflate method is declared
 * here, so the root view must already exist before bind is called.
 */
package com.alvatra.modules.mlm.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.zaldelin.R;

public final class ItemLevelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout levelContainer;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final TextView tvTitleLevel;

  @NonNull
  public final TextView tvMessageLevel;

  @NonNull
  public final LinearProgressIndicator piLevel;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Private so each instance comes from bind, which has already found each child view before
   * calling it.
   */
  private ItemLevelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout levelContainer,
      @NonNull AppCompatImageView ivLevel, @NonNull AppCompatImageView ivCheck,
      @NonNull TextView tvTitleLevel, @NonNull TextView tvMessageLevel,
      @NonNull LinearProgressIndicator piLevel, @NonNull AppCompatImageView ivArrow) {
    this.rootView = rootView;
    this.levelContainer = levelContainer;
    this.ivLevel = ivLevel;
    this.ivCheck = ivCheck;
    this.tvTitleLevel = tvTitleLevel;
    this.tvMessageLevel = tvMessageLevel;
    this.piLevel = piLevel;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup breaks out of the labeled block, id still
    // names the view that was missing; the message built after the block depends on this order.
    int id;
    // Any missing view jumps past the return to the exception code below, and later ids are never
    // looked up. For example, if iv_check is absent, levelContainer and ivLevel were already found
    // and id equals R.id.iv_check, so iv_check's name goes into the message.
    missingId: {
      id = R.id.level_container;
      LinearLayout levelContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelContainer == null) {
        break missingId;
      }

      id = R.id.iv_level;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_title_level;
      TextView tvTitleLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLevel == null) {
        break missingId;
      }

      id = R.id.tv_message_level;
      TextView tvMessageLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLevel == null) {
        break missingId;
      }

      id = R.id.pi_level;
      LinearProgressIndicator piLevel = ViewBindings.findChildViewById(rootView, id);
      if (piLevel == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes the bound root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemLevelBinding((LinearLayout) rootView, levelContainer, ivLevel, ivCheck,
          tvTitleLevel, tvMessageLevel, piLevel, ivArrow);
    }
    // Turns the numeric id into its resource name, in package:id/entry form, so the failure names
    // the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout that lacks a required view fails at binding
    // time and not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
