/*
 * Binds the item_top_user layout: a CardView root and fourteen required child views. Many field
 * names do not match the IDs they hold. For example, usersPanel holds arrow_my_shopping and logout
 * holds v_my_orders, so map fields to widgets by reading bind, not by name. bind looks up the IDs
 * in constructor-parameter order and throws an exception naming the first one that is missing.
 * Each field is final and keeps the view it was given.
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

public final class ItemTopUserBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The image with ID arrow_my_shopping.
   */
  @NonNull
  public final AppCompatImageView usersPanel;

  /**
   * The image with ID arrow_right_my_favorites.
   */
  @NonNull
  public final AppCompatImageView favoritesPanel;

  /**
   * The image with ID arrow_right_my_orders.
   */
  @NonNull
  public final AppCompatImageView logoutPanel;

  @NonNull
  public final AppCompatImageView arrowRightNotifications;

  /**
   * The view with ID separator_kits.
   */
  @NonNull
  public final View profilePanel;

  @NonNull
  public final View separatorMyOrders;

  @NonNull
  public final View separatorMyShopping;

  @NonNull
  public final View separatorNotifications;

  /**
   * The TextView with ID tv_notif_count.
   */
  @NonNull
  public final TextView logoutBadge;

  /**
   * The view with ID v_kits.
   */
  @NonNull
  public final View profile;

  @NonNull
  public final View favorite;

  /**
   * The view with ID v_my_orders.
   */
  @NonNull
  public final View logout;

  /**
   * The view with ID v_my_shopping.
   */
  @NonNull
  public final View users;

  @NonNull
  public final View notifications;

  /**
   * Fifteen positional arguments, most of them plain View. Swapping two arguments of the same type
   * still compiles but binds the wrong widgets, so keep this order in step with the call in bind.
   */
  public ItemTopUserBinding(@NonNull CardView rootView, @NonNull AppCompatImageView usersPanel,
      @NonNull AppCompatImageView favoritesPanel, @NonNull AppCompatImageView logoutPanel,
      @NonNull AppCompatImageView arrowRightNotifications, @NonNull View profilePanel,
      @NonNull View separatorMyOrders, @NonNull View separatorMyShopping,
      @NonNull View separatorNotifications, @NonNull TextView logoutBadge, @NonNull View profile,
      @NonNull View favorite, @NonNull View logout, @NonNull View users,
      @NonNull View notifications) {
    this.rootView = rootView;
    this.usersPanel = usersPanel;
    this.favoritesPanel = favoritesPanel;
    this.logoutPanel = logoutPanel;
    this.arrowRightNotifications = arrowRightNotifications;
    this.profilePanel = profilePanel;
    this.separatorMyOrders = separatorMyOrders;
    this.separatorMyShopping = separatorMyShopping;
    this.separatorNotifications = separatorNotifications;
    this.logoutBadge = logoutBadge;
    this.profile = profile;
    this.favorite = favorite;
    this.logout = logout;
    this.users = users;
    this.notifications = notifications;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup. If arrow_my_shopping is absent, the exception reports it, whatever else
      // is also missing.
      id = R.id.arrow_my_shopping;
      AppCompatImageView usersPanel = ViewBindings.findChildViewById(rootView, id);
      if (usersPanel == null) {
        break missingId;
      }

      id = R.id.arrow_right_my_favorites;
      AppCompatImageView favoritesPanel = ViewBindings.findChildViewById(rootView, id);
      if (favoritesPanel == null) {
        break missingId;
      }

      id = R.id.arrow_right_my_orders;
      AppCompatImageView logoutPanel = ViewBindings.findChildViewById(rootView, id);
      if (logoutPanel == null) {
        break missingId;
      }

      id = R.id.arrow_right_notifications;
      AppCompatImageView arrowRightNotifications = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightNotifications == null) {
        break missingId;
      }

      id = R.id.separator_kits;
      View profilePanel = ViewBindings.findChildViewById(rootView, id);
      if (profilePanel == null) {
        break missingId;
      }

      id = R.id.separator_my_orders;
      View separatorMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (separatorMyOrders == null) {
        break missingId;
      }

      id = R.id.separator_my_shopping;
      View separatorMyShopping = ViewBindings.findChildViewById(rootView, id);
      if (separatorMyShopping == null) {
        break missingId;
      }

      id = R.id.separator_notifications;
      View separatorNotifications = ViewBindings.findChildViewById(rootView, id);
      if (separatorNotifications == null) {
        break missingId;
      }

      // The found view is cast to TextView on assignment. If the view under this ID is some other
      // widget, this line throws ClassCastException rather than the missing-view exception.
      id = R.id.tv_notif_count;
      TextView logoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (logoutBadge == null) {
        break missingId;
      }

      id = R.id.v_kits;
      View profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.v_my_favorites;
      View favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.v_my_orders;
      View logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.v_my_shopping;
      View users = ViewBindings.findChildViewById(rootView, id);
      if (users == null) {
        break missingId;
      }

      id = R.id.v_notifications;
      View notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      // Casting the root to CardView happens after all fourteen lookups succeed.
      return new ItemTopUserBinding((CardView) rootView, usersPanel, favoritesPanel, logoutPanel,
          arrowRightNotifications, profilePanel, separatorMyOrders, separatorMyShopping,
          separatorNotifications, logoutBadge, profile, favorite, logout, users, notifications);
    }
    // id still holds the ID that broke out of the block, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
