package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * Binds the mentor views of item_mentor. The root is a LinearLayout that contains a
 * ConstraintLayout container.
 */
public final class ItemMentorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerMentor;

  @NonNull
  public final AppCompatImageView ivPenMentor;

  @NonNull
  public final TextView tvMentorName;

  @NonNull
  public final TextView tvMentorNumber;

  @NonNull
  public final TextView tvMentorPhone;

  @NonNull
  public final TextView tvSlash;

  private ItemMentorBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerMentor, @NonNull AppCompatImageView ivPenMentor,
      @NonNull TextView tvMentorName, @NonNull TextView tvMentorNumber,
      @NonNull TextView tvMentorPhone, @NonNull TextView tvSlash) {
    this.rootView = rootView;
    this.containerMentor = containerMentor;
    this.ivPenMentor = ivPenMentor;
    this.tvMentorName = tvMentorName;
    this.tvMentorNumber = tvMentorNumber;
    this.tvMentorPhone = tvMentorPhone;
    this.tvSlash = tvSlash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. A non-null parent still sets the layout params.
    View root = inflater.inflate(R.layout.item_mentor, parent, false);
    // Attaching with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMentorBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by its resource name.
    int id;
    // The ids are checked in this order, and the first one missing is the one reported.
    missingId: {
      id = R.id.container_mentor;
      ConstraintLayout containerMentor = ViewBindings.findChildViewById(rootView, id);
      if (containerMentor == null) {
        break missingId;
      }

      // The lookup searches every view under rootView, nested ones included, so views inside
      // containerMentor are still found.
      id = R.id.iv_pen_mentor;
      AppCompatImageView ivPenMentor = ViewBindings.findChildViewById(rootView, id);
      if (ivPenMentor == null) {
        break missingId;
      }

      id = R.id.tv_mentor_name;
      TextView tvMentorName = ViewBindings.findChildViewById(rootView, id);
      if (tvMentorName == null) {
        break missingId;
      }

      id = R.id.tv_mentor_number;
      TextView tvMentorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMentorNumber == null) {
        break missingId;
      }

      id = R.id.tv_mentor_phone;
      TextView tvMentorPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMentorPhone == null) {
        break missingId;
      }

      id = R.id.tv_slash;
      TextView tvSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvSlash == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemMentorBinding((LinearLayout) rootView, containerMentor, ivPenMentor,
          tvMentorName, tvMentorNumber, tvMentorPhone, tvSlash);
    }
    // The numeric id is mapped to its resource name, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
