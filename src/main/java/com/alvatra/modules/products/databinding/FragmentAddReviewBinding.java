/*
 * Holds typed references to the add-review screen: four TextViews, an AppCompatEditText, two
 * Groups, a RecyclerView and a ScrollView under a ConstraintLayout. There is no inflate or bind
 * here, so the creator must supply all nine views to the public constructor. reviewTextInput is
 * then set to the same object as etAddReview.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAddReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bLogInAddReview;

  @NonNull
  public final TextView bSaveReview;

  @NonNull
  public final AppCompatEditText etAddReview;

  /**
   * groupContentAddReview and groupNeedLogIn are ConstraintLayout Groups, so setting the
   * visibility of either shows or hides every view it references together.
   */
  @NonNull
  public final Group groupContentAddReview;

  @NonNull
  public final Group groupNeedLogIn;

  @NonNull
  public final RecyclerView rvReviewMedia;

  @NonNull
  public final ScrollView svAddReview;

  @NonNull
  public final TextView tvReviewCounter;

  @NonNull
  public final TextView tvReviewRules;

  /**
   * Not passed in: it is the same object as etAddReview, so text read or set through either name
   * is the same field's text.
   */
  @NonNull
  public final AppCompatEditText reviewTextInput;

  public FragmentAddReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bLogInAddReview, @NonNull TextView bSaveReview,
      @NonNull AppCompatEditText etAddReview, @NonNull Group groupContentAddReview,
      @NonNull Group groupNeedLogIn, @NonNull RecyclerView rvReviewMedia,
      @NonNull ScrollView svAddReview, @NonNull TextView tvReviewCounter,
      @NonNull TextView tvReviewRules) {
    this.rootView = rootView;
    this.bLogInAddReview = bLogInAddReview;
    this.bSaveReview = bSaveReview;
    this.etAddReview = etAddReview;
    this.groupContentAddReview = groupContentAddReview;
    this.groupNeedLogIn = groupNeedLogIn;
    this.rvReviewMedia = rvReviewMedia;
    this.svAddReview = svAddReview;
    this.tvReviewCounter = tvReviewCounter;
    this.tvReviewRules = tvReviewRules;
    this.reviewTextInput = etAddReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
