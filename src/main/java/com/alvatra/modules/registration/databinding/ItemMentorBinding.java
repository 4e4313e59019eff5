/*
 * Holds typed references to five child views of the item_mentor layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the root to bind. bind finds
 * each child by id in a fixed order and constructs the binding only when all five are present;
 * otherwise it throws with the resource name of the missing id. The fields are public and final,
 * so the references stay fixed once bound, although callers can still change the views themselves.
 */
package com.alvatra.modules.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemMentorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout changeMentor;

  @NonNull
  public final TextView mentor;

  @NonNull
  public final TextView mentorNumber;

  @NonNull
  public final TextView mentorPhone;

  @NonNull
  public final TextView call;

  /**
   * The constructor is public, so callers may pass views directly and skip the id lookups that
   * bind performs.
   */
  public ItemMentorBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout changeMentor,
      @NonNull TextView mentor, @NonNull TextView mentorNumber, @NonNull TextView mentorPhone,
      @NonNull TextView call) {
    this.rootView = rootView;
    this.changeMentor = changeMentor;
    this.mentor = mentor;
    this.mentorNumber = mentorNumber;
    this.mentorPhone = mentorPhone;
    this.call = call;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMentorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than parent, and attaching
    // afterwards keeps that root for bind; with attachToParent true, a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_mentor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMentorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, so when several ids are missing only the first one is
      // reported.
      id = R.id.container_mentor;
      ConstraintLayout changeMentor = ViewBindings.findChildViewById(rootView, id);
      if (changeMentor == null) {
        break missingId;
      }

      id = R.id.tv_mentor_name;
      TextView mentor = ViewBindings.findChildViewById(rootView, id);
      if (mentor == null) {
        break missingId;
      }

      id = R.id.tv_mentor_number;
      TextView mentorNumber = ViewBindings.findChildViewById(rootView, id);
      if (mentorNumber == null) {
        break missingId;
      }

      id = R.id.tv_mentor_phone;
      TextView mentorPhone = ViewBindings.findChildViewById(rootView, id);
      if (mentorPhone == null) {
        break missingId;
      }

      id = R.id.tv_slash;
      // The field named call holds the view with id tv_slash.
      TextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemMentorBinding((LinearLayout) rootView, changeMentor, mentor, mentorNumber,
          mentorPhone, call);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
