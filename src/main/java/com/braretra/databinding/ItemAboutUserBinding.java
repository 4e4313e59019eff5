/*
 * Binds the item_about_user layout: a CardView root with a user icon, name and id texts,
 * placeholder views named for loading, and an arrow icon. bind looks up each child by id in order
 * and uses the root itself as cardView. It either returns a binding or throws a
 * NullPointerException naming the first missing id. inflate inflates the layout and then calls
 * bind.
 */
package com.braretra.databinding;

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
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView arrowRight;

  /**
   * The root CardView itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView userIcon;

  @NonNull
  public final TextView fullName;

  /**
   * Plain View fields; the binding sets no visibility on them, so showing or hiding them against
   * fullName and userId is left to the caller.
   */
  @NonNull
  public final View fullNameLoading1;

  @NonNull
  public final View fullNameLoading2;

  @NonNull
  public final TextView userId;

  @NonNull
  public final View userIdLoading;

  private ItemAboutUserBinding(@NonNull CardView rootView, @NonNull AppCompatImageView arrowRight,
      @NonNull CardView cardView, @NonNull AppCompatImageView userIcon, @NonNull TextView fullName,
      @NonNull View fullNameLoading1, @NonNull View fullNameLoading2, @NonNull TextView userId,
      @NonNull View userIdLoading) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.cardView = cardView;
    this.userIcon = userIcon;
    this.fullName = fullName;
    this.fullNameLoading1 = fullNameLoading1;
    this.fullNameLoading2 = fullNameLoading2;
    this.userId = userId;
    this.userIdLoading = userIdLoading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout root comes back for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_about_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutUserBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // arrow_right_user_current is checked before the root is cast, so a missing arrow is
      // reported as a missing view even when the root is not a CardView.
      id = R.id.arrow_right_user_current;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-CardView root; it needs no id, so id still
      // holds the arrow's id at this point.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_user;
      AppCompatImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.tv_full_name_loading1;
      View fullNameLoading1 = ViewBindings.findChildViewById(rootView, id);
      if (fullNameLoading1 == null) {
        break missingId;
      }

      id = R.id.tv_full_name_loading2;
      View fullNameLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (fullNameLoading2 == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.tv_user_id_loading;
      View userIdLoading = ViewBindings.findChildViewById(rootView, id);
      if (userIdLoading == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed alongside cardView, so both fields refer to
      // one view.
      return new ItemAboutUserBinding((CardView) rootView, arrowRight, cardView, userIcon, fullName,
          fullNameLoading1, fullNameLoading2, userId, userIdLoading);
    }
    // Converts the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
