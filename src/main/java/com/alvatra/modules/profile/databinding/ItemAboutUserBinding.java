/*
 * Binds the user card layout: inflate builds R.layout.item_about_user and passes the root to bind,
 * which finds seven child views by ID in a fixed order and builds the holder. The root CardView
 * fills two fields, rootView and changeDeliveryPoint, so both refer to the same view. A missing
 * child makes bind throw with that child's resource name rather than return a partial binding.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemAboutUserBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView currentCoworkerUserState;

  /**
   * Not looked up by ID: bind sets this to the root card itself.
   */
  @NonNull
  public final CardView changeDeliveryPoint;

  @NonNull
  public final AppCompatImageView deliveryPoint;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View emptyUserName;

  @NonNull
  public final View userState;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View emptySubtitle;

  public ItemAboutUserBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView currentCoworkerUserState, @NonNull CardView changeDeliveryPoint,
      @NonNull AppCompatImageView deliveryPoint, @NonNull TextView userName,
      @NonNull View emptyUserName, @NonNull View userState, @NonNull TextView subtitle,
      @NonNull View emptySubtitle) {
    this.rootView = rootView;
    this.currentCoworkerUserState = currentCoworkerUserState;
    this.changeDeliveryPoint = changeDeliveryPoint;
    this.deliveryPoint = deliveryPoint;
    this.userName = userName;
    this.emptyUserName = emptyUserName;
    this.userState = userState;
    this.subtitle = subtitle;
    this.emptySubtitle = emptySubtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_about_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutUserBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving the block by break keeps the ID of the first child
    // that was not found.
    missingId: {
      id = R.id.arrow_right_user_current;
      // Field names do not follow the IDs they bind: arrow_right_user_current fills
      // currentCoworkerUserState, iv_user fills deliveryPoint, tv_full_name_loading2 fills
      // userState, and so on. Match layout changes by ID, not by field name.
      AppCompatImageView currentCoworkerUserState = ViewBindings.findChildViewById(rootView, id);
      if (currentCoworkerUserState == null) {
        break missingId;
      }

      id = R.id.iv_user;
      AppCompatImageView deliveryPoint = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPoint == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.tv_full_name_loading1;
      View emptyUserName = ViewBindings.findChildViewById(rootView, id);
      if (emptyUserName == null) {
        break missingId;
      }

      id = R.id.tv_full_name_loading2;
      View userState = ViewBindings.findChildViewById(rootView, id);
      if (userState == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_user_id_loading;
      View emptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitle == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as changeDeliveryPoint. A
      // root that is not a CardView fails here with ClassCastException, after all lookups have
      // succeeded.
      return new ItemAboutUserBinding((CardView) rootView, currentCoworkerUserState,
          (CardView) rootView, deliveryPoint, userName, emptyUserName, userState, subtitle,
          emptySubtitle);
    }
    // Converts the failing numeric ID into a readable resource name, for example one ending in
    // id/tv_user_id when the sixth lookup misses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
