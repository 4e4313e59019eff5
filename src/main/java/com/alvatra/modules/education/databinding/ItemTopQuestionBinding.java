/*
 * Holds the root LinearLayout and the counter, question and description TextViews of one top
 * question item, all passed to the public constructor; getRoot returns rootView.
 */
package com.alvatra.modules.education.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTopQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionDescription;

  /**
   * Performs no lookups or checks; each argument is stored in the field of the matching name.
   */
  public ItemTopQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCounter,
      @NonNull TextView tvQuestion, @NonNull TextView tvQuestionDescription) {
    this.rootView = rootView;
    this.tvCounter = tvCounter;
    this.tvQuestion = tvQuestion;
    this.tvQuestionDescription = tvQuestionDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
