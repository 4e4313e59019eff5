/*
 * Binds the item_user_phone layout: a LinearLayout root with eight required children. These are
 * two ConstraintLayout containers, two CardViews and four TextViews. bind looks up the IDs in
 * constructor-parameter order and throws an exception naming the first one it cannot find. Several
 * field names differ from their IDs, so bind is the reference for which widget each field holds.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemUserPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The container with ID container_phone_user.
   */
  @NonNull
  public final ConstraintLayout phoneGroup;

  /**
   * The container with ID container_phone_user_requested.
   */
  @NonNull
  public final ConstraintLayout hintGroup;

  /**
   * The card with ID cv_phone_user.
   */
  @NonNull
  public final CardView changeButton;

  /**
   * The card with ID cv_phone_user_requested.
   */
  @NonNull
  public final CardView confirmButton;

  /**
   * The text with ID tv_phone_status.
   */
  @NonNull
  public final TextView statusView;

  /**
   * The text with ID tv_phone_user.
   */
  @NonNull
  public final TextView phoneText;

  /**
   * The text with ID tv_phone_user_requested.
   */
  @NonNull
  public final TextView hintText;

  /**
   * The text with ID tv_title_phone.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Takes views that were already found and checks none of them. The parameter order matches the
   * lookup order in bind.
   */
  public ItemUserPhoneBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout phoneGroup,
      @NonNull ConstraintLayout hintGroup, @NonNull CardView changeButton,
      @NonNull CardView confirmButton, @NonNull TextView statusView, @NonNull TextView phoneText,
      @NonNull TextView hintText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.phoneGroup = phoneGroup;
    this.hintGroup = hintGroup;
    this.changeButton = changeButton;
    this.confirmButton = confirmButton;
    this.statusView = statusView;
    this.phoneText = phoneText;
    this.hintText = hintText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params. The root is attached below only on request, and that requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_user_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPhoneBinding bind(@NonNull View rootView) {
    int id;
    // For example, if cv_phone_user_requested is absent, the two container lookups and
    // cv_phone_user succeed, then id stays at cv_phone_user_requested and the remaining four
    // lookups never run.
    missingId: {
      id = R.id.container_phone_user;
      ConstraintLayout phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.container_phone_user_requested;
      ConstraintLayout hintGroup = ViewBindings.findChildViewById(rootView, id);
      if (hintGroup == null) {
        break missingId;
      }

      id = R.id.cv_phone_user;
      CardView changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.cv_phone_user_requested;
      CardView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_phone_status;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_phone_user;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_phone_user_requested;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_title_phone;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after every
      // child was found.
      return new ItemUserPhoneBinding((LinearLayout) rootView, phoneGroup, hintGroup, changeButton,
          confirmButton, statusView, phoneText, hintText, titleText);
    }
    // Resolves the ID that broke out of the block into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
